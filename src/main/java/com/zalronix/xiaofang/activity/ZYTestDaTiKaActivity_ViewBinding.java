/*
 * Binds six views of ZYTestDaTiKaActivity from a root view to the activity's fields, and routes
 * clicks on the back button, the share view and the commit button to target.onClick. Those three
 * clicked views are also kept here so that unbind can detach their listeners. unbind clears the
 * activity's fields and the stored views and can succeed only once; a second call throws
 * IllegalStateException.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;

/**
 * 答题卡界面的视图绑定类，负责绑定页面组件与事件。
 */
public class ZYTestDaTiKaActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind, which uses the null value to detect a
     * repeated call.
     */
    private ZYTestDaTiKaActivity target;

    private View viewTopTitleBack;
    private View viewDatikaCommitAnswerBtn;
    private View viewTopShareView;

    @UiThread
    public ZYTestDaTiKaActivity_ViewBinding(ZYTestDaTiKaActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYTestDaTiKaActivity_ViewBinding(final ZYTestDaTiKaActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not in the layout. The found view is cast into the
        // field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.top_title_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.top_title_back, "field 'ivBack'", ImageView.class);
        viewTopTitleBack = view;
        // A DebouncingOnClickListener drops a click that arrives before the previous one has
        // finished dispatching, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound without a click listener, so it is not stored for unbind.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'mTitleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_share_view, "field 'top_share_view' and method 'onClick'");
        target.top_share_view = Utils.castView(view, R.id.top_share_view, "field 'top_share_view'", LinearLayout.class);
        viewTopShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.datika_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.datika_commit_answer_btn, "field 'mCommitView' and method 'onClick'");
        target.mCommitView = Utils.castView(view, R.id.datika_commit_answer_btn, "field 'mCommitView'", TextView.class);
        viewDatikaCommitAnswerBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYTestDaTiKaActivity target = this.target;
        // Reads the target and sets it to null before clearing anything, so a second unbind finds
        // null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.mTitleView = null;
        target.top_share_view = null;
        target.mRecyclerView = null;
        target.mCommitView = null;
        target.llAll = null;

        // Removing the listeners stops the views from holding the anonymous listeners, and through
        // them the activity, after unbind.
        viewTopTitleBack.setOnClickListener(null);
        viewTopTitleBack = null;
        viewDatikaCommitAnswerBtn.setOnClickListener(null);
        viewDatikaCommitAnswerBtn = null;
        viewTopShareView.setOnClickListener(null);
        viewTopShareView = null;
    }
}
