// Stand-in for Umeng share's com.umeng.socialize.ShareAction (not served); only the members the app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * One share to one platform. No share platform is installed here, so share() only logs what
 * would have been sent.
 */
public class ShareAction {

    private SHARE_MEDIA platform;
    private Object media;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(Object media) {
        this.media = media;
        return this;
    }

    public void share() {
        Log.i("ShareAction", "no " + platform + " app here; not shared: " + media);
    }
}
