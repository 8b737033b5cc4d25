package com.zalronix.xiaofang.utils;

import java.text.DecimalFormat;

/**
 * Ids, counts and scores that the server sends as text.
 */
public class CourseIdUtils {

    /** The number in text, or 0 when it is empty or not a whole number. */
    public static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public static int parseCourseId(String courseId) {
        return toInt(courseId);
    }

    public static int getSubjectId(String subjectId) {
        return toInt(subjectId);
    }

    /** A score with at most one decimal: 85.0 gives "85", 72.5 gives "72.5". */
    public static String formatScore(Object score) {
        try {
            return new DecimalFormat("0.#").format(Double.parseDouble(String.valueOf(score)));
        } catch (NumberFormatException e) {
            return "0";
        }
    }
}
