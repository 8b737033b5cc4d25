/*
 * Shows the dialog at once with a placeholder, then fills in the title and text when the server's
 * agreement arrives through UnreadCountPresenter. Back cannot close the dialog, so the user must
 * press one of the two buttons.
 */
package com.zalronix.xiaofang.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.AgreementBean;
import com.zalronix.xiaofang.presenter.UnreadCountPresenter;

/**
 * The user agreement and privacy policy, fetched from the server, which the user accepts before first use.
 * Accepting is stored, so the dialog shows once; declining leaves the app.
 */
public class AgreementUtils {

    public interface AgreementCallback {
        void onAgree();
    }

    public static void showAgreement(final Activity activity, final AgreementCallback callback) {
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("加载中…")
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The flag is saved before onAgree runs, so whatever onAgree starts
                        // already sees the agreement as accepted.
                        SpUtils.put(activity, "isShowAgreementNew", true);
                        callback.onAgree();
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        activity.finish();
                    }
                })
                .show();
        new UnreadCountPresenter(new ActivityContract() {
            @Override
            public void onRequestFinished(Object data, Object tag) {
                // The reply is cast to AgreementBean; a reply without data leaves the placeholder
                // in place.
                AgreementBean.DataBean agreement = ((AgreementBean) data).getData();
                if (agreement != null) {
                    dialog.setTitle(agreement.getTitle());
                    // The placeholder message set at build time gives the dialog a message area,
                    // which this later text then fills.
                    dialog.setMessage(agreement.getContent());
                }
            }
        }).loadPrivacyAgreement();
    }
}
