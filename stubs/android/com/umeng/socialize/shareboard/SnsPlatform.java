// Stand-in for Umeng share's com.umeng.socialize.shareboard.SnsPlatform (not served); only the members the app uses.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * One entry of a share board: the platform and its keyword.
 */
public class SnsPlatform {

    public String mKeyword;
    public SHARE_MEDIA mPlatform;
}
