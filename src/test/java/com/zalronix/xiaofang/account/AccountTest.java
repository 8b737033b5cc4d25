/*
 * Runs the account screens against the server reached through AppTestBase: code login, password
 * login, password recovery, a new phone's password and profile, personal data, feedback, and the
 * Me tab's login gate. A code is sent from the screen first, and the one the server recorded is
 * typed back, so codes are never invented. Several tests register a phone with loginNewUser and
 * then reset the session's auth key, leaving a known phone for the login under test. Screens are
 * chained by passing the intent a screen started, from started, into open.
 */
package com.zalronix.xiaofang.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zalronix.xiaofang.AppTestBase;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.FirstInfoAlterActivity;
import com.zalronix.xiaofang.activity.MainActivity;
import com.zalronix.xiaofang.activity.ZYFeedBackActivity;
import com.zalronix.xiaofang.activity.ZYFindPassWorldActivity;
import com.zalronix.xiaofang.activity.ZYLoginActivity;
import com.zalronix.xiaofang.activity.ZYMyOrderActivity;
import com.zalronix.xiaofang.activity.ZYPersonalDataActivity;
import com.zalronix.xiaofang.activity.ZYPhoneCodeActivity;
import com.zalronix.xiaofang.activity.ZYSetPassWorldActivity;
import com.zalronix.xiaofang.config.UserSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {

    /**
     * setText on the EditText still fires its text watchers, which the password screen's button
     * state relies on below.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Sends a code from the code screen and returns it as the server's SMS gateway wrote it. */
    private static String sendCode(Activity screen, String phone) {
        // The Count_down_time label ending in the countdown suffix marks the send as accepted;
        // only after that is the server's last code for the phone read.
        type(screen, R.id.etPhone, phone);
        click(screen.findViewById(R.id.Count_down_time));
        waitFor(() -> ((TextView) screen.findViewById(R.id.Count_down_time)).getText().toString().endsWith("秒后重新发送"));
        return server.lastCode(phone);
    }

    @Test
    public void codeLoginOfAKnownPhoneLandsHomeLoggedIn() {
        loginNewUser("13900000001");
        // Resets the auth key kept by UserSession after registering, so the code login below has
        // to set it again.
        UserSession.setAuthKey("");
        ZYPhoneCodeActivity screen = open(ZYPhoneCodeActivity.class, null);
        type(screen, R.id.etSms, sendCode(screen, "13900000001"));
        click(screen.findViewById(R.id.code_register));
        // A known phone finishes the code screen and starts MainActivity, unlike a new phone,
        // which goes on to set a password.
        waitFor(screen::isFinishing);
        started(screen, MainActivity.class);
        assertTrue(UserSession.isLogin());
        assertEquals("13900000001", UserSession.getMobile());
    }

    @Test
    public void wrongCodeIsRefusedAndEmptyPhoneStopped() {
        ZYPhoneCodeActivity screen = open(ZYPhoneCodeActivity.class, null);
        sendCode(screen, "13900000002");
        // A code that was not the one sent is refused with a toast, and the session stays logged
        // out.
        type(screen, R.id.etSms, "0000");
        click(screen.findViewById(R.id.code_register));
        toastIs("验证码错误或已失效");
        assertFalse(UserSession.isLogin());

        // A phone field of only spaces counts as empty and gets the ask-for-a-phone toast.
        type(screen, R.id.etPhone, "           ");
        click(screen.findViewById(R.id.code_register));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newPhoneSetsAPasswordThenFillsItsProfile() {
        ZYPhoneCodeActivity screen = open(ZYPhoneCodeActivity.class, null);
        type(screen, R.id.etSms, sendCode(screen, "13900000003"));
        click(screen.findViewById(R.id.code_register));
        // The wait uses peek, which leaves the intent queued, so started can take it on the next
        // line.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        ZYSetPassWorldActivity setPassword = open(ZYSetPassWorldActivity.class, started(screen, ZYSetPassWorldActivity.class));
        type(setPassword, R.id.etPwd, "12345");
        // A five-character password leaves the button disabled; "abc12345" is then accepted and
        // submitted.
        assertFalse(setPassword.findViewById(R.id.code_register).isEnabled());
        type(setPassword, R.id.etPwd, "abc12345");
        click(setPassword.findViewById(R.id.code_register));
        waitFor(() -> shadowOf(setPassword).peekNextStartedActivity() != null);
        // The session is already logged in once the password is set, before the profile is saved.
        assertTrue(UserSession.isLogin());

        FirstInfoAlterActivity profile = open(FirstInfoAlterActivity.class, started(setPassword, FirstInfoAlterActivity.class));
        // The name field is awaited until the server's value fills it, so typing afterwards is not
        // overwritten by the load.
        waitFor(() -> !((TextView) profile.findViewById(R.id.activity_personal_name)).getText().toString().isEmpty());
        type(profile, R.id.activity_personal_name, "小王");
        click(profile.findViewById(R.id.tv_save));
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        // The intent to MainActivity carries loginInvite 1; the default of 0 makes a missing extra
        // fail the check.
        assertEquals(1, started(profile, MainActivity.class).getIntExtra("loginInvite", 0));
    }

    @Test
    public void passwordLoginFromTheCodeScreen() {
        loginNewUser("13900000004");
        UserSession.setAuthKey("");
        ZYPhoneCodeActivity codeScreen = open(ZYPhoneCodeActivity.class, null);
        // tv_login switches from the code screen to the password screen.
        click(codeScreen.findViewById(R.id.tv_login));
        ZYLoginActivity login = open(ZYLoginActivity.class, started(codeScreen, ZYLoginActivity.class));
        type(login, R.id.etPhone, "13900000004");
        type(login, R.id.etPwd, "wrong1");
        click(login.findViewById(R.id.code_register));
        toastIs("密码错误");
        // "123456" logs in a phone made by loginNewUser here, while the same value is refused
        // after recovery in the next test.
        type(login, R.id.etPwd, "123456");
        click(login.findViewById(R.id.code_register));
        waitFor(login::isFinishing);
        started(login, MainActivity.class);
        assertTrue(UserSession.isLogin());
    }

    @Test
    public void foundPasswordLogsInAndTheOldOneNoLonger() {
        loginNewUser("13900000005");
        UserSession.setAuthKey("");
        ZYLoginActivity login = open(ZYLoginActivity.class, null);
        click(login.findViewById(R.id.tv_find_pwd));
        ZYFindPassWorldActivity find = open(ZYFindPassWorldActivity.class, started(login, ZYFindPassWorldActivity.class));
        type(find, R.id.etSms, sendCode(find, "13900000005"));
        type(find, R.id.etPwd, "newpass88");
        click(find.findViewById(R.id.code_register));
        toastIs("密码找回成功");
        FirstInfoAlterActivity profile = open(FirstInfoAlterActivity.class, started(find, FirstInfoAlterActivity.class));
        // The default name ends in the phone's last four digits: 13900000005 gives 学员0005, and
        // 13900000008 gives 学员0008 in the Me tab test.
        waitFor(() -> text(profile, R.id.activity_personal_name).equals("学员0005"));
        click(profile.findViewById(R.id.tv_save));
        started(profile, MainActivity.class);

        // A fresh login screen: the old password is now refused and the recovered one finishes the
        // screen.
        ZYLoginActivity again = open(ZYLoginActivity.class, null);
        type(again, R.id.etPhone, "13900000005");
        type(again, R.id.etPwd, "123456");
        click(again.findViewById(R.id.code_register));
        toastIs("密码错误");
        type(again, R.id.etPwd, "newpass88");
        click(again.findViewById(R.id.code_register));
        waitFor(again::isFinishing);
    }

    @Test
    public void personalDataIsSavedAndReadBack() {
        loginNewUser("13900000006");
        ZYPersonalDataActivity data = open(ZYPersonalDataActivity.class, null);
        waitFor(() -> !((TextView) data.findViewById(R.id.activity_personal_name)).getText().toString().isEmpty());
        type(data, R.id.activity_personal_name, "消防人");
        // The sex row opens a list dialog; clicking position 1 picks the second entry, which the
        // label then shows as 女.
        click(data.findViewById(R.id.activity_personal_sex_ll));
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getListView().performItemClick(null, 1, 1);
        waitFor(() -> "女".equals(((TextView) data.findViewById(R.id.activity_personal_sex)).getText().toString()));
        click(data.findViewById(R.id.tv_save));
        toastIs("保存成功");

        // A second instance has to show both saved values, so what is checked is the saved state,
        // not the first screen's fields.
        ZYPersonalDataActivity reopened = open(ZYPersonalDataActivity.class, null);
        waitFor(() -> "消防人".equals(((TextView) reopened.findViewById(R.id.activity_personal_name)).getText().toString()));
        assertEquals("女", ((TextView) reopened.findViewById(R.id.activity_personal_sex)).getText().toString());
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        loginNewUser("13900000007");
        ZYFeedBackActivity feedback = open(ZYFeedBackActivity.class, null);
        // An empty submission only shows a toast; the screen stays open.
        click(feedback.findViewById(R.id.top_title_right_save));
        assertEquals("反馈页面不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.activity_feed_et, "题目解析希望更详细");
        click(feedback.findViewById(R.id.top_title_right_save));
        toastIs("提交成功，感谢您的反馈");
        assertTrue(feedback.isFinishing());
        // A sent feedback finishes the screen with result code 1004.
        assertEquals(1004, shadowOf(feedback).getResultCode());
    }

    @Test
    public void meTabShowsTheUserAndAsksALoggedOutUserToLogIn() {
        // A logged-out home screen sends the my_order tap to the code screen; after login the same
        // tap opens the order list.
        MainActivity loggedOut = open(MainActivity.class, null);
        click(loggedOut.findViewById(R.id.my_order));
        started(loggedOut, ZYPhoneCodeActivity.class);

        loginNewUser("13900000008");
        MainActivity main = open(MainActivity.class, null);
        // The name label joins the default name and the phone with a newline, for example
        // 学员0008\n13900000008.
        waitFor(() -> text(main, R.id.tv_my_name).equals("学员0008\n13900000008"));
        click(main.findViewById(R.id.my_order));
        started(main, ZYMyOrderActivity.class);
    }
}
