/*
 * Robolectric tests of what the app shows around a start: the popup ad and its not coming back on
 * a second start, the splash ad link, the update offer, the rating prompt, the agreement page of
 * the code screen and the invite-code dialog. Screens are started with Robolectric.buildActivity
 * and results read from Robolectric's shadows: the started-activity queue through nextStarted,
 * shown dialogs through dialogWith, and the latest toast. ServerData sets or reads what the test
 * server holds, such as the released version or a user's invite code, while AppConfig, UserSession
 * and SpUtils expose or seed the state the app keeps.
 */
package com.zalronix.xiaofang.messages;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.xiaofang.AppTestBase;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.MainActivity;
import com.zalronix.xiaofang.activity.SplashActivity;
import com.zalronix.xiaofang.activity.ZYConsultationDetailsActivity;
import com.zalronix.xiaofang.activity.ZYCourseDetailsActivity;
import com.zalronix.xiaofang.activity.ZYFeedBackActivity;
import com.zalronix.xiaofang.activity.ZYGuideActivity;
import com.zalronix.xiaofang.activity.ZYPhoneCodeActivity;
import com.zalronix.xiaofang.config.AppConfig;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.sign.InviteDialog;
import com.zalronix.xiaofang.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import server.ServerData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ads, the update check, the agreement, the invite code and the rating prompt. */
public class NoticesTest extends AppTestBase {

    /** The started screens come back newest first; the others on the way are passed over. */
    private static Intent nextStarted(Class<?> screen) {
        // getNextStartedActivity removes each intent it returns, so intents skipped on the way are
        // gone for later calls; null means the queue ran out without a match.
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !screen.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    private static Dialog dialogWith(int viewId) {
        // The first shown dialog holding the view id, or null; getShownDialogs keeps dismissed
        // dialogs too until ShadowDialog.reset.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(viewId) != null).findFirst().orElse(null);
    }

    @Test
    public void popupAdShowsOnceADayAndOpensItsCourse() {
        // The first start of the home screen shows the popup ad, and the ad's body view is its
        // click target.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> dialogWith(R.id.body) != null);
        click(dialogWith(R.id.body).findViewById(R.id.body));
        // The ad opens course package 501; the 0 default only appears when the extra is missing.
        assertEquals(501, nextStarted(ZYCourseDetailsActivity.class).getIntExtra("packageId", 0));

        // Clears the shown-dialog list, so the ad dialog from the first start cannot satisfy the
        // check below.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for the splash image gives this start time to load before asserting that no ad
        // dialog was shown.
        waitFor(() -> !AppConfig.getSplashImage().isEmpty());
        assertEquals(null, dialogWith(R.id.body));
    }

    @Test
    public void splashAdTapOpensItsPage() {
        // The flag is put into SpUtils storage before any screen starts, so the screens read it on
        // creation.
        SpUtils.put(RuntimeEnvironment.getApplication(), "isShowAgreementNew", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        // A first home-screen start fills AppConfig's splash link; its own started screens are
        // then cleared so nextStarted below sees only the splash screen's.
        waitFor(() -> !AppConfig.getSplashLink().isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper by one second, running whatever the splash screen posted for
        // that span, before the picture is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        splash.findViewById(R.id.iv_picture).performClick();
        // The article page is searched first, and nextStarted discards what it passes, so the
        // guide intent must come after the page in the order the queue is read; the page carries
        // the splash link as both URL and share link.
        Intent page = nextStarted(ZYConsultationDetailsActivity.class);
        assertTrue(nextStarted(ZYGuideActivity.class) != null);
        assertEquals(AppConfig.getSplashLink(), page.getStringExtra("Url"));
        assertEquals(AppConfig.getSplashLink(), page.getStringExtra("FenXiang"));
        assertEquals("801", page.getStringExtra("RelationId"));
    }

    /**
     * Starts splash then home with the agreement flag set, waits for the splash image and half a
     * second of looper time, and returns the first shown AlertDialog as the update offer, or null
     * when none was shown.
     */
    private AlertDialog updateDialogOfAStart() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "isShowAgreementNew", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> !AppConfig.getSplashImage().isEmpty());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog).findFirst().orElse(null);
    }

    @Test
    public void aNewerVersionIsOffered() {
        AlertDialog offer = updateDialogOfAStart();
        // The title lives in the appcompat AlertDialog layout, hence the support library's R.
        TextView title = offer.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("发现新版本 2.1.0", title.getText().toString());
        // Clears earlier started screens so the next one read is what the positive button opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(offer.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The download is an ACTION_VIEW intent whose data points at the APK on the test server.
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("/media/xiaofang-2.1.0.apk"));
    }

    @Test
    public void theSameOrAnOlderVersionSaysNothing() {
        // Each releasedVersion call changes what the server reports before a new start, and in
        // both cases no AlertDialog may appear.
        ServerData.releasedVersion(server, 1);
        assertEquals(null, updateDialogOfAStart());
        ServerData.releasedVersion(server, 0);
        assertEquals(null, updateDialogOfAStart());
    }

    /** Every 20th start asks for a rating: the market, or feedback. */
    @Test
    public void ratingPromptOnTheTwentiethStartLeadsToTheMarketOrFeedback() {
        UserSession.setLaunchCount(19);
        Robolectric.buildActivity(MainActivity.class).setup();
        // No wait here: the check runs straight after setup, on the first start from a count of
        // 19.
        assertEquals(null, dialogWith(R.id.tvTuCao));

        Robolectric.buildActivity(MainActivity.class).setup();
        // The second start is expected to show the prompt, found by its feedback view.
        waitFor(() -> dialogWith(R.id.tvTuCao) != null);
        click(dialogWith(R.id.tvTuCao).findViewById(R.id.tvTuCao));
        // The feedback choice opens the feedback screen.
        assertTrue(nextStarted(ZYFeedBackActivity.class) != null);

        UserSession.setLaunchCount(40);
        // Reset so the prompt of the earlier start is not matched again.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> dialogWith(R.id.tvGoodPraise) != null);
        // Cleared so the next started intent is the one the praise button opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(dialogWith(R.id.tvGoodPraise).findViewById(R.id.tvGoodPraise));
        // The market URI carries the app's own package id.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString()
                .startsWith("market://details?id=com.zalronix.xiaofang"));
    }

    @Test
    public void agreementLinkOfTheCodeScreenShowsTheServersText() throws Exception {
        Activity code = Robolectric.buildActivity(ZYPhoneCodeActivity.class).setup().get();
        click(code.findViewById(R.id.Agreement));
        // The agreement link opens the article page, whose Url extra is the agreement address.
        String url = nextStarted(ZYConsultationDetailsActivity.class).getStringExtra("Url");
        // The address is fetched directly, outside any screen, to check the text the server serves
        // there.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("隐私政策"));
        }
    }

    /**
     * Finds the InviteDialog, writes the code into the second child of its content root and taps
     * the second child of the third child; this rests on the dialog's view order, not on ids, and
     * get throws if no InviteDialog was shown.
     */
    private static void submitInvite(String code) {
        Dialog invite = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof InviteDialog).findFirst().get();
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) invite.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(1)).setText(code);
        click(((LinearLayout) root.getChildAt(2)).getChildAt(1));
    }

    @Test
    public void inviteCodeUnknownIsRefusedAValidOneAccepted() {
        loginNewUser("13600000001");
        // The first user's code is read from the server before the second user logs in.
        String friendsCode = ServerData.inviteCode(server, "13600000001");
        loginNewUser("13600000002");
        // The home screen is started with loginInvite 1, after which submitInvite expects an
        // InviteDialog among the shown dialogs.
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("loginInvite", 1)).setup();
        submitInvite("NOSUCH");
        // The refused code leaves the dialog usable, since the same dialog takes the valid code
        // next.
        waitFor(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        submitInvite(friendsCode);
        waitFor(() -> "邀请码使用成功".equals(ShadowToast.getTextOfLatestToast()));
        // Dismissed dialogs stay in getShownDialogs, hence the isShowing check.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof InviteDialog && d.isShowing()));
    }
}
