package com.zalronix.xiaofang;

import android.os.Looper;

import com.zalronix.xiaofang.config.AppConfig;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app on Robolectric against the stand-in server, started in-process on a free port
 * (or the one that -Dxiaofang.server names).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StandInServer server;

    @Before
    public void pointAtServer() {
        String external = System.getProperty("xiaofang.server");
        if (external != null && !external.isEmpty()) {
            AppConfig.setServerBase(external);
            return;
        }
        if (server == null) {
            server = StandInServer.start(0);
        }
        AppConfig.setServerBase("http://127.0.0.1:" + server.port());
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
