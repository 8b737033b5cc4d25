package com.zalronix.xiaofang.contract;

/**
 * The trial player's name for FreeAuditionContract's view.
 */
public interface DeleteContract2 {

    interface DeleteView extends FreeAuditionContract.DeleteView {
    }
}
