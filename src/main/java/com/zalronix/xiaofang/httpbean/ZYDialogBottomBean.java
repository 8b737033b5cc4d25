/*
 * Holds one id and name pair with no setters; each reads null when unset.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYDialogBottomBean {

    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
