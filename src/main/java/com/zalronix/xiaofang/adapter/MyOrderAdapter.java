/*
 * Fills item_my_order rows with the order number, state, package name, creation date and amount
 * paid. The click listener is installed in the constructor and acts only when key is "0": it opens
 * ZYOrderDetailsNewActivity with the order id and State "False". Taps on every other tab do
 * nothing.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.content.Intent;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.ZYOrderDetailsNewActivity;
import com.zalronix.xiaofang.common.adapter.CommonViewHolder;
import com.zalronix.xiaofang.common.adapter.base.CommonAdapter;
import com.zalronix.xiaofang.common.adapter.listener.OnItemClickListener;
import com.zalronix.xiaofang.httpbean.ZYMyOrder;

import java.util.ArrayList;

/**
 * The order rows of one tab of 我的订单. key "0" is the unpaid tab: a tap reopens the order to pay it.
 */
public class MyOrderAdapter extends CommonAdapter<ZYMyOrder.DataBean.WeiZhiFuBean> {

    public MyOrderAdapter(final Context context, ArrayList<ZYMyOrder.DataBean.WeiZhiFuBean> orders, final String key) {
        super(context, orders, R.layout.item_my_order);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // "0".equals(key) also treats a null key as a tab without a tap action.
                if ("0".equals(key)) {
                    Intent intent = new Intent(context, ZYOrderDetailsNewActivity.class);
                    // Casts the clicked item, so the list must hold WeiZhiFuBean objects.
                    intent.putExtra("OrderId", ((ZYMyOrder.DataBean.WeiZhiFuBean) item).getOrderId());
                    intent.putExtra("State", "False");
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void bindItem(CommonViewHolder viewHolder, ZYMyOrder.DataBean.WeiZhiFuBean item, int position) {
        viewHolder.setText(R.id.order_no, "订单号：" + item.getOrderId());
        viewHolder.setText(R.id.order_state, item.getStateName());
        viewHolder.setText(R.id.order_title, item.getPackageName());
        viewHolder.setText(R.id.order_time, item.getCreateDate());
        // The amount gets a currency prefix, so 199 becomes "￥199".
        viewHolder.setText(R.id.order_money, "￥" + item.getPayCash());
    }
}
