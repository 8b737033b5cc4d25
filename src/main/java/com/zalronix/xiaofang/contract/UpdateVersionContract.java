package com.zalronix.xiaofang.contract;

/**
 * Api-side name of VersionContainer.
 */
public interface UpdateVersionContract {

    interface VersionContract extends VersionContainer.VersionContract {
    }
}
