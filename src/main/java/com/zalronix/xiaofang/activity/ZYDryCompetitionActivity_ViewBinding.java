/*
 * Binds ZYDryCompetitionActivity's title, recycler view, refresh layout, notification banner and
 * description text. It routes five clickable views to the activity's onViewClicked, which
 * dispatches on the view id. Two of the clickable views are also stored as activity fields, while
 * the back, rank and earlier-contest views are only wired for clicks. All five are remembered here
 * so unbind can detach their listeners, and unbind may run only once.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalronix.xiaofang.R;

public class ZYDryCompetitionActivity_ViewBinding implements Unbinder {
    private ZYDryCompetitionActivity target;

    /**
     * These five references exist only so unbind can clear their click listeners.
     */
    private View openNewView;
    private View descView;
    private View beforeModeView;
    private View titleBackView;
    private View modeRankView;

    @UiThread
    public ZYDryCompetitionActivity_ViewBinding(ZYDryCompetitionActivity target) {
        // Searches from the window's decor view, so all ids must be present in the activity's
        // inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYDryCompetitionActivity_ViewBinding(final ZYDryCompetitionActivity target, View source) {
        this.target = target;

        View view;
        target.activityDryTitleContent = Utils.findRequiredViewAsType(source, R.id.activity_dry_title_content, "field 'activityDryTitleContent'", TextView.class);
        target.activityDryRecyclerview = Utils.findRequiredViewAsType(source, R.id.activity_dry_recyclerview, "field 'activityDryRecyclerview'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // The view found here is both cast into the field and given the listener, so the field and
        // the click source are one instance.
        view = Utils.findRequiredView(source, R.id.tvOpenNew, "field 'textOpenNew' and method 'onViewClicked'");
        target.textOpenNew = Utils.castView(view, R.id.tvOpenNew, "field 'textOpenNew'", TextView.class);
        openNewView = view;
        // The debouncing listener drops clicks that arrive while an earlier one is still being
        // handled on the main thread, so a quick double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tv_desc' and method 'onViewClicked'");
        target.tv_desc = Utils.castView(view, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        descView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description names only the method, because this view has no matching field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.activity_dry_title_back, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvModeRank, "method 'onViewClicked'");
        modeRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBeforeMode, "method 'onViewClicked'");
        beforeModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYDryCompetitionActivity target = this.target;
        // Throws on a repeated unbind, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityDryTitleContent = null;
        target.activityDryRecyclerview = null;
        target.mRefreshLayout = null;
        target.textOpenNew = null;
        target.tv_desc = null;

        // Each listener is detached before the view reference is dropped, which removes the
        // anonymous listener's captured reference to the activity.
        openNewView.setOnClickListener(null);
        openNewView = null;
        descView.setOnClickListener(null);
        descView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        modeRankView.setOnClickListener(null);
        modeRankView = null;
        beforeModeView.setOnClickListener(null);
        beforeModeView = null;
    }
}
