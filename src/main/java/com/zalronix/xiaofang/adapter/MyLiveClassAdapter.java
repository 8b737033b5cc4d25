/*
 * Binds the user's own live class rows the same way as the course list: title, booked count,
 * teacher name and photo, time range, and a button. The button's state is derived by
 * AppUtils.getLiveStatus from the start and end times.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.common.adapter.CommonViewHolder;
import com.zalronix.xiaofang.common.adapter.base.CommonAdapter;
import com.zalronix.xiaofang.httpbean.ZYMyLiveClassBean;
import com.zalronix.xiaofang.utils.AppUtils;

import java.util.ArrayList;

public class MyLiveClassAdapter extends CommonAdapter<ZYMyLiveClassBean.DataBean> {
    public MyLiveClassAdapter(Context context, ArrayList<ZYMyLiveClassBean.DataBean> dataBeanList, int layoutId) {
        super(context, dataBeanList, layoutId);
    }

    @Override
    public void bindItem(CommonViewHolder viewHolder, ZYMyLiveClassBean.DataBean dataBean, int position) {
        ImageView iv1 = viewHolder.getView(R.id.iv1);
        TextView tvTitle = viewHolder.getView(R.id.tvTitle);//课程标题
        TextView tv1 = viewHolder.getView(R.id.tv1);// 讲师名称
        TextView tvTime = viewHolder.getView(R.id.tvTime); // 课程时间
        TextView tvPeople = viewHolder.getView(R.id.tvPeople);// 已预约人数
        TextView tvButton = viewHolder.getView(R.id.tvButton);//按钮状态
        LinearLayout llButton = viewHolder.getView(R.id.llButton);
        ImageView ivAudio = viewHolder.getView(R.id.ivAudio);

        tvTitle.setText(dataBean.getLiveClaaName());
        // Appending "" makes the count text; a bare int would be taken as a resource id.
        tvPeople.setText(dataBean.getYuYuanCount() + "");
        tv1.setText(dataBean.getZhiBoLaoShi()+"");
        // The teacher photo comes from getTearchImgUrl and is loaded through AppUtils.loadImage.
        AppUtils.loadImage(context,iv1,dataBean.getTearchImgUrl());

        tvTime.setText("直播时间：" + AppUtils.getTimeRange(dataBean.getStartTime(), dataBean.getEndTime()));//课程时间
        int liveStatus = AppUtils.getLiveStatus(dataBean.getStartTime(), dataBean.getEndTime());//判断状态
        // States other than 0, 1 and 2 fall through with no change, keeping whatever the recycled
        // row showed.
        switch (liveStatus) {
            case 0:
                //未直播
                ivAudio.setVisibility(View.GONE);
                llButton.setBackgroundResource(R.drawable.bg_ljyy);
                if (dataBean.getIsYuYue() > 0) {
                    tvButton.setText("已预约");
                    // 0.6 alpha dims the booked label. The unbooked branch restores 1 because the
                    // view may come from a booked row.
                    tvButton.setAlpha(0.6f);
                } else {
                    tvButton.setText("立即预约");
                    tvButton.setAlpha(1f);
                }
                break;
            case 1:
                //直播中
                ivAudio.setVisibility(View.VISIBLE);
                tvButton.setText("正在直播");
                llButton.setBackgroundResource(R.drawable.bg_zzzb);
                tvButton.setAlpha(1f);
                break;
            case 2:
                //直播回放
                llButton.setBackgroundResource(R.drawable.bg_ljyy);
                tvButton.setAlpha(1f);
                tvButton.setText("直播回放");
                ivAudio.setVisibility(View.GONE);
                break;
        }
    }
}
