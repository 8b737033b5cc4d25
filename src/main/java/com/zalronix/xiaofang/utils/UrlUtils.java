package com.zalronix.xiaofang.utils;

import android.text.TextUtils;

import com.zalronix.xiaofang.config.AppConfig;

/**
 * Turns the server's relative paths into full addresses on the configured server.
 */
public class UrlUtils {

    public static String getImageUrl(String path) {
        return getFullUrl(path);
    }

    public static String getFullUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return AppConfig.getServerBase() + (path.startsWith("/") ? path : "/" + path);
    }
}
