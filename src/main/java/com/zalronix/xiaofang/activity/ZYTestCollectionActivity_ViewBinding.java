/*
 * Binds a ZYTestCollectionActivity's ViewPager and tab layout fields from its layout and sends
 * taps on the back view to the activity's onClick. The back view is kept here so unbind can remove
 * its listener after clearing the two fields. A second call to unbind throws.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.flycotablayout.SlidingTabLayout;

/**
 * 试题收藏界面的视图绑定类，负责绑定页面组件与事件。
 */
public class ZYTestCollectionActivity_ViewBinding implements Unbinder {
    private ZYTestCollectionActivity target;

    private View viewCollectionTestBack;

    @UiThread
    public ZYTestCollectionActivity_ViewBinding(ZYTestCollectionActivity target) {
        // Looks up views under the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYTestCollectionActivity_ViewBinding(final ZYTestCollectionActivity target, View source) {
        this.target = target;

        View view;
        target.vpMode = Utils.findRequiredViewAsType(source, R.id.vpMode, "field 'vpMode'", ViewPager.class);
        target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
        // This view is only a click target, not a field, so no cast is needed; the activity's
        // onClick finishes the screen for this id.
        view = Utils.findRequiredView(source, R.id.activity_collection_test_back, "method 'onClick'");
        viewCollectionTestBack = view;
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
        ZYTestCollectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpMode = null;
        target.slTab = null;

        viewCollectionTestBack.setOnClickListener(null);
        viewCollectionTestBack = null;
    }
}
