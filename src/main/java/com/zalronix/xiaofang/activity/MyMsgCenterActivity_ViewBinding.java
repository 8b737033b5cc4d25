/*
 * Wires MyMsgCenterActivity to its layout. The constructor finds the three badge TextViews and
 * stores them on the activity, then gives each of the four clickable views, the three message rows
 * and the title back button, a listener that calls target.onClick. unbind clears the activity
 * fields and the listeners, and a second call throws.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;

public class MyMsgCenterActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and used as the marker that bindings were cleared.
     */
    private MyMsgCenterActivity target;

    /**
     * The four click views are kept only so unbind can remove their listeners.
     */
    private View rlMsgNoticeView;
    private View rlMsgArticleView;
    private View rlHuoDongView;
    private View topTitleBackView;

    @UiThread
    public MyMsgCenterActivity_ViewBinding(MyMsgCenterActivity target) {
        // Searches from the window's decor view, which contains the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMsgCenterActivity_ViewBinding(final MyMsgCenterActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or is not a TextView, naming the
        // field in the message.
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
        target.tvNotice2 = Utils.findRequiredViewAsType(source, R.id.tvNotice2, "field 'tvNotice2'", TextView.class);
        target.tvNotice3 = Utils.findRequiredViewAsType(source, R.id.tvNotice3, "field 'tvNotice3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlMsgNotice, "method 'onClick'");
        rlMsgNoticeView = view;
        // Every row sends its click to the same onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Debouncing ignores a second click that comes too soon after the first, which keeps a
        // double tap from opening the message screen twice.
        view = Utils.findRequiredView(source, R.id.rlMsgArticle, "method 'onClick'");
        rlMsgArticleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlHuoDong, "method 'onClick'");
        rlHuoDongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
        topTitleBackView = view;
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
        MyMsgCenterActivity target = this.target;
        // Calling unbind twice is a usage error and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views from the activity.
        target.tvNotice = null;
        target.tvNotice2 = null;
        target.tvNotice3 = null;

        // Each listener is removed before its view reference is dropped, since the listener holds
        // the activity.
        rlMsgNoticeView.setOnClickListener(null);
        rlMsgNoticeView = null;
        rlMsgArticleView.setOnClickListener(null);
        rlMsgArticleView = null;
        rlHuoDongView.setOnClickListener(null);
        rlHuoDongView = null;
        topTitleBackView.setOnClickListener(null);
        topTitleBackView = null;
    }
}
