package com.zalronix.xiaofang.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

/**
 * Runtime permissions by request code. The code is also the index of the permission's
 * explanation in R.array.permissions, so both follow the same order; 8 is storage, which sharing
 * needs.
 */
public class PermissionUtils {

    private static final String[] PERMISSIONS = {Manifest.permission.READ_CALENDAR, Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.BODY_SENSORS, Manifest.permission.READ_SMS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public interface PermissionCallback {
        void onGranted(int requestCode);
    }

    /**
     * Calls back at once when the permission is held; otherwise asks the user, and the answer
     * reaches the activity's onRequestPermissionsResult with requestCode.
     */
    public static void requestPermission(Activity activity, int requestCode, PermissionCallback callback) {
        String permission = PERMISSIONS[requestCode];
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted(requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    /** Explains a refused permission and offers the app's settings page. */
    public static void showPermissionDialog(final Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null))))
                .show();
    }
}
