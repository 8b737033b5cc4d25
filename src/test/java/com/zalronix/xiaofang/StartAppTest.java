/*
 * Follows the app's start from the manifest's launcher intent: the splash, the agreement dialog,
 * the guide and the home screen, and on a later launch the stored splash ad with its countdown and
 * skip label. The steps share two pieces of state. The first is the "isShowAgreementNew" flag kept
 * through SpUtils, which accepting sets and later-launch tests set up front so no dialog appears.
 * The second is AppConfig's splash image, which the home screen fills in. Each next screen is
 * reached by taking the intent the previous activity started and building that activity from it.
 */
package com.zalronix.xiaofang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.zalronix.xiaofang.activity.MainActivity;
import com.zalronix.xiaofang.activity.SplashActivity;
import com.zalronix.xiaofang.activity.ZYGuideActivity;
import com.zalronix.xiaofang.config.AppConfig;
import com.zalronix.xiaofang.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, from the manifest's launcher. The first test is also the README's start command: it saves
 * what the user then sees to target/screenshots/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppTestBase {

    /**
     * Resolves the launcher through the package manager rather than naming SplashActivity, loads
     * its class by name, and builds it with that same intent, so the test starts whatever the
     * manifest declares.
     */
    private Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so each call consumes one start.
     * The new activity is built from that intent, which keeps its extras.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void firstLaunchAsksForTheAgreementThenGuideLeadsHome() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        final AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        final TextView message = agreement.findViewById(android.R.id.message);
        // The message is not checked at once: the test waits until its text contains the
        // privacy-policy phrase.
        waitFor(() -> message.getText().toString().contains("隐私政策"));

        agreement.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so the flag is written before it is read on the next
        // line.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue((boolean) SpUtils.get(splash, "isShowAgreementNew", false));
        // One second of looper time lets the splash's delayed step start the guide, which follow
        // then consumes.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ZYGuideActivity guide = follow(splash, ZYGuideActivity.class);
        guide.findViewById(R.id.guide_start).performClick();
        MainActivity main = follow(guide, MainActivity.class);
        // The screenshot waits until the home screen has stored a splash image in AppConfig.
        waitFor(() -> !AppConfig.getSplashImage().isEmpty());
        screenshot(main);
    }

    @Test
    public void declinedAgreementLeavesTheApp() throws Exception {
        Activity splash = launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Declining writes nothing true: with a default of false, an absent flag and a false one
        // both read as false.
        assertEquals(false, SpUtils.get(splash, "isShowAgreementNew", false));
    }

    /**
     * The ad that the home screen stored is the splash of the next start, which counts down before leaving.
     */
    @Test
    public void laterLaunchShowsTheStoredSplashAdAndCountsDown() throws Exception {
        // The home screen runs once only to store a splash ad. Its dialogs and started intents are
        // then cleared, so the checks below see only the splash's own.
        SpUtils.put(RuntimeEnvironment.getApplication(), "isShowAgreementNew", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> !AppConfig.getSplashImage().isEmpty());
        ShadowDialog.reset();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        Activity splash = launch();
        assertEquals(null, ShadowDialog.getLatestDialog());
        TextView skip = splash.findViewById(R.id.activity_splash_tv);
        // Traced in looper time: at 2 s the skip label is visible and reads 跳过2, at 3 s it reads
        // 跳过1 with nothing started yet, and at 4 s the guide is started.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals("跳过2", skip.getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过1", skip.getText().toString());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        follow(splash, ZYGuideActivity.class);
    }

    @Test
    public void skipLabelLeavesAtOnce() throws Exception {
        SpUtils.put(RuntimeEnvironment.getApplication(), "isShowAgreementNew", true);
        // The ad URL is set straight in AppConfig under the server base, instead of running the
        // home screen to store one.
        AppConfig.setAdImage(AppConfig.getServerBase() + "/media/ad.png");
        Activity splash = launch();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        splash.findViewById(R.id.activity_splash_tv).performClick();
        follow(splash, ZYGuideActivity.class);
    }

    /** Back before the splash shows leaves the app: the splash due at one second opens nothing. */
    @Test
    public void backBeforeTheSplashShowsLeavesTheApp() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "isShowAgreementNew", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is pressed and the activity destroyed before the one-second step, so idling past it
        // must start nothing.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
    }

    private static void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max keeps both sides at least 1, since Bitmap.createBitmap rejects a zero width or
        // height, as a decor view that was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        // The folder is relative to the working directory; mkdirs does nothing when it already
        // exists.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "start.png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
