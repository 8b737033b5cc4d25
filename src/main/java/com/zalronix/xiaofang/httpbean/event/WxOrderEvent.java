/*
 * Carries one public int type, set at construction and still writable afterwards.
 */
package com.zalronix.xiaofang.httpbean.event;

public class WxOrderEvent {
    public int type;

    public WxOrderEvent(int type) {
        this.type = type;
    }
}
