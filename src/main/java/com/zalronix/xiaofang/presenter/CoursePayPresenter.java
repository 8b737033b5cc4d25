package com.zalronix.xiaofang.presenter;

/**
 * The new order screen's pay-parameter helper: a field there that is never created or called.
 */
public class CoursePayPresenter {
}
