package com.zalronix.xiaofang.config;

import android.content.Context;

import com.zalronix.xiaofang.utils.SpUtils;

/**
 * When the user started each paper, kept per paper id.
 */
public class TimeRecorder {

    private static final String START_TIME = "PaperStartTime";

    public static void saveStartTime(Context context, int paperId, long time) {
        SpUtils.put(context, START_TIME + paperId, time);
    }

    public static long getStartTime(Context context, int paperId) {
        return (long) SpUtils.get(context, START_TIME + paperId, 0L);
    }

    /**
     * The report screen passes this where the start time is uploaded, as the answer screen does.
     */
    public static long getTime(Context context, int paperId) {
        return getStartTime(context, paperId);
    }
}
