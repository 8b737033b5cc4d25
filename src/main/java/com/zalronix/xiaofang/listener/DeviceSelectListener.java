package com.zalronix.xiaofang.listener;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * A cast device picked from the device list.
 */
public interface DeviceSelectListener {
    void onDeviceSelected(int position, LelinkServiceInfo device);
}
