/*
 * The platform number indexes PLATFORMS to pick a SHARE_MEDIA, and a link or a bitmap is handed to
 * ShareAction on the caller's activity.
 */
package com.zalronix.xiaofang.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares to a platform given by number: 0 QQ, 1 QQ空间, 2 微信, 3 微信朋友圈. The context must be an
 * activity.
 */
public class ShareUtils {

    /**
     * The array order fixes the numbers 0 to 3; any other number throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};

    public static void share(Context context, int platform, String url) {
        // The cast throws ClassCastException when the context is not an activity.
        new ShareAction((Activity) context).setPlatform(PLATFORMS[platform]).withMedia(new UMWeb(url)).share();
    }

    public static void shareImage(Context context, int platform, Bitmap bitmap) {
        new ShareAction((Activity) context).setPlatform(PLATFORMS[platform]).withMedia(new UMImage(context, bitmap)).share();
    }
}
