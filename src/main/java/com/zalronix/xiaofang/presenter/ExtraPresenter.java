package com.zalronix.xiaofang.presenter;

/**
 * The old order screen's Alipay-order-string helper: a field there that is never created or called.
 */
public class ExtraPresenter {
}
