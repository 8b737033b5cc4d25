package com.zalronix.xiaofang;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.AppConfig;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.ZYRegisterBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.EncryptUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app on Robolectric against the stand-in server, started in-process on a free port
 * (or the one that -Dxiaofang.server names).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StandInServer server;

    /** Each test has a server of its own, so the users and records of one test don't meet another's. */
    @Before
    public void pointAtServer() {
        String external = System.getProperty("xiaofang.server");
        if (external != null && !external.isEmpty()) {
            AppConfig.setServerBase(external);
            return;
        }
        server = StandInServer.start(0);
        AppConfig.setServerBase("http://127.0.0.1:" + server.port());
    }

    /** ButterKnife's taps come back on from a main-looper task: it runs before the next test. */
    @After
    public void runPendingTasks() {
        shadowOf(Looper.getMainLooper()).idle();
        if (server != null) {
            server.stop();
        }
    }

    /**
     * A new user registered on the server the way the code login and set-password screens do it, and logged
     * in: the session is stored as those screens store it.
     */
    protected static void loginNewUser(String phone) {
        ApiService api = ApiClient.forBaseUrl("https://api.courses.example/product/").create(ApiService.class);
        api.requestSmsCode(EncryptUtil.encrypt("{\"Mobile\":\"" + phone + "\",\"Type\":\"6\"}")).blockingFirst();
        api.loginUser(EncryptUtil.encrypt("{\"Mobile\":\"" + phone + "\",\"Code\":\"" + server.lastCode(phone)
                + "\",\"LoginTypeId\":\"9\"}")).blockingFirst();
        ZYRegisterBean bean = api.registerUser(EncryptUtil.encrypt("{\"UserName\":\"" + phone
                + "\",\"JiaoYanMa\":\"\",\"Password\":\"123456\"}")).blockingFirst();
        UserSession.setAuthKey(bean.getData().getAuthKey());
        UserSession.setUserGroupId(bean.getData().getUserGroupId() + "");
        UserSession.setMobile(phone);
    }

    /**
     * A tap as the user makes it: ButterKnife's click listeners ignore further taps until the main looper has
     * run once more, so the looper runs after each tap.
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits while the app's clock moves on, so lists lay out and timers tick. */
    protected static void until(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that was started next, which must be the expected one. */
    protected static Intent started(Activity from, Class<?> expected) {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static View row(RecyclerView list, int position) {
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void toastIs(String text) {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the main looper until the condition holds, as replies come back from the network threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("condition not met in 10 s");
    }
}
