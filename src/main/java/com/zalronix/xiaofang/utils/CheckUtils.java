package com.zalronix.xiaofang.utils;

import android.content.Context;

/**
 * Checks a screen makes before acting for the user.
 */
public class CheckUtils {

    public static boolean isLoggedIn(Context context) {
        return AppUtils.isLoggedIn(context);
    }
}
