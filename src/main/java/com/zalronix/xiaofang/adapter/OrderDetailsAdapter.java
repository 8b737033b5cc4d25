/*
 * Binds order detail rows with the package name and the paid amount. The amount is prefixed with a
 * full-width yen sign.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.common.adapter.CommonViewHolder;
import com.zalronix.xiaofang.common.adapter.base.CommonAdapter;
import com.zalronix.xiaofang.httpbean.ZYOrderDetails;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class OrderDetailsAdapter extends CommonAdapter<ZYOrderDetails.DataBean> {


    public OrderDetailsAdapter(@NotNull Context context, @NotNull ArrayList<ZYOrderDetails.DataBean> dataBeans, int layoutId) {
        super(context, dataBeans, layoutId);
    }

    @Override
    public void bindItem(@NotNull CommonViewHolder viewHolder, ZYOrderDetails.DataBean item, int position) {
        viewHolder.setText(R.id.tvTitle, item.getPackageName());//购买内容
        // The amount is shown as getPayCash returns it, with no number formatting applied.
        viewHolder.setText(R.id.tvMoney,"￥"+item.getPayCash());//单价价格
    }
}
