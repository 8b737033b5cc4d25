/*
 * Pairs a title string with a list of ZYFreeAuditionsBean objects and renders both in toString.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYFreeAuditionsTitle {

    private String title;
    private List<ZYFreeAuditionsBean> zyFreeAuditionsBeans;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ZYFreeAuditionsBean> getZyFreeAuditionsBeans() {
        return zyFreeAuditionsBeans;
    }

    public void setZyFreeAuditionsBeans(List<ZYFreeAuditionsBean> zyFreeAuditionsBeans) {
        this.zyFreeAuditionsBeans = zyFreeAuditionsBeans;
    }

    @Override
    public String toString() {
        // The list renders through its own toString. ZYFreeAuditionsBean defines no toString, so
        // each element appears as its class name and hash code, and an unset list prints null.
        return "ZYFreeAuditionsTitle{" +
                "title='" + title + '\'' +
                ", zyFreeAuditionsBeans=" + zyFreeAuditionsBeans +
                '}';
    }
}
