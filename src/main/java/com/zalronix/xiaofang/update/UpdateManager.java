package com.zalronix.xiaofang.update;

import android.content.pm.PackageManager;

import com.zalronix.xiaofang.golbal.ZYApplicationLike;

/**
 * The app's side of an update: which version is installed, and whether this run has offered a newer one yet.
 */
public class UpdateManager {

    private static final UpdateManager INSTANCE = new UpdateManager();

    private int installedVersion;
    private boolean offered;

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /**
     * A new start of the app: a newer version may be offered once again.
     */
    public void allowOfferAgain() {
        offered = false;
    }

    /**
     * Reads the installed version that the server's version is compared with.
     */
    public void init() {
        try {
            ZYApplicationLike app = ZYApplicationLike.getInstance();
            installedVersion = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            installedVersion = 0;
        }
    }

    /**
     * True once for a version newer than the installed one.
     */
    boolean offer(int serverVersion) {
        if (offered || serverVersion <= installedVersion) {
            return false;
        }
        offered = true;
        return true;
    }
}
