// Stand-in for Umeng share's com.umeng.socialize.media.UMImage (not served); only the members the app calls.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An image to share.
 */
public class UMImage {

    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        return bitmap == null ? "no image" : "image " + bitmap.getWidth() + "x" + bitmap.getHeight();
    }
}
