package com.zalronix.xiaofang.config;

/**
 * Values the exam screens share.
 */
public class ExamConstants {

    /**
     * key_subject_type for the favourites exam (1 is the wrong-question exam).
     */
    public static final int TYPE_COLLECTION = 2;

    public static final int subjectType = TYPE_COLLECTION;

    /**
     * The exam whose subject columns the question page lists, sent as ClassOrExam.
     */
    public static final String SUBJECT_LANMU_ID = "1083";
}
