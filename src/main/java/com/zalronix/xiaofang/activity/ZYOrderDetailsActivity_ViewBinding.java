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

/**
 * Binds the order screen's views (the @BindView fields of ZYOrderDetailsActivity) and routes its nine
 * @OnClick ids to target.onClick, as ButterKnife's generated bindings do.
 */
public class ZYOrderDetailsActivity_ViewBinding implements Unbinder {
    private ZYOrderDetailsActivity target;

    private View viewWeixin;
    private View viewZhifubao;
    private View viewYhq;
    private View viewPay;
    private View viewCopy;
    private View viewBack;
    private View viewKf;
    private View viewAddress;
    private View viewGoldInfo;

    @UiThread
    public ZYOrderDetailsActivity_ViewBinding(ZYOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYOrderDetailsActivity_ViewBinding(final ZYOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.activity_order_details_weixin, "field 'activityOrderDetailsWeixin' and method 'onClick'");
        target.activityOrderDetailsWeixin = Utils.castView(view, R.id.activity_order_details_weixin, "field 'activityOrderDetailsWeixin'", RelativeLayout.class);
        viewWeixin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_order_details_zhifubao, "field 'activityOrderDetailsZhifubao' and method 'onClick'");
        target.activityOrderDetailsZhifubao = Utils.castView(view, R.id.activity_order_details_zhifubao, "field 'activityOrderDetailsZhifubao'", RelativeLayout.class);
        viewZhifubao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlYHQ, "field 'rlYHQ' and method 'onClick'");
        target.rlYHQ = Utils.castView(view, R.id.rlYHQ, "field 'rlYHQ'", RelativeLayout.class);
        viewYhq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.activityOrderDetailsCode = Utils.findRequiredViewAsType(source, R.id.activity_order_details_code, "field 'activityOrderDetailsCode'", TextView.class);
        target.activityOrderDetailsTime = Utils.findRequiredViewAsType(source, R.id.activity_order_details_time, "field 'activityOrderDetailsTime'", TextView.class);
        target.activityOrderDetailsCodeTv = Utils.findRequiredViewAsType(source, R.id.activity_order_details_code_tv, "field 'activityOrderDetailsCodeTv'", TextView.class);
        target.activityOrderDetailsTv = Utils.findRequiredViewAsType(source, R.id.activity_order_details_tv, "field 'activityOrderDetailsTv'", TextView.class);
        target.jinbiCheckBox = Utils.findRequiredViewAsType(source, R.id.jinbi_check, "field 'jinbiCheckBox'", CheckBox.class);
        target.jinbiText = Utils.findRequiredViewAsType(source, R.id.jinbi_text, "field 'jinbiText'", TextView.class);
        target.llOrderNum = Utils.findRequiredViewAsType(source, R.id.llOrderNum, "field 'llOrderNum'", LinearLayout.class);
        target.llOrderTime = Utils.findRequiredViewAsType(source, R.id.llOrderTime, "field 'llOrderTime'", LinearLayout.class);
        target.orderDetailsPriceT = Utils.findRequiredViewAsType(source, R.id.order_details_price_t, "field 'orderDetailsPriceT'", TextView.class);
        target.rvPackage = Utils.findRequiredViewAsType(source, R.id.rlPackage, "field 'rvPackage'", RecyclerView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvAddressTitle, "field 'tvAddressTitle'", TextView.class);
        target.tvAddressAdd = Utils.findRequiredViewAsType(source, R.id.tvAddressAdd, "field 'tvAddressAdd'", TextView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
        target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tvOldMoney, "field 'tvOldMoney'", TextView.class);
        target.tvYouHuiMoney = Utils.findRequiredViewAsType(source, R.id.tvYouHuiMoney, "field 'tvYouHuiMoney'", TextView.class);
        target.tvGold = Utils.findRequiredViewAsType(source, R.id.tvGold, "field 'tvGold'", TextView.class);
        target.zhifubaoCheckBox = Utils.findRequiredViewAsType(source, R.id.zhifubao_checkBox, "field 'zhifubaoCheckBox'", ImageView.class);
        target.weixinCheckBox = Utils.findRequiredViewAsType(source, R.id.weixin_checkBox, "field 'weixinCheckBox'", ImageView.class);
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
        view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvKF, "method 'onClick'");
        viewKf = view;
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
        ZYOrderDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.activityOrderDetailsWeixin = null;
        target.activityOrderDetailsZhifubao = null;
        target.rlYHQ = null;
        target.activityOrderDetailsCode = null;
        target.activityOrderDetailsTime = null;
        target.activityOrderDetailsCodeTv = null;
        target.activityOrderDetailsTv = null;
        target.jinbiCheckBox = null;
        target.jinbiText = null;
        target.llOrderNum = null;
        target.llOrderTime = null;
        target.orderDetailsPriceT = null;
        target.rvPackage = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddressTitle = null;
        target.tvAddressAdd = null;
        target.tvAllMoney = null;
        target.tvOldMoney = null;
        target.tvYouHuiMoney = null;
        target.tvGold = null;
        target.zhifubaoCheckBox = null;
        target.weixinCheckBox = null;

        viewWeixin.setOnClickListener(null);
        viewWeixin = null;
        viewZhifubao.setOnClickListener(null);
        viewZhifubao = null;
        viewYhq.setOnClickListener(null);
        viewYhq = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewCopy.setOnClickListener(null);
        viewCopy = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewKf.setOnClickListener(null);
        viewKf = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewGoldInfo.setOnClickListener(null);
        viewGoldInfo = null;
    }
}
