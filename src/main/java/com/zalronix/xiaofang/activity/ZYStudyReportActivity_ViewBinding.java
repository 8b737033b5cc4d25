/*
 * Connects a ZYStudyReportActivity to its layout. The constructor looks up the title text, the
 * WebView and the MultipleStatusView and stores them in the activity's fields. It then sends taps
 * on the back button and on the tvKf view to the activity's single onClick method. The two tapped
 * views are kept in this object so unbind can detach their listeners; unbind clears every field it
 * set and may run only once.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.customview.MultipleStatusView;

/**
 * 学习报告界面的视图绑定类，负责绑定页面组件与事件。
 */
public class ZYStudyReportActivity_ViewBinding implements Unbinder {
    private ZYStudyReportActivity target;

    private View viewTopTitleBack;
    private View viewKf;

    @UiThread
    public ZYStudyReportActivity_ViewBinding(ZYStudyReportActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYStudyReportActivity_ViewBinding(final ZYStudyReportActivity target, View source) {
        this.target = target;

        View view;
        target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        // Only a listener is needed for this view, so it is found as a plain View with no cast; if
        // the id is missing, findRequiredView throws and the message names onClick.
        view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
        viewTopTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvKf, "method 'onClick'");
        viewKf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYStudyReportActivity target = this.target;
        // A second call fails here, before it can reach the view fields that the first call
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitleContentTv = null;
        target.webView = null;
        target.multipleStatusView = null;

        viewTopTitleBack.setOnClickListener(null);
        viewTopTitleBack = null;
        viewKf.setOnClickListener(null);
        viewKf = null;
    }
}
