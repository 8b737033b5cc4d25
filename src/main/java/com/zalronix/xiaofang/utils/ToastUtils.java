/*
 * Shows short toasts on the application instance, so callers pass no context; showToast just calls
 * show.
 */
package com.zalronix.xiaofang.utils;

import android.widget.Toast;

import com.zalronix.xiaofang.golbal.ZYApplicationLike;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(ZYApplicationLike.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        show(msg);
    }
}
