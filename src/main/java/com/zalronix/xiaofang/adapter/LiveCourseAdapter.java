/*
 * Binds one live class per row: the title, the getYuYuanCount number, the teacher name and photo,
 * and a time range formatted by AppUtils.formatLiveTime. AppUtils.getLiveState turns the start and
 * end times into a state, and the switch picks the button's text, background and alpha and the
 * visibility of the ivAudio view for states 0, 1 and 2.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.base.adapter.common.CommonAdapter;
import com.zalronix.xiaofang.base.adapter.CommonViewHolder;
import com.zalronix.xiaofang.httpbean.APIKeChengAllListBean;
import com.zalronix.xiaofang.utils.AppUtils;

import java.util.ArrayList;

//课程
public class LiveCourseAdapter extends CommonAdapter<APIKeChengAllListBean> {

    public LiveCourseAdapter(Context context, ArrayList<APIKeChengAllListBean> arrayList, int layoutId) {
        super(context, arrayList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, APIKeChengAllListBean bean, int position) {
        ImageView ivImg1 = holder.getView(R.id.iv1);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvName1 = holder.getView(R.id.tv1);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvPeople = holder.getView(R.id.tvPeople);
        TextView tvButton = holder.getView(R.id.tvButton);
        LinearLayout llButton = holder.getView(R.id.llButton);
        ImageView ivAudio = holder.getView(R.id.ivAudio);
        tvTitle.setText(bean.getLiveClaaName());
        tvPeople.setText(bean.getYuYuanCount() + "");
        tvName1.setText("直播老师：" + bean.getZhiBoLaoShi());
        AppUtils.loadImage(context, ivImg1, bean.getLaoShiImgURL());
        tvTime.setText("直播时间：" + AppUtils.formatLiveTime(bean.getStartTime(), bean.getEndTime()));
        int liveState = AppUtils.getLiveState(bean.getStartTime(), bean.getEndTime());
        // Each listed case sets visibility, background, text and alpha, so a recycled row never
        // mixes two states; a value other than 0, 1 or 2 matches no case and the row keeps its
        // earlier settings.
        switch (liveState) {
            case 0:  //未开始，为预约
                ivAudio.setVisibility(View.GONE);
                llButton.setBackgroundResource(R.drawable.bg_ljyy);
                // Any positive getIsYuYue value selects the dimmed label at alpha 0.6, while 0 or
                // a negative value selects the label at full opacity.
                if (bean.getIsYuYue() > 0) {
                    tvButton.setText("已预约");
                    tvButton.setAlpha(0.6f);
                } else {
                    tvButton.setText("立即预约");
                    tvButton.setAlpha(1f);
                }
                break;
            case 1: //正在直播
                ivAudio.setVisibility(View.VISIBLE);
                tvButton.setText("正在直播");
                llButton.setBackgroundResource(R.drawable.bg_zzzb);
                tvButton.setAlpha(1f);
                break;
            case 2: //已经结束，为回看
                llButton.setBackgroundResource(R.drawable.bg_ljyy);
                tvButton.setAlpha(1f);
                tvButton.setText("直播回放");
                ivAudio.setVisibility(View.GONE);
                break;
        }

    }


}
