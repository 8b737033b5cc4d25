// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI (not served); only the members the app calls.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Social sharing. No share platform is installed here, so no platform activity ever returns a
 * result to pass on.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
