/*
 * Checks MainActivity's home screen under Robolectric. The bottom radio buttons choose which
 * fragment the pager shows. A logged-out user who picks the course tab is sent to the code-login
 * screen and kept on the first page. Two back presses close the activity only when the second
 * comes soon after the first. Each test builds the activity with setup() and reads the shown page
 * through page().
 */
package com.zalronix.xiaofang;

import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalronix.xiaofang.activity.MainActivity;
import com.zalronix.xiaofang.activity.ZYPhoneCodeActivity;
import com.zalronix.xiaofang.fragment.CourseFragment;
import com.zalronix.xiaofang.fragment.QuestionsFragment;
import com.zalronix.xiaofang.fragment.ZYMyFragment;
import com.zalronix.xiaofang.fragment.ZYStudyFragment;
import com.zalronix.xiaofang.utils.ViewPagerUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {

    /**
     * Takes the pager's adapter item at the current index so tests can check its type; the adapter
     * is cast to FragmentPagerAdapter, so a different adapter type fails here with a
     * ClassCastException.
     */
    private static Object page(MainActivity main) {
        ViewPagerUtils pager = main.homePager;
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    @Test
    public void fourTabsSwitchPages() {
        // The user logs in first, which lets the course tab switch pages; the next test shows the
        // refusal without a login.
        loginNewUser("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(page(main) instanceof QuestionsFragment);
        ((RadioButton) main.findViewById(R.id.home_kecheng)).setChecked(true);
        assertTrue(page(main) instanceof CourseFragment);
        ((RadioButton) main.findViewById(R.id.home_study)).setChecked(true);
        assertTrue(page(main) instanceof ZYStudyFragment);
        ((RadioButton) main.findViewById(R.id.home_wode)).setChecked(true);
        assertTrue(page(main) instanceof ZYMyFragment);
    }

    @Test
    public void courseTabSendsALoggedOutUserToLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.home_kecheng)).setChecked(true);
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(ZYPhoneCodeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The refused switch leaves the pager on the questions page and puts the group's check
        // back on home_tiku.
        assertTrue(page(main) instanceof QuestionsFragment);
        assertEquals(R.id.home_tiku, ((RadioGroup) main.findViewById(R.id.home_bottom_layout)).getCheckedRadioButtonId());
    }

    private static void pressBack(MainActivity main) {
        // A down and then an up event are both dispatched, the pair a real key press produces.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        loginNewUser("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pressBack(main);
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Idling 2.1 s of main-looper time passes the window, so the next press again only shows
        // the toast; the third press, right after it, is the second within the window and finishes
        // the activity.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        pressBack(main);
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
    }
}
