package com.zalronix.xiaofang.data;

/**
 * Drops the shared paper when an attempt ends, so the next screen loads its own.
 */
public class ExamDataCleaner {

    public static void clear() {
        ExamDataManager.getInstance().clear();
    }
}
