package com.zalronix.xiaofang.customview.share;

import com.umeng.socialize.shareboard.SnsPlatform;

/**
 * One share target of the ShareDialog: the name shown to the user ("QQ", "QQ空间", "微信",
 * "微信朋友圈") and the social SDK's platform, which ShareHelper shares to.
 */
public class ShareInfo {

    private final String name;
    private final SnsPlatform platform;

    public ShareInfo(String name, SnsPlatform platform) {
        this.name = name;
        this.platform = platform;
    }

    public String getName() {
        return name;
    }

    public SnsPlatform getPlatform() {
        return platform;
    }
}
