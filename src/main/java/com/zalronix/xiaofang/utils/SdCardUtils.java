package com.zalronix.xiaofang.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.io.File;

/**
 * Storage and network state checks.
 */
public class SdCardUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** The app's directory on external storage, or null when no such storage is mounted. */
    public static String getSdCardPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir == null ? null : dir.getAbsolutePath();
    }

    /** The directory of one lesson's download: under root when one is given, else under the app's storage. */
    public static File getDownloadDir(Context context, String root, String serverId) {
        File dir = new File(TextUtils.isEmpty(root) ? getSdCardPath(context) + "/download" : root, serverId);
        dir.mkdirs();
        return dir;
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }
}
