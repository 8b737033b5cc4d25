// Stands in for Umeng's analytics SDK (com.umeng.analytics.MobclickAgent): its served jar carries no
// stack-map frames and fails the JVM's verifier, so here the events are only written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onPageStart(String page) {
        Log.d(TAG, "page " + page);
    }
}
