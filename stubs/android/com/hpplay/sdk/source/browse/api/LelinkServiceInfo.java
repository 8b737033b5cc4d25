// Stand-in for the Lelink cast SDK's com.hpplay.sdk.source.browse.api.LelinkServiceInfo (private vendor SDK, not served).
package com.hpplay.sdk.source.browse.api;

/**
 * A cast receiver found on the local network.
 */
public class LelinkServiceInfo {

    private String name;
    private String ip;

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }
}
