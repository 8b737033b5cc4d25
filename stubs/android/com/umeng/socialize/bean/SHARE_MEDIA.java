// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA (not served); only the members the app uses.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

/**
 * The share targets the app offers, each with the keyword its share events are counted under.
 */
public enum SHARE_MEDIA {
    QQ("qq"),
    QZONE("qzone"),
    WEIXIN("wechat"),
    WEIXIN_CIRCLE("wxcircle");

    private final String keyword;

    SHARE_MEDIA(String keyword) {
        this.keyword = keyword;
    }

    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mKeyword = keyword;
        platform.mPlatform = this;
        return platform;
    }
}
