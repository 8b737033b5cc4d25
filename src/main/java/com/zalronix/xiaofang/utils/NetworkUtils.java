package com.zalronix.xiaofang.utils;

import android.content.Context;

/**
 * The player screens' names for the network checks in SdCardUtils.
 */
public class NetworkUtils {

    public static boolean isConnected(Context context) {
        return SdCardUtils.isNetworkConnected(context);
    }

    public static boolean isWifi(Context context) {
        return SdCardUtils.isWifi(context);
    }
}
