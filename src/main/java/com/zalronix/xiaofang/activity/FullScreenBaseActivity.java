/*
 * Overrides the base activity's status-bar hook so the layout extends beneath the status bar while
 * the bar itself shows through.
 */
package com.zalronix.xiaofang.activity;

import android.graphics.Color;
import android.view.View;

/**
 * A screen drawn under a transparent status bar.
 */
public abstract class FullScreenBaseActivity extends BaseActivity {

    @Override
    protected void initStatusBar() {
        // LAYOUT_STABLE keeps the reported insets fixed, so content does not shift when system
        // bars show or hide.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
