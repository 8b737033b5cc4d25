package com.zalronix.xiaofang.presenter;

/**
 * The old order screen's WeChat-parameter helper: a field there that is never created or called.
 */
public class WxPayHelperPresenter {
}
