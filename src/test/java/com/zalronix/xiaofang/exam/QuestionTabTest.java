/*
 * Checks the question-bank tab of MainActivity as loaded from the server: banners, the countdown
 * and count figures, and the chapters of the picked subject, then a switch to another subject
 * through the subject dialog, then opening a sub-chapter's paper. The reload is detected when
 * group 0's chapter name differs from the one before the switch.
 */
package com.zalronix.xiaofang.exam;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalronix.xiaofang.AppTestBase;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.MainActivity;
import com.zalronix.xiaofang.activity.ZYDatiActivity;
import com.zalronix.xiaofang.httpbean.StudyItemBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The question-bank tab, loaded from the server, reloaded for another subject. */
public class QuestionTabTest extends AppTestBase {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static String chapterName(ExpandableListView chapters) {
        return ((StudyItemBean.DataBean) chapters.getExpandableListAdapter().getGroup(0)).getChapterName();
    }

    @Test
    public void tabShowsBannersCountdownFiguresAndChaptersOfThePickedSubject() {
        loginNewUser("13500000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExpandableListView chapters = main.findViewById(R.id.list);
        RecyclerView banners = main.findViewById(R.id.rvBanner);
        waitFor(() -> chapters.getExpandableListAdapter().getGroupCount() > 0 && banners.getAdapter().getItemCount() > 0
                && !text(main, R.id.tvBackTime).isEmpty() && !text(main, R.id.tvTitleCount).isEmpty());
        String firstChapter = chapterName(chapters);

        click(main.findViewById(R.id.tv_column));
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView subjects = picker.findViewById(R.id.lv_column);
        assertEquals(3, subjects.getAdapter().getCount());
        // Position 1 is the second of the 3 subjects, 综合能力, which tv_column then shows.
        subjects.performItemClick(null, 1, 1);
        assertEquals("综合能力", text(main, R.id.tv_column));
        waitFor(() -> !chapterName(chapters).equals(firstChapter));
        assertNotEquals(0, chapters.getExpandableListAdapter().getGroupCount());

        // A sub-chapter opens its paper (the start's permission request set aside).
        shadowOf(main).clearNextStartedActivities();
        chapters.expandGroup(0);
        ExamTestBase.tap(main, "消防法及相关法律");
        assertEquals(1031, started(main, ZYDatiActivity.class).getIntExtra("key_paper_id", 0));
    }
}
