// Stand-in for the Lelink cast SDK's com.hpplay.sdk.source.api.LelinkSourceSDK (private vendor SDK, not served).
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;

/**
 * Searches the local network for cast receivers. There are none on this machine: every search
 * ends at once with an empty list. A cast is only recorded, as there is no receiver to play it.
 */
public class LelinkSourceSDK {
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();
    private IBrowseListener browseListener;
    private LelinkServiceInfo castTo;
    private String castUrl;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void startBrowse() {
        if (browseListener != null) {
            browseListener.onBrowse(1, new ArrayList<LelinkServiceInfo>());
        }
    }

    public void startPlayMedia(LelinkServiceInfo serviceInfo, String url) {
        castTo = serviceInfo;
        castUrl = url;
    }
}
