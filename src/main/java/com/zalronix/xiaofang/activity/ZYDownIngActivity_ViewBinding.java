/*
 * Binds the download-list screen's views and clicks onto a ZYDownIngActivity instance. The
 * constructor looks up each required view in the source hierarchy and stores a typed reference in
 * the activity's matching field. It routes four clickable views (delete, cancel, the image stored
 * as back, and edit) to the activity's single onClick, which must branch on the view id. Those
 * four views are also kept here so unbind can detach their listeners; unbind must run only once,
 * and afterwards the activity's view fields are null.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.customview.MultipleStatusView;

public class ZYDownIngActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
     */
    private ZYDownIngActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the other three view fields serve
     * the same purpose.
     */
    private View deleteView;
    private View cancelView;
    private View backView;
    private View editView;

    @UiThread
    public ZYDownIngActivity_ViewBinding(ZYDownIngActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYDownIngActivity_ViewBinding(final ZYDownIngActivity target, View source) {
        this.target = target;

        View view;
        target.myListview = Utils.findRequiredViewAsType(source, R.id.my_listview, "field 'myListview'", ListView.class);
        // findRequiredView throws when the id is missing, so a layout without this view fails here
        // at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
        target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
        deleteView = view;
        // The debouncing listener drops clicks that arrive while an earlier click is still being
        // handled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tv_quxiao' and method 'onClick'");
        target.tv_quxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tv_quxiao'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The view with id cache_image is the one stored as back, so the layout id and the field
        // name differ here.
        view = Utils.findRequiredView(source, R.id.cache_image, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.cache_image, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.download_bianji, "field 'download_bianji' and method 'onClick'");
        target.download_bianji = Utils.castView(view, R.id.download_bianji, "field 'download_bianji'", TextView.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYDownIngActivity target = this.target;
        // A second unbind call lands here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myListview = null;
        target.delete = null;
        target.tv_quxiao = null;
        target.back = null;
        target.multipleStatusView = null;
        target.titleTv = null;
        target.download_bianji = null;

        // Each listener is cleared before its reference is dropped, so the view no longer holds
        // the anonymous listener that captures target.
        deleteView.setOnClickListener(null);
        deleteView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        backView.setOnClickListener(null);
        backView = null;
        editView.setOnClickListener(null);
        editView = null;
    }
}
