package com.zalronix.xiaofang.utils;

import java.util.Locale;

/**
 * Durations shown on the report.
 */
public class TimeFormatUtils {

    /** Seconds as mm:ss, or h:mm:ss from an hour on: 75 gives "01:15", 3725 gives "1:02:05". */
    public static String formatTime(int seconds) {
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%d:%02d:%02d", h, m, s) : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }
}
