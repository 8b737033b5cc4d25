/*
 * Binds ZYErrorSubjectActivity's view pager, tab layout and title text, and routes the back button
 * to the activity's onClick. The back view has no field on the activity and is kept here only so
 * unbind can remove its listener. unbind must be called at most once.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.flycotablayout.SlidingTabLayout;

public class ZYErrorSubjectActivity_ViewBinding implements Unbinder {
    private ZYErrorSubjectActivity target;

    private View backView;

    @UiThread
    public ZYErrorSubjectActivity_ViewBinding(ZYErrorSubjectActivity target) {
        // Uses the decor view as the search root, so these ids must exist in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYErrorSubjectActivity_ViewBinding(final ZYErrorSubjectActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view throws here, at bind time.
        target.vpMode = Utils.findRequiredViewAsType(source, R.id.vpMode, "field 'vpMode'", ViewPager.class);
        target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
        target.top_title_content_tv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'top_title_content_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_collection_test_back, "method 'onClick'");
        backView = view;
        // Clicks reach onClick through a debouncing listener, which drops repeats arriving while
        // one is still being handled.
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
        ZYErrorSubjectActivity target = this.target;
        // A repeated call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpMode = null;
        target.slTab = null;
        target.top_title_content_tv = null;

        // Clearing the listener drops the anonymous listener that captures the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
