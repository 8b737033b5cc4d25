/*
 * Wires ModeRankActivity's annotated fields and its click method to views. The constructor finds
 * banner, vpMode and slTab by id and stores them on the activity, then gives ivBack, tvKf and
 * tvShare click listeners that all call target.onClick. unbind undoes both steps, and a second
 * call throws.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.flycotablayout.SlidingTabLayout;

public class ModeRankActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null marks the bindings as already cleared.
     */
    private ModeRankActivity target;

    /**
     * Click views are kept so unbind can detach their listeners.
     */
    private View ivBackView;
    private View tvKfView;
    private View tvShareView;

    @UiThread
    public ModeRankActivity_ViewBinding(ModeRankActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModeRankActivity_ViewBinding(final ModeRankActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted text names the field in that error.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.vpMode = Utils.findRequiredViewAsType(source, R.id.vpMode, "field 'vpMode'", ViewPager.class);
        target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view;
        // DebouncingOnClickListener drops a click that comes too soon after another, so one tap
        // cannot run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvKf, "method 'onClick'");
        tvKfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShare, "method 'onClick'");
        tvShareView = view;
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
        ModeRankActivity target = this.target;
        // Reading target first lets the second call fail fast instead of clearing fields on a null
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.vpMode = null;
        target.slTab = null;

        // Removing listeners stops the views from holding the activity after unbinding.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvKfView.setOnClickListener(null);
        tvKfView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
    }
}
