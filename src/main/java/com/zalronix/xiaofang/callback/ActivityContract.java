package com.zalronix.xiaofang.callback;

/**
 * The view side that presenters talk to. Screens override only what they handle; the rest stays a no-op.
 * showData hands on to onDataLoaded, and a tagged reply (ListCallback with a tag) arrives in onRequestFinished.
 */
public interface ActivityContract {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showProgress() {
    }

    default void hideProgress() {
    }

    default void showError(String msg) {
    }

    default void showMessage(String msg) {
    }

    default void showWarning(String msg) {
    }

    default void showExpired(String msg) {
    }

    default void onTokenExpired(String msg) {
    }

    default void showData(Object data) {
        onDataLoaded(data);
    }

    default void onDataLoaded(Object data) {
    }

    default void onRequestFinished(Object data, Object tag) {
    }
}
