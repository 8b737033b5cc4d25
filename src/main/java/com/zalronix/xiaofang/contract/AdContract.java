package com.zalronix.xiaofang.contract;

/**
 * The home screen: ads arrive through ActivityContract.onDataLoaded, the update check and the
 * coupon claim through VersionContainer.View.
 */
public interface AdContract {

    interface AdView extends VersionContainer.View {
    }
}
