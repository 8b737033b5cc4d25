/*
 * Exercises chapter practice on paper 1011 of subject 196 and the screens that follow from it:
 * stored answer counts, the answer sheet, the report, the favourites and wrong-answer books, and
 * the history list. answerRightWrongPartly answers three of the five questions, and most tests
 * build on that state. sheet, back and submit pass results between the answer screen and the sheet
 * by hand: each takes the sheet's result code into the answer screen and then reads the activity
 * that screen starts next. Counts and answers are checked on ExamDataManager's singleton, which
 * holds the paper the screens loaded.
 */
package com.zalronix.xiaofang.exam;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.ZYDatiActivity;
import com.zalronix.xiaofang.activity.ZYErrorSubjectActivity;
import com.zalronix.xiaofang.activity.ZYHistoricalTestActivity;
import com.zalronix.xiaofang.activity.ZYSubjectReportActivity;
import com.zalronix.xiaofang.activity.ZYTestCollectionActivity;
import com.zalronix.xiaofang.activity.ZYTestDaTiKaActivity;
import com.zalronix.xiaofang.data.ExamDataManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.ServerData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chapter practice, the answer sheet, the report, the books and the history. */
public class PracticeTest extends ExamTestBase {

    /** Paper 1011: 1 (D), 2 (A), 3 (AC, multiple), 7 (A), 8 (ABC, multiple). */
    private static ZYDatiActivity answerRightWrongPartly() {
        // The counts asserted later show three questions answered: D on question 1 is right, B on
        // question 2 is wrong, and A alone on question 3 is only part of AC.
        ZYDatiActivity dati = chapter(1011, 196);
        pick(dati, "D");
        pick(dati, "B");
        pick(dati, "A");
        return dati;
    }

    private static ViewPager pager(ZYDatiActivity dati) {
        return dati.findViewById(R.id.dati_viewpage);
    }

    /** Opens the sheet from the card button, and hands its result back to the answer screen. */
    private static ZYTestDaTiKaActivity sheet(ZYDatiActivity dati) {
        dati.findViewById(R.id.dati_datika_view).performClick();
        return next(dati, ZYTestDaTiKaActivity.class);
    }

    private static void back(ZYDatiActivity dati, ZYTestDaTiKaActivity sheet) {
        // The request recorded for the result is reused, so the answer screen sees its own
        // request; the sheet's code and intent then go through as if the sheet had finished.
        Intent request = shadowOf(dati).getNextStartedActivityForResult().intent;
        shadowOf(dati).receiveResult(request, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        waitFor(() -> true);
    }

    private static ZYSubjectReportActivity submit(ZYDatiActivity dati) {
        ZYTestDaTiKaActivity card = sheet(dati);
        card.findViewById(R.id.datika_commit_answer_btn).performClick();
        tap(card, "交卷");
        // Unlike back, this builds a new intent and passes no data, only the commit's result code.
        shadowOf(dati).receiveResult(new Intent(dati, ZYTestDaTiKaActivity.class), shadowOf(card).getResultCode(), null);
        ZYSubjectReportActivity report = next(dati, ZYSubjectReportActivity.class);
        // The report is ready once tv_right_num holds a right/total figure such as 1/5.
        waitFor(() -> text(report, R.id.tv_right_num).contains("/"));
        return report;
    }

    @Test
    public void practiceKeepsTheAnswersAndCountsThem() {
        loginNewUser("13900000601");
        answerRightWrongPartly();
        ExamDataManager store = ExamDataManager.getInstance();
        // The paper has 5 questions, 1 answered right and 2 left undone; getQuestionList(true)
        // returns 2, the same count the report's wrong-answer analysis opens.
        assertEquals(5, store.getTotalCount());
        assertEquals(1, store.getRightCount());
        assertEquals(2, store.getUndoneCount());
        assertEquals(2, store.getQuestionList(true).size());
    }

    @Test
    public void answerSheetJumpsToAQuestion() {
        loginNewUser("13900000602");
        ZYDatiActivity dati = answerRightWrongPartly();
        ZYTestDaTiKaActivity card = sheet(dati);
        RecyclerView cells = card.findViewById(R.id.datika_recyclerview);
        assertEquals(5, cells.getAdapter().getItemCount());
        // Cell 4 sets result code 2002; once back delivers it, the pager is on index 3, the fourth
        // question.
        tap(card, "4");
        assertEquals(2002, shadowOf(card).getResultCode());
        back(dati, card);
        assertEquals(3, pager(dati).getCurrentItem());
        // The menu popup's 纠错 entry reports the question shown; the server records it as
        // paper/question, here 1011/7, since 7 is the fourth question of paper 1011.
        click(dati.findViewById(R.id.ivMenu));
        click(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "纠错"));
        until(() -> ServerData.errorReports(server).contains("1011/7"));
    }

    @Test
    public void submitShowsTheReport() {
        loginNewUser("13900000603");
        ZYSubjectReportActivity report = submit(answerRightWrongPartly());
        // 1 right of 5 gives 1/5 and a correct rate of 1 / 5 × 100 = 20%.
        assertEquals("1/5", text(report, R.id.tv_right_num));
        assertEquals("20%", text(report, R.id.report_defen_zhengquelv_text));
        assertTrue(report.findViewById(R.id.report_defen_zhengquelv_text).isShown());
        assertTrue(report.findViewById(R.id.report_use_time).isShown());
    }

    @Test
    public void fromTheReportToTheAnalysisAndRedo() {
        loginNewUser("13900000604");
        ZYSubjectReportActivity report = submit(answerRightWrongPartly());
        // Wrong-answer analysis opens only the wrong and partial questions, 2 pages, and keeps
        // subject 196; full analysis then opens all 5.
        report.findViewById(R.id.report_error_subject_jiexi).performClick();
        ZYDatiActivity wrongOnly = next(report, ZYDatiActivity.class);
        assertEquals(2, pager(wrongOnly).getAdapter().getCount());
        assertEquals(196, wrongOnly.getIntent().getIntExtra("key_subject_id", 0));
        report.findViewById(R.id.report_all_subject_jiexi).performClick();
        assertEquals(5, pager(next(report, ZYDatiActivity.class)).getAdapter().getCount());
        // Tapping report cell 3 opens the analysis at index 2, the third question.
        tap(report, "3");
        assertEquals(2, pager(next(report, ZYDatiActivity.class)).getCurrentItem());
        // Redo starts the answer screen with key_redo 1 and key_mode 1, where chapter uses
        // key_mode 2; the intent is only read, never built.
        report.findViewById(R.id.report_redo).performClick();
        Intent redo = shadowOf(report).getNextStartedActivity();
        assertEquals(1, redo.getIntExtra("key_redo", 0));
        assertEquals(1, redo.getIntExtra("key_mode", 0));
    }

    @Test
    public void saveAndExitKeepsTheRecordToResume() {
        loginNewUser("13900000605");
        ZYDatiActivity dati = answerRightWrongPartly();
        // Back brings up a dialog whose 保存退出 keeps the record and finishes the screen.
        dati.onBackPressed();
        tap(dati, "保存退出");
        waitFor(dati::isFinishing);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZYHistoricalTestActivity.class);
        intent.putExtra("key_subject_id", 196);
        ZYHistoricalTestActivity history = start(ZYHistoricalTestActivity.class, intent);
        // The history names the record by its chapter; opening it loads the paper into
        // ExamDataManager again, and the first question still holds the D picked before leaving.
        waitFor(() -> find(history.getWindow().getDecorView(), "燃烧基础知识") != null);
        tap(history, "燃烧基础知识");
        ZYDatiActivity resumed = next(history, ZYDatiActivity.class);
        waitFor(() -> pager(resumed).getAdapter() != null);
        assertEquals("D", ExamDataManager.getInstance().getPaper().getQuestions().get(0).getLastAnswer());
    }

    @Test
    public void timeRunningOutSubmits() {
        loginNewUser("13900000606");
        // Paper 3001 runs as a timed exam with key_tixing 0.05; moving the main looper on by five
        // seconds is enough for the screen to start the report without a tap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZYDatiActivity.class);
        intent.putExtra("key_paper_id", 3001);
        intent.putExtra("key_subject_id", 196);
        intent.putExtra("key_paper_type", 3);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_kaoshi_moshi", 3);
        intent.putExtra("key_redo", 1);
        intent.putExtra("key_tixing", "0.05");
        ZYDatiActivity dati = start(ZYDatiActivity.class, intent);
        waitFor(() -> pager(dati).getAdapter() != null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(ZYSubjectReportActivity.class.getName(), shadowOf(dati).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouriteAQuestionAndRemoveIt() {
        loginNewUser("13900000607");
        ZYDatiActivity dati = chapter(1011, 196);
        // The star's selected state is what marks the question as a favourite here.
        ImageView star = dati.findViewById(R.id.ivCollect);
        star.performClick();
        waitFor(star::isSelected);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZYTestCollectionActivity.class);
        intent.putExtra("key_subject_id", 196);
        ZYTestCollectionActivity book = start(ZYTestCollectionActivity.class, intent);
        waitFor(() -> find(book.getWindow().getDecorView(), "燃烧基础知识") != null);
        tap(book, "燃烧基础知识");
        ZYDatiActivity review = next(book, ZYDatiActivity.class);
        waitFor(() -> pager(review).getAdapter() != null);
        // Only the one starred question is in the book; removing the star sets its shouCangId to
        // "0".
        assertEquals(1, pager(review).getAdapter().getCount());
        ImageView reviewStar = review.findViewById(R.id.ivCollect);
        reviewStar.performClick();
        waitFor(() -> !reviewStar.isSelected());
        assertEquals("0", ExamDataManager.getInstance().getPaper().getQuestions().get(0).getShouCangId());
    }

    @Test
    public void wrongBookDropsAQuestionAnsweredRight() {
        loginNewUser("13900000608");
        submit(answerRightWrongPartly());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZYErrorSubjectActivity.class);
        intent.putExtra("key_subject_id", 196);
        ZYErrorSubjectActivity book = start(ZYErrorSubjectActivity.class, intent);
        // After the first submit the book holds the wrong and partial questions, 2 and 3, shown as
        // 2道.
        waitFor(() -> find(book.getWindow().getDecorView(), "2道") != null);
        tap(book, "燃烧基础知识");
        ZYDatiActivity review = next(book, ZYDatiActivity.class);
        waitFor(() -> pager(review).getAdapter() != null);
        assertEquals(2, pager(review).getAdapter().getCount());
        // The same chapter again, now with question 2 right: it leaves the book.
        ZYDatiActivity again = chapter(1011, 196);
        // D then A gets questions 1 and 2 right, so question 2 leaves and 1道 remains.
        pick(again, "D");
        pick(again, "A");
        submit(again);
        ZYErrorSubjectActivity after = start(ZYErrorSubjectActivity.class, intent);
        waitFor(() -> find(after.getWindow().getDecorView(), "1道") != null);
        // Redone in the book, question 3 answered right shows so and leaves the book.
        tap(after, "燃烧基础知识");
        ZYDatiActivity redo = next(after, ZYDatiActivity.class);
        waitFor(() -> pager(redo).getAdapter() != null);
        // Question 3 is the only one left; picking A and C and then 确定 sends the multiple answer,
        // and the check shows 正确答案：AC.
        pick(redo, "A");
        pick(redo, "C");
        tap(redo, "确定");
        assertNotNull(find(redo.getWindow().getDecorView(), "正确答案：AC"));
        ZYErrorSubjectActivity empty = start(ZYErrorSubjectActivity.class, intent);
        // The empty label is looked for only inside the practice tab, the first child of vpMode.
        View practiceTab = ((ViewGroup) empty.findViewById(R.id.vpMode)).getChildAt(0);
        waitFor(() -> find(practiceTab, "暂无错题") != null);
    }

    @Test
    public void historyDeletesSeveralRecords() {
        loginNewUser("13900000609");
        submit(answerRightWrongPartly());
        // Two submitted records give two history rows, 燃烧基础知识 for 1011, as in the resume test, and
        // 火灾基础知识.
        submit(chapter(1012, 196));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZYHistoricalTestActivity.class);
        intent.putExtra("key_subject_id", 196);
        ZYHistoricalTestActivity history = start(ZYHistoricalTestActivity.class, intent);
        waitFor(() -> find(history.getWindow().getDecorView(), "火灾基础知识") != null);
        tap(history, "火灾基础知识");
        assertEquals(ZYSubjectReportActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        // 编辑, 全选 and 删除 select every row and delete them; afterwards the title button shows 编辑
        // again, out of edit mode.
        tap(history, "编辑");
        tap(history, "全选");
        tap(history, "删除");
        waitFor(() -> find(history.getWindow().getDecorView(), "燃烧基础知识") == null);
        assertFalse(find(history.getWindow().getDecorView(), "火灾基础知识") != null);
        assertTrue(history.findViewById(R.id.top_title_right).isShown());
        waitFor(() -> "编辑".equals(text(history, R.id.top_title_right)));
    }
}
