package com.zalronix.xiaofang.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads each banner page's image (a URL or server path, made absolute as the carousel does) with
 * Glide.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(UrlUtils.getFullUrl(String.valueOf(path))).centerCrop().into(imageView);
    }
}
