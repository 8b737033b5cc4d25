/*
 * Gives the Api layer its own name for the live-class request.
 */
package com.zalronix.xiaofang.contract;

/**
 * Api-side name of LiveClassContract.LiveClassRequest.
 */
public interface LiveClassListContract {

    interface LiveClassRequest extends LiveClassContract.LiveClassRequest {
    }
}
