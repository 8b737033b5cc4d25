/*
 * Declares one service call that fetches the package list into a ZYPackage callback.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.ZYPackage;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * The product (package) list.
 */
public interface PackageContract {

    interface PackageService {
        void fetchPackages(ResultCallback<ZYPackage> callback);
    }
}
