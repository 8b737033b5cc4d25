package com.zalronix.xiaofang.utils;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

/**
 * The status bar of a screen that draws its own top bar.
 */
public class StatusBarUtils {

    /** Colours the status bar with a colour resource. */
    public static void setColor(Activity activity, int colorRes) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** Lets the content draw under the status bar. */
    public static void setTranslucent(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
