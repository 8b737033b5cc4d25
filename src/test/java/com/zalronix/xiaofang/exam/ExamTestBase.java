package com.zalronix.xiaofang.exam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalronix.xiaofang.AppTestBase;
import com.zalronix.xiaofang.activity.ZYDatiActivity;
import com.zalronix.xiaofang.data.ExamDataCleaner;

import org.junit.Before;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Starting the exam screens as the app does, and tapping what the user taps. */
abstract class ExamTestBase extends AppTestBase {

    /** Each test is a fresh app: no paper left in memory by the one before. */
    @Before
    public void clearPaper() {
        ExamDataCleaner.clear();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        waitFor(() -> true);
        return activity;
    }

    /** The screen that from started last, started with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** Chapter practice of a paper, with the extras the question-bank tab puts. */
    static ZYDatiActivity chapter(int paperId, int subjectId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZYDatiActivity.class);
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_lanmuid", 1083);
        intent.putExtra("key_paper_name", "");
        intent.putExtra("key_subject_id", subjectId);
        intent.putExtra("key_paper_type", 1);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_kaoshi_moshi", 2);
        intent.putExtra("key_redo", 0);
        ZYDatiActivity dati = start(ZYDatiActivity.class, intent);
        waitFor(() -> ((android.support.v4.view.ViewPager) dati.findViewById(com.zalronix.xiaofang.R.id.dati_viewpage)).getAdapter() != null);
        return dati;
    }

    static TextView find(View root, String prefix) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view whose text starts with prefix, on the screen or else in the latest dialog. */
    static void tap(Activity screen, String prefix) {
        waitFor(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), prefix) : null;
        if (view == null) view = find(screen.getWindow().getDecorView(), prefix);
        assertNotNull("no view " + prefix, view);
        View target = view;
        // As a finger would: the tap reaches the nearest clickable view around the text.
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        waitFor(() -> true);
    }

    /** Picks an option (its letter) on the question page shown. */
    static void pick(ZYDatiActivity dati, String letter) {
        android.support.v4.view.ViewPager pager = dati.findViewById(com.zalronix.xiaofang.R.id.dati_viewpage);
        View page = pager.findViewWithTag("SubjectPagerAdapter" + pager.getCurrentItem());
        TextView option = find(page, letter + ". ");
        assertNotNull("no option " + letter, option);
        option.performClick();
        waitFor(() -> true);
    }

    static void page(ZYDatiActivity dati, int position) {
        ((android.support.v4.view.ViewPager) dati.findViewById(com.zalronix.xiaofang.R.id.dati_viewpage)).setCurrentItem(position, false);
        waitFor(() -> true);
    }
}
