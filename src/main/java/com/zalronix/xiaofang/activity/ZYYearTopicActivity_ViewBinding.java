/*
 * Connects ZYYearTopicActivity's annotated fields to views in its layout and routes taps on the
 * ten clickable views to its onClick. The constructor looks up each required view by id, casts it
 * to the field type, stores it in the activity and attaches a debouncing listener; unbind later
 * reverses this. References to the clickable views are kept in this object, so unbind can still
 * remove their listeners after the activity's fields are nulled. Each instance can be unbound
 * once.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;

public class ZYYearTopicActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ZYYearTopicActivity target;

    /**
     * Clickable views are held here, separately from the activity's fields, so their listeners can
     * be cleared in unbind.
     */
    private View lnztJtImageView;
    private View tvTotalView;
    private View tvJishuView;
    private View tvZongheView;
    private View tvAnliView;
    private View tvDate1View;
    private View tvDate2View;
    private View tvDate3View;
    private View tvDate4View;
    private View tvDate5View;

    /**
     * Uses the window's decor view as the root for every lookup, so the activity's content view
     * must already be set.
     */
    @UiThread
    public ZYYearTopicActivity_ViewBinding(ZYYearTopicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for each id. target's fields are written directly from this
     * class, so they must not be private.
     */
    @UiThread
    public ZYYearTopicActivity_ViewBinding(final ZYYearTopicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source; the description string
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
        target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
        lnztJtImageView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, then passes the view to the activity's single onClick, which branches on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_total, "field 'tv_total' and method 'onClick'");
        target.tv_total = Utils.castView(view, R.id.tv_total, "field 'tv_total'", TextView.class);
        tvTotalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jishu, "field 'tv_jishu' and method 'onClick'");
        target.tv_jishu = Utils.castView(view, R.id.tv_jishu, "field 'tv_jishu'", TextView.class);
        tvJishuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zonghe, "field 'tv_zonghe' and method 'onClick'");
        target.tv_zonghe = Utils.castView(view, R.id.tv_zonghe, "field 'tv_zonghe'", TextView.class);
        tvZongheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_anli, "field 'tv_anli' and method 'onClick'");
        target.tv_anli = Utils.castView(view, R.id.tv_anli, "field 'tv_anli'", TextView.class);
        tvAnliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date1, "field 'tv_date1' and method 'onClick'");
        target.tv_date1 = Utils.castView(view, R.id.tv_date1, "field 'tv_date1'", TextView.class);
        tvDate1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date2, "field 'tv_date2' and method 'onClick'");
        target.tv_date2 = Utils.castView(view, R.id.tv_date2, "field 'tv_date2'", TextView.class);
        tvDate2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date3, "field 'tv_date3' and method 'onClick'");
        target.tv_date3 = Utils.castView(view, R.id.tv_date3, "field 'tv_date3'", TextView.class);
        tvDate3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date4, "field 'tv_date4' and method 'onClick'");
        target.tv_date4 = Utils.castView(view, R.id.tv_date4, "field 'tv_date4'", TextView.class);
        tvDate4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date5, "field 'tv_date5' and method 'onClick'");
        target.tv_date5 = Utils.castView(view, R.id.tv_date5, "field 'tv_date5'", TextView.class);
        tvDate5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These two views are bound without a click listener, so no reference is stored for them.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.subject_list_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mPaperListLayout = Utils.findRequiredView(source, R.id.paper_list_layout, "field 'mPaperListLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYYearTopicActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the teardown, so the check above catches any later call.
        this.target = null;

        // Nulling the activity's fields releases its hold on the views; any code that reads them
        // after unbind sees null.
        target.lnztJtImage = null;
        target.tv_total = null;
        target.tv_jishu = null;
        target.tv_zonghe = null;
        target.tv_anli = null;
        target.tv_date1 = null;
        target.tv_date2 = null;
        target.tv_date3 = null;
        target.tv_date4 = null;
        target.tv_date5 = null;
        target.mRecyclerView = null;
        target.mPaperListLayout = null;

        // Listeners are removed so the views stop calling back into the activity, then the stored
        // references are dropped.
        lnztJtImageView.setOnClickListener(null);
        lnztJtImageView = null;
        tvTotalView.setOnClickListener(null);
        tvTotalView = null;
        tvJishuView.setOnClickListener(null);
        tvJishuView = null;
        tvZongheView.setOnClickListener(null);
        tvZongheView = null;
        tvAnliView.setOnClickListener(null);
        tvAnliView = null;
        tvDate1View.setOnClickListener(null);
        tvDate1View = null;
        tvDate2View.setOnClickListener(null);
        tvDate2View = null;
        tvDate3View.setOnClickListener(null);
        tvDate3View = null;
        tvDate4View.setOnClickListener(null);
        tvDate4View = null;
        tvDate5View.setOnClickListener(null);
        tvDate5View = null;
    }
}
