/*
 * Binds ZYFeedBackActivity's title text, save button and feedback input, and routes both the save
 * and the back view to the activity's onClick, which dispatches on the view id. The two clickable
 * views are kept here so unbind can remove their listeners. unbind may run only once, and
 * afterwards the activity's view fields are null.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;

public class ZYFeedBackActivity_ViewBinding implements Unbinder {
    private ZYFeedBackActivity target;

    private View backView;
    private View saveView;

    @UiThread
    public ZYFeedBackActivity_ViewBinding(ZYFeedBackActivity target) {
        // Searches from the window's decor view, so these ids must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYFeedBackActivity_ViewBinding(final ZYFeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.topTitleRightContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_right_content_tv, "field 'topTitleRightContentTv'", TextView.class);
        // One lookup serves both as the topTitleRightSave field and as a click source.
        view = Utils.findRequiredView(source, R.id.top_title_right_save, "field 'topTitleRightSave' and method 'onClick'");
        target.topTitleRightSave = Utils.castView(view, R.id.top_title_right_save, "field 'topTitleRightSave'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Throws at bind time if the layout has no EditText with this id.
        target.activityFeedEt = Utils.findRequiredViewAsType(source, R.id.activity_feed_et, "field 'activityFeedEt'", EditText.class);
        // Back has no field on the activity, so the description names only the handler.
        view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
        backView = view;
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
        ZYFeedBackActivity target = this.target;
        // Throws if unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitleRightContentTv = null;
        target.topTitleRightSave = null;
        target.activityFeedEt = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity through the anonymous listeners.
        saveView.setOnClickListener(null);
        saveView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
