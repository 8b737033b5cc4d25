// Stand-in for the Lelink cast SDK's com.hpplay.sdk.source.browse.api.IBrowseListener (private vendor SDK, not served).
package com.hpplay.sdk.source.browse.api;

import java.util.List;

/**
 * The result of a search for cast receivers.
 */
public interface IBrowseListener {
    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
