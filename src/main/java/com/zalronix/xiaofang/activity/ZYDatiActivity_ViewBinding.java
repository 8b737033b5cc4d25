/*
 * Resolves thirteen views of ZYDatiActivity from a root view, casting each to its field type, and
 * wires five of them (back, collect, menu, timer and answer card) to the activity's single
 * onClick. Views that carry a listener are also kept in binding fields so unbind can detach them;
 * unbind then nulls every activity field and every kept view, with target as a one-use guard.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.customview.TimeView;

/**
 * 答题界面的视图绑定类，负责绑定页面组件与事件。
 */
public class ZYDatiActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the views are already released.
     */
    private ZYDatiActivity target;

    /**
     * These five hold only the views that got listeners, for removal in unbind.
     */
    private View viewTopTitleBack;
    private View viewIvCollect;
    private View viewDatiDatikaView;
    private View viewIvMenu;
    private View viewDatiTimeTextview;

    @UiThread
    public ZYDatiActivity_ViewBinding(ZYDatiActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYDatiActivity_ViewBinding(final ZYDatiActivity target, View source) {
        this.target = target;

        View view;
        // Field and id names differ here (rlAll on dati_layout), so search by id when changing the
        // layout.
        target.rlAll = Utils.findRequiredViewAsType(source, R.id.dati_layout, "field 'rlAll'", RelativeLayout.class);
        target.rlBar = Utils.findRequiredViewAsType(source, R.id.rlBar, "field 'rlBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.top_title_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.top_title_back, "field 'ivBack'", ImageView.class);
        viewTopTitleBack = view;
        // All five listeners call the same onClick(View), so the activity must tell them apart by
        // the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'onClick'");
        target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
        viewIvCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTimuType = Utils.findRequiredViewAsType(source, R.id.timu_type, "field 'mTimuType'", TextView.class);
        target.mTimuTypeDesc = Utils.findRequiredViewAsType(source, R.id.timu_type_desc, "field 'mTimuTypeDesc'", TextView.class);
        // The field ivPop is bound to the id ivMenu; the kept view is named after the id.
        view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivPop' and method 'onClick'");
        target.ivPop = Utils.castView(view, R.id.ivMenu, "field 'ivPop'", ImageView.class);
        viewIvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mDatiViewPager = Utils.findRequiredViewAsType(source, R.id.dati_viewpage, "field 'mDatiViewPager'", ViewPager.class);
        // castView throws if the view under this id is not a TimeView, so the layout must use that
        // custom class.
        view = Utils.findRequiredView(source, R.id.dati_time_textview, "field 'mTimeView' and method 'onClick'");
        target.mTimeView = Utils.castView(view, R.id.dati_time_textview, "field 'mTimeView'", TimeView.class);
        viewDatiTimeTextview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mProgressTextView = Utils.findRequiredViewAsType(source, R.id.dati_progress_textview, "field 'mProgressTextView'", TextView.class);
        // The id suggests a SeekBar, which is a ProgressBar subclass, so the ProgressBar cast
        // still succeeds.
        target.mDatiProgressBar = Utils.findRequiredViewAsType(source, R.id.dati_seekbar, "field 'mDatiProgressBar'", ProgressBar.class);
        // The field ivCard sits on id dati_datika_view and forwards its taps like the others.
        view = Utils.findRequiredView(source, R.id.dati_datika_view, "field 'ivCard' and method 'onClick'");
        target.ivCard = Utils.castView(view, R.id.dati_datika_view, "field 'ivCard'", ImageView.class);
        viewDatiDatikaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mGuideLayout = Utils.findRequiredViewAsType(source, R.id.guide_layout, "field 'mGuideLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYDatiActivity target = this.target;
        // A second unbind fails here instead of clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlAll = null;
        target.rlBar = null;
        target.ivBack = null;
        target.ivCollect = null;
        target.mTimuType = null;
        target.mTimuTypeDesc = null;
        target.ivPop = null;
        target.mDatiViewPager = null;
        target.mTimeView = null;
        target.mProgressTextView = null;
        target.mDatiProgressBar = null;
        target.ivCard = null;
        target.mGuideLayout = null;

        // Listeners are removed after the fields are nulled; the kept views still reach the views,
        // and the anonymous listeners that refer to the activity are dropped.
        viewTopTitleBack.setOnClickListener(null);
        viewTopTitleBack = null;
        viewIvCollect.setOnClickListener(null);
        viewIvCollect = null;
        viewDatiDatikaView.setOnClickListener(null);
        viewDatiDatikaView = null;
        viewIvMenu.setOnClickListener(null);
        viewIvMenu = null;
        viewDatiTimeTextview.setOnClickListener(null);
        viewDatiTimeTextview = null;
    }
}
