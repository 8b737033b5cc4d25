package com.zalronix.xiaofang.customview.share;

/**
 * The platform chosen in a ShareDialog. Screens implement whichever of the two names they use;
 * the dialog calls both.
 */
public interface ShareCallback {
    default void onShare(ShareInfo shareInfo) {
    }

    default void onShareClick(ShareInfo shareInfo) {
    }
}
