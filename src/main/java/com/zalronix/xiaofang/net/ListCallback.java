package com.zalronix.xiaofang.net;

import com.zalronix.xiaofang.callback.ActivityContract;

/**
 * Hands the reply straight to the view: onDataLoaded(bean), or onRequestFinished(bean, tag) when
 * built with a tag. Loading and progress are hidden on both outcomes; a failure goes to showError.
 */
public class ListCallback<T> extends ResultCallback<T> {

    private final Object view;
    private final Object tag;

    public ListCallback(Object view) {
        this.view = view;
        this.tag = null;
    }

    public ListCallback(int tag, Object view) {
        this.view = view;
        this.tag = tag;
    }

    @Override
    public void onSuccess(T t) {
        if (view instanceof ActivityContract) {
            ActivityContract contract = (ActivityContract) view;
            contract.hideLoading();
            contract.hideProgress();
            if (tag == null) {
                contract.onDataLoaded(t);
            } else {
                contract.onRequestFinished(t, tag);
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        if (view instanceof ActivityContract) {
            ActivityContract contract = (ActivityContract) view;
            contract.hideLoading();
            contract.hideProgress();
            contract.showError(msg);
        }
    }

    @Override
    public Object getView() {
        return view;
    }
}
