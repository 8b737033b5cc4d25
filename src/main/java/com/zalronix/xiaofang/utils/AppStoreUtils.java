/*
 * Starts a market link to the app's details page, and shows a toast instead of crashing when
 * nothing can open it.
 */
package com.zalronix.xiaofang.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class AppStoreUtils {

    /**
     * Opens the app's page in a market, the given market app when one is named.
     */
    public static void openAppMarket(Context context, String appPkg, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        if (!TextUtils.isEmpty(marketPkg)) {
            intent.setPackage(marketPkg);
        }
        // Needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Also reached when the named market app is not installed, since setPackage leaves no
            // other app to handle the link.
            ToastUtils.show("未安装应用市场");
        }
    }
}
