/*
 * Builds an UpdateVersionPresenter with this object as its view and app id 45, then acts on the
 * version that it reports through onVersionUpdate; empty results are ignored. Whether to offer is
 * up to UpdateManager, which answers yes once per run, and only for a version above the installed
 * one.
 */
package com.zalronix.xiaofang.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.zalronix.xiaofang.contract.VersionContainer;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYUpdateVersion;
import com.zalronix.xiaofang.presenter.UpdateVersionPresenter;
import com.zalronix.xiaofang.utils.UrlUtils;

/**
 * Asks the server for the current version and offers a newer one; the same version says nothing.
 * With showDialog false the check only records the newer version.
 */
public class UpdateChecker implements VersionContainer.View {

    private final Activity activity;
    private final boolean showDialog;

    public UpdateChecker(Activity activity, boolean showDialog) {
        this.activity = activity;
        this.showDialog = showDialog;
    }

    public void check() {
        new UpdateVersionPresenter(this, String.valueOf(45)).checkUpdate();
    }

    @Override
    public void onVersionUpdate(final ZYUpdateVersion.ResultDataBean data) {
        // offer runs before showDialog is checked, so a silent check still uses up this run's
        // single offer, and a later check with a dialog then shows nothing. A finishing activity
        // gets no dialog.
        if (data == null || !UpdateManager.getInstance().offer(data.getVersionCode())
                || !showDialog || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + data.getVersionName())
                .setMessage(data.getContent())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(UrlUtils.getFullUrl(data.getDownloadUrl()))));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    @Override
    public void onEmptyResult(EmptyBean data) {
    }
}
