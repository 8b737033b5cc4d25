/*
 * Drives the contest screens end to end under Robolectric: past-year papers reached from the
 * question-bank tab, mock contest sign-up, history, make-up and ranking, the smart paper and the
 * web study report. Each test logs in its own new user and starts a screen from an intent carrying
 * subject 196 and paper type 4. Each screen launched after that is followed with next from
 * ExamTestBase, which checks its class and builds it from the recorded intent. startPaper and
 * handIn chain the detail page, the answer screen, the answer card and the report in that order.
 * takeMock joins them so that a contest result exists before the history or the ranking is read.
 */
package com.zalronix.xiaofang.exam;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.MainActivity;
import com.zalronix.xiaofang.activity.ModeBeforeActivity;
import com.zalronix.xiaofang.activity.ModeRankActivity;
import com.zalronix.xiaofang.activity.ZYDatiActivity;
import com.zalronix.xiaofang.activity.ZYDryCompetitionActivity;
import com.zalronix.xiaofang.activity.ZYIntelligentActivity;
import com.zalronix.xiaofang.activity.ZYMoKaoDescActivity;
import com.zalronix.xiaofang.activity.ZYPaperDetailActivity;
import com.zalronix.xiaofang.activity.ZYStudyReportActivity;
import com.zalronix.xiaofang.activity.ZYSubjectReportActivity;
import com.zalronix.xiaofang.activity.ZYTestDaTiKaActivity;
import com.zalronix.xiaofang.activity.ZYYearTopicActivity;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.data.ExamDataManager;
import com.zalronix.xiaofang.fragment.QuestionsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Past-year papers, mock contests, their history and ranking, the smart paper, the study report. */
public class ContestTest extends ExamTestBase {

    /**
     * Every screen here gets the same two extras, subject 196 and paper type 4, under the keys
     * ExamTestBase.chapter also uses, where chapter practice puts paper type 1.
     */
    private static Intent intent(Class<?> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("key_subject_id", 196);
        intent.putExtra("key_paper_type", 4);
        return intent;
    }

    private static ViewPager pager(ZYDatiActivity dati) {
        return dati.findViewById(R.id.dati_viewpage);
    }

    /** Detail page → start → the answer screen with the paper loaded. */
    private static ZYDatiActivity startPaper(android.app.Activity list) {
        ZYPaperDetailActivity detail = next(list, ZYPaperDetailActivity.class);
        detail.findViewById(R.id.paper_start_button).performClick();
        ZYDatiActivity dati = next(detail, ZYDatiActivity.class);
        // The pager gets its adapter only once the paper is in, so without this wait callers would
        // count the pages of an empty pager.
        waitFor(() -> pager(dati).getAdapter() != null);
        return dati;
    }

    /** Mock 4001 (1 D, 3 AC, 4 A, 5 ABD, 6 B, 8 ABC; 9 points) taken by the logged-in user, answering the first question. */
    private static void takeMock(String firstAnswer) {
        ZYDryCompetitionActivity list = start(ZYDryCompetitionActivity.class, intent(ZYDryCompetitionActivity.class));
        waitFor(() -> find(list.getWindow().getDecorView(), "立即报名") != null);
        tap(list, "立即报名");
        // The waits keep the order: 开始考试 is tapped only once it shows, and here it shows after
        // tapping 立即报名.
        waitFor(() -> find(list.getWindow().getDecorView(), "开始考试") != null);
        tap(list, "开始考试");
        // The contest list is the activity that started the detail page, so startPaper reads its
        // next started activity.
        handIn(startPaper(list), firstAnswer);
    }

    /** Answers the first question and hands the paper in from the answer card. */
    private static void handIn(ZYDatiActivity dati, String firstAnswer) {
        // tap looks first in the latest dialog that is showing, so clearing the recorded dialogs
        // keeps an earlier one from catching the 交卷 tap.
        ShadowDialog.reset();
        pick(dati, firstAnswer);
        dati.findViewById(R.id.dati_datika_view).performClick();
        ZYTestDaTiKaActivity card = next(dati, ZYTestDaTiKaActivity.class);
        card.findViewById(R.id.datika_commit_answer_btn).performClick();
        // The commit button opens the dialog that 交卷 is found in; tap falls back to the card's own
        // views only if no showing dialog has it.
        tap(card, "交卷");
        // The card and the answer screen are built apart, so the card's result code is passed in
        // by hand, with no data; only then is the report read as the answer screen's next started
        // activity.
        shadowOf(dati).receiveResult(new Intent(dati, ZYTestDaTiKaActivity.class), shadowOf(card).getResultCode(), null);
        ZYSubjectReportActivity report = next(dati, ZYSubjectReportActivity.class);
        // A non-empty score text marks the report as filled in, so the paper has been handed in
        // before the caller goes on.
        waitFor(() -> text(report, R.id.dati_report_defentwo).length() > 0);
    }

    @Test
    public void pastYearPapersByYearOpenForAnswering() {
        loginNewUser("13900000701");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExpandableListView chapters = main.findViewById(R.id.list);
        waitFor(() -> chapters.getExpandableListAdapter().getGroupCount() > 0);
        // The subject list, which 历年真题 hands on, arrives in a request of its own.
        Object tab = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof QuestionsFragment).findFirst().get();
        // The field is read by reflection, as the tab offers no accessor used here.
        waitFor(() -> !((List<?>) ReflectionHelpers.getField(tab, "subjectList")).isEmpty());
        click(main.findViewById(R.id.year_topic));
        ZYYearTopicActivity years = next(main, ZYYearTopicActivity.class);
        RecyclerView list = years.findViewById(R.id.subject_list_recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("2021", text(years, R.id.tv_date2));
        years.findViewById(R.id.tv_date2).performClick();
        // Tapping tv_date2 narrows the three papers to the single 2021 one; tv_date5 then picks
        // the 2018 paper, whose 开始考试 is tapped next.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && find(years.getWindow().getDecorView(), "2021年") != null);
        years.findViewById(R.id.tv_date5).performClick();
        waitFor(() -> find(years.getWindow().getDecorView(), "2018年") != null);
        tap(years, "开始考试");
        // The 2018 paper opens with 5 question pages.
        assertEquals(5, pager(startPaper(years)).getAdapter().getCount());
    }

    @Test
    public void mockContestSignUpAndRules() {
        loginNewUser("13900000702");
        ZYDryCompetitionActivity list = start(ZYDryCompetitionActivity.class, intent(ZYDryCompetitionActivity.class));
        waitFor(() -> find(list.getWindow().getDecorView(), "立即报名") != null);
        tap(list, "立即报名");
        waitFor(() -> find(list.getWindow().getDecorView(), "开始考试") != null);
        // The 开始考试 label confirms the sign-up went through before tv_desc opens the rules screen,
        // which is checked by its first numbered line.
        list.findViewById(R.id.tv_desc).performClick();
        ZYMoKaoDescActivity rules = next(list, ZYMoKaoDescActivity.class);
        assertTrue(find(rules.getWindow().getDecorView(), "1.模考大赛") != null);
    }

    @Test
    public void mockHistoryReportAndMakeUp() {
        loginNewUser("13900000703");
        // The contest is handed in with D on question 1, so the history has a finished contest
        // with a report.
        takeMock("D");
        ModeBeforeActivity history = start(ModeBeforeActivity.class, intent(ModeBeforeActivity.class));
        waitFor(() -> find(history.getWindow().getDecorView(), "查看报告") != null);
        tap(history, "查看报告");
        // The report screen is only checked by class name here, not built.
        assertEquals(ZYSubjectReportActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        ((ViewPager) history.findViewById(R.id.vpMode)).setCurrentItem(1, false);
        // The page switch happens at once, without a smooth scroll, so the wait only has to find
        // the 立即补考 label on page 1 of vpMode.
        waitFor(() -> find(history.getWindow().getDecorView(), "立即补考") != null);
        tap(history, "立即补考");
        // 立即补考 brings up 开始补考; after it, the history screen has started the detail page that
        // startPaper follows.
        tap(history, "开始补考");
        handIn(startPaper(history), "B");
        // The make-up is not ranked: 我的排名 counts the contest alone, and its card opens and shares.
        ModeRankActivity rank = start(ModeRankActivity.class, intent(ModeRankActivity.class));
        waitFor(() -> find(rank.getWindow().getDecorView(), "您已累计参加模考共") != null);
        assertTrue(find(rank.getWindow().getDecorView(), "您已累计参加模考共1次") != null);
        tap(rank, "分享");
        // The first 分享 tap comes before storage permission is granted and still shows the card
        // dialog, with 击败了0%.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "击败了0%") != null);
        // With write-storage permission granted, the second 分享 goes on to the share choices, where
        // 微信 is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(rank, "分享");
        tap(rank, "微信");
        List<ShadowLog.LogItem> shares = ShadowLog.getLogsForTag("ShareAction");
        // The share is checked through the ShareAction log tag: the last entry there, from the 微信
        // tap, has to name WEIXIN.
        assertTrue(shares.get(shares.size() - 1).msg.contains("WEIXIN"));
    }

    /** Ties on score keep the quicker first; a user who signed up and never handed in has no rank. */
    @Test
    @Config(qualifiers = "h800dp") // the 6 rows of the ranking show below the banner without scrolling
    public void rankingByScoreWithTiesAndBanner() {
        loginNewUser("13900000704");
        // Users 0704 and 0705 both hand in with D on question 1, so they tie on score and 0704,
        // who finished first, ranks above.
        takeMock("D");
        loginNewUser("13900000705");
        takeMock("D");
        loginNewUser("13900000706");
        ZYDryCompetitionActivity list = start(ZYDryCompetitionActivity.class, intent(ZYDryCompetitionActivity.class));
        waitFor(() -> find(list.getWindow().getDecorView(), "立即报名") != null);
        // User 0706 signs up but is never taken to the answer screen.
        tap(list, "立即报名");
        ModeRankActivity rank = start(ModeRankActivity.class, intent(ModeRankActivity.class));
        // The banner's first child is a ViewPager; waiting for its adapter means the banner is
        // laid out, which matters because find skips views that are not shown.
        waitFor(() -> ((ViewPager) ((ViewGroup) rank.findViewById(R.id.banner)).getChildAt(0)).getAdapter() != null);
        ((ViewPager) rank.findViewById(R.id.vpMode)).setCurrentItem(1, false);
        // Page 1 of vpMode is the ranking list, whose rows read as position, a dot and the user
        // label.
        waitFor(() -> find(rank.getWindow().getDecorView(), "6. 学员0705") != null);
        assertTrue(find(rank.getWindow().getDecorView(), "5. 学员0704") != null);
        // No row numbered 7 shows, so the list ends at 6 with 0706 left out.
        assertNull(find(rank.getWindow().getDecorView(), "7."));
    }

    @Test
    public void smartPaperOpensForAnswering() {
        loginNewUser("13900000707");
        ZYIntelligentActivity smart = start(ZYIntelligentActivity.class, intent(ZYIntelligentActivity.class));
        // intelligent_start leads to the detail page, from which startPaper opens the answer
        // screen.
        smart.findViewById(R.id.intelligent_start).performClick();
        ZYDatiActivity dati = startPaper(smart);
        assertEquals(5, pager(dati).getAdapter().getCount());
        // The subject extra that intent() put reaches the answer screen through the detail page;
        // it is compared as text.
        assertEquals("196", String.valueOf(dati.getIntent().getIntExtra("key_subject_id", 0)));
    }

    @Test
    public void studyReportShowsTheUsersPage() {
        loginNewUser("13900000708");
        ZYStudyReportActivity report = start(ZYStudyReportActivity.class, intent(ZYStudyReportActivity.class));
        WebView web = report.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The report URL is taken from the WebView shadow's last load and has to end in the
        // logged-in user's id.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/media/report/" + UserSession.getUserId() + ".html"));
    }
}
