package com.zalronix.xiaofang.net;

/**
 * The outcome of one request. Presenters name the screen they serve in getView or getTarget.
 */
public abstract class ResultCallback<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(String msg);

    public Object getView() {
        return null;
    }

    public Object getTarget() {
        return null;
    }
}
