/*
 * Turns each connectivity broadcast into a code for the listener that the downloading screen keeps
 * in a static field. A broadcast with any other action, or one that arrives while that field is
 * null, is dropped.
 */
package com.zalronix.xiaofang.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zalronix.xiaofang.activity.ZYDownIngActivity;
import com.zalronix.xiaofang.utils.SdCardUtils;

/**
 * Tells the downloading list of network changes: 1 wifi, 0 another network, -1 none.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    public interface NetworkListener {
        void onNetworkChanged(int netType);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) || ZYDownIngActivity.networkListener == null) {
            return;
        }
        // No network gives -1 before wifi is checked at all.
        int netType = !SdCardUtils.isNetworkAvailable(context) ? -1 : SdCardUtils.isWifi(context) ? 1 : 0;
        ZYDownIngActivity.networkListener.onNetworkChanged(netType);
    }
}
