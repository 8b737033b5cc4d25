package com.zalronix.xiaofang.contract;

/**
 * The home screen's name for UserInfoEditContract's view.
 */
public interface SaveContract {

    interface SaveView extends UserInfoEditContract.View {
    }
}
