/*
 * Connects the views of the order details screen to fields of a ZYOrderDetailsNewActivity and
 * sends clicks on nine of those views to its single onClick(View), using ButterKnife's Utils
 * lookups. The constructor has to run after the activity's layout is set, because each lookup
 * throws if its id is missing or the view has the wrong type. This object keeps the clickable
 * views only so that unbind() can later detach their listeners. unbind() may be called once; after
 * that the binding is spent.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;

public class ZYOrderDetailsNewActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind() sets it to null, and that is how a second
     * unbind() is detected.
     */
    private ZYOrderDetailsNewActivity target;

    /**
     * Each of these holds a view that received a listener, so unbind() can detach it. Some of
     * these views, such as those looked up with only "method 'onClick'", have no matching field on
     * the activity.
     */
    private View viewZhifubao;
    private View viewWeixin;
    private View viewAddress;
    private View viewYhq;
    private View viewKf;
    private View viewBack;
    private View viewPay;
    private View viewCopy;
    private View viewGoldInfo;

    /**
     * Uses the window's decor view as the search root, so the lookup covers the whole window and
     * the content view must already be set.
     */
    @UiThread
    public ZYOrderDetailsNewActivity_ViewBinding(ZYOrderDetailsNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every view under source. findRequiredView and castView throw an
     * IllegalStateException naming the quoted field or method when an id is absent or the view is
     * not of the expected class, so the layout and these ids must stay in step.
     */
    @UiThread
    public ZYOrderDetailsNewActivity_ViewBinding(final ZYOrderDetailsNewActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.activity_order_details_zhifubao, "field 'activityOrderDetailsZhifubao' and method 'onClick'");
        target.activityOrderDetailsZhifubao = Utils.castView(view, R.id.activity_order_details_zhifubao, "field 'activityOrderDetailsZhifubao'", RelativeLayout.class);
        viewZhifubao = view;
        // Every listener forwards to target.onClick, which tells the views apart by their id. The
        // debouncing base class ignores a further click that comes before the previous one has
        // been re-enabled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_order_details_weixin, "field 'activityOrderDetailsWeixin' and method 'onClick'");
        target.activityOrderDetailsWeixin = Utils.castView(view, R.id.activity_order_details_weixin, "field 'activityOrderDetailsWeixin'", RelativeLayout.class);
        viewWeixin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These fields are looked up and cast in one step with no listener, so unbind() only has
        // to null them.
        target.activityOrderDetailsTime = Utils.findRequiredViewAsType(source, R.id.activity_order_details_time, "field 'activityOrderDetailsTime'", TextView.class);
        target.activityOrderDetailsCode = Utils.findRequiredViewAsType(source, R.id.activity_order_details_code, "field 'activityOrderDetailsCode'", TextView.class);
        target.activityOrderDetailsCodeTv = Utils.findRequiredViewAsType(source, R.id.activity_order_details_code_tv, "field 'activityOrderDetailsCodeTv'", TextView.class);
        target.weixinCheckBox = Utils.findRequiredViewAsType(source, R.id.weixin_checkBox, "field 'weixinCheckBox'", ImageView.class);
        target.zhifubaoCheckBox = Utils.findRequiredViewAsType(source, R.id.zhifubao_checkBox, "field 'zhifubaoCheckBox'", ImageView.class);
        target.rvPackage = Utils.findRequiredViewAsType(source, R.id.rlPackage, "field 'rvPackage'", RecyclerView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
        target.tvYouHuiMoney = Utils.findRequiredViewAsType(source, R.id.tvYouHuiMoney, "field 'tvYouHuiMoney'", TextView.class);
        target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tvOldMoney, "field 'tvOldMoney'", TextView.class);
        target.tvYouHuiQMoney = Utils.findRequiredViewAsType(source, R.id.tvYouHuiQMoney, "field 'tvYouHuiQMoney'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvAddressTitle, "field 'tvAddressTitle'", TextView.class);
        target.tvAddressAdd = Utils.findRequiredViewAsType(source, R.id.tvAddressAdd, "field 'tvAddressAdd'", TextView.class);
        target.llOrderNum = Utils.findRequiredViewAsType(source, R.id.llOrderNum, "field 'llOrderNum'", LinearLayout.class);
        target.llOrderTime = Utils.findRequiredViewAsType(source, R.id.llOrderTime, "field 'llOrderTime'", LinearLayout.class);
        // A field and a click target at once, so the view goes both into target.rlYHQ and into
        // viewYhq.
        view = Utils.findRequiredView(source, R.id.rlYHQ, "field 'rlYHQ' and method 'onClick'");
        target.rlYHQ = Utils.castView(view, R.id.rlYHQ, "field 'rlYHQ'", RelativeLayout.class);
        viewYhq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.jinbiText = Utils.findRequiredViewAsType(source, R.id.jinbi_text, "field 'jinbiText'", TextView.class);
        target.jinbiCheckBox = Utils.findRequiredViewAsType(source, R.id.jinbi_check, "field 'jinbiCheckBox'", CheckBox.class);
        target.tvGold = Utils.findRequiredViewAsType(source, R.id.tvGold, "field 'tvGold'", TextView.class);
        // Click-only view: the activity has no field for it, so the only reference to it is
        // viewKf.
        view = Utils.findRequiredView(source, R.id.tvKF, "method 'onClick'");
        viewKf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_order_but, "method 'onClick'");
        viewPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onClick'");
        viewCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlAddress, "method 'onClick'");
        viewAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gold_info, "method 'onClick'");
        viewGoldInfo = view;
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
        ZYOrderDetailsNewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The local copy keeps the activity reachable for the resets below, while the field is
        // cleared at once so a repeated call reaches the exception.
        this.target = null;

        target.activityOrderDetailsZhifubao = null;
        target.activityOrderDetailsWeixin = null;
        target.activityOrderDetailsTime = null;
        target.activityOrderDetailsCode = null;
        target.activityOrderDetailsCodeTv = null;
        target.weixinCheckBox = null;
        target.zhifubaoCheckBox = null;
        target.rvPackage = null;
        target.tvAllMoney = null;
        target.tvYouHuiMoney = null;
        target.tvOldMoney = null;
        target.tvYouHuiQMoney = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddressTitle = null;
        target.tvAddressAdd = null;
        target.llOrderNum = null;
        target.llOrderTime = null;
        target.rlYHQ = null;
        target.jinbiText = null;
        target.jinbiCheckBox = null;
        target.tvGold = null;

        // Each anonymous listener captures target. Removing the listeners stops a view that
        // outlives the screen from keeping the activity reachable.
        viewZhifubao.setOnClickListener(null);
        viewZhifubao = null;
        viewWeixin.setOnClickListener(null);
        viewWeixin = null;
        viewYhq.setOnClickListener(null);
        viewYhq = null;
        viewKf.setOnClickListener(null);
        viewKf = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewCopy.setOnClickListener(null);
        viewCopy = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewGoldInfo.setOnClickListener(null);
        viewGoldInfo = null;
    }
}
