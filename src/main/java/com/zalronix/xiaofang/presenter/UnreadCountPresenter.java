/*
 * Requests agreement text through an AgreementApi for an ActivityContract view. Both load methods
 * do nothing when the view is null. Otherwise they show loading and pass a ListCallback built on
 * the view, and the privacy request also gives that callback a 0.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.api.AgreementApi;

public class UnreadCountPresenter {
    private ActivityContract view;
    private AgreementApi model;

    public UnreadCountPresenter(ActivityContract view) {
        this.view = view;
        model = new AgreementApi();
    }

    public void loadAgreement() {
        if (view != null) {
            view.showLoading();
            model.requestAgreement(new ListCallback<>(view));
        }
    }

    public void loadPrivacyAgreement() {
        if (view != null) {
            view.showLoading();
            model.requestPrivacyAgreement(new ListCallback<>(0, view));

        }
    }
}
