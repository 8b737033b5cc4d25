package com.zalronix.xiaofang.httpbean;

/**
 * Old-scheme reply: Result "true"/"false", errCode and errMsg.
 */
public class ZYAddressDelete extends ZYBaseHttpBean {
}
