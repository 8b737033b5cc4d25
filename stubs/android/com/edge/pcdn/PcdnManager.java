// Stand-in for the PCDN SDK's com.edge.pcdn.PcdnManager (private vendor SDK, not served); only the members the app calls.
package com.edge.pcdn;

import android.content.Context;

/**
 * Peer-assisted CDN for video. No such service runs here, so start and stop do nothing and every
 * address is played from its origin URL.
 */
public class PcdnManager {

    public static void start(Context context, String type, String token, String cacheDir, String pid, String ext) {
    }

    public static void stop(String type) {
    }

    public static String PCDNAddress(String type, String url) {
        return url;
    }
}
