/*
 * Binds coupon rows from YouHuiQData. Each row shows the spend threshold, the discount, the expiry
 * date, and a look chosen by a status that is fixed when the adapter is built, so every row in one
 * adapter shares it.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.common.adapter.CommonViewHolder;
import com.zalronix.xiaofang.common.adapter.base.CommonAdapter;
import com.zalronix.xiaofang.httpbean.YouHuiQBean;
import com.zalronix.xiaofang.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class CouponAdapter extends CommonAdapter<YouHuiQBean.DataBean.YouHuiQData> {

    /**
     * 0 shows the unused look, 1 shows the used label, and any other value shows the expired
     * label.
     */
    private int status;
    public CouponAdapter(@NotNull Context context, @NotNull ArrayList<YouHuiQBean.DataBean.YouHuiQData> dataBeans, int layoutId,int status) {
        super(context, dataBeans, layoutId);
        this.status=status;
    }

    @Override
    public void bindItem(@NotNull CommonViewHolder viewHolder, YouHuiQBean.DataBean.YouHuiQData item, int position) {
        RelativeLayout couponRl=viewHolder.getView(R.id.rl);
        TextView tvMoney=  viewHolder.getView(R.id.tvMoney);//满减
        TextView tvFullMoney=  viewHolder.getView(R.id.tvFullMoney);//满多少钱
        TextView tvState=  viewHolder.getView(R.id.tvState);//优惠券状态，过期、未使用
        TextView tvDate=  viewHolder.getView(R.id.tvDate);//优惠券有效期
        // An empty field clears its view.
        if (AppUtils.isNotEmpty(item.getManKeYong())){
            // The threshold fills the single format argument of the fullMoney string resource.
            tvFullMoney.setText(String.format(context.getString(R.string.fullMoney),item.getManKeYong()));
        } else {
            tvFullMoney.setText("");
        }
        if (AppUtils.isNotEmpty(item.getJian()))
            tvMoney.setText(item.getJian());
        else
            tvMoney.setText("");
        // Only the text before the first space is shown, so a value holding a date, a space and a
        // time shows just the date part.
        if (AppUtils.isNotEmpty(item.getYouXiaoQi()))
            try {
                String [] date=item.getYouXiaoQi().split(" ");
                tvDate.setText("有效期至"+date[0]);
            }catch (Exception e){

            }
        else
            tvDate.setText("");
            //status=0 显示未使用，status=1，显示已使用，其他 显示已过期
        if (status==0){
            couponRl.setBackgroundResource(R.drawable.bg_yhq_unuse);
        }else{
            // The greyed colors are set only in this branch. Because status is the same for every
            // row, a recycled row never needs its colors restored.
            tvMoney.setTextColor(Color.parseColor("#B3B3B3"));
            tvFullMoney.setTextColor(Color.parseColor("#B3B3B3"));
            couponRl.setBackgroundResource(R.drawable.bg_yhq_use);
            tvState.setTextColor(Color.parseColor("#BFBFBF"));
            if (status==1){
                tvState.setText("已使用");
            } else {
                tvState.setText("已过期");
            }
        }
    }
}
