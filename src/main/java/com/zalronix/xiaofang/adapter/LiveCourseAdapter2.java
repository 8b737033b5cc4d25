/*
 * Binds live course rows: title, booked count, teacher name and photo, time range, and an action
 * button. The button's text, background, alpha and audio icon follow the state that
 * AppUtils.getLiveStatus derives from the start and end times.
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
import com.zalronix.xiaofang.httpbean.ZYCurriculumBean;
import com.zalronix.xiaofang.utils.AppUtils;

import java.util.ArrayList;

public class LiveCourseAdapter2 extends CommonAdapter<ZYCurriculumBean.DataBean.ApIKeChengAllListBean> {
    public LiveCourseAdapter2(Context context, ArrayList<ZYCurriculumBean.DataBean.ApIKeChengAllListBean> dataBeanList, int layoutId) {
        super(context, dataBeanList, layoutId);
    }

    @Override
    public void bindItem(CommonViewHolder viewHolder, ZYCurriculumBean.DataBean.ApIKeChengAllListBean dataBean, int position) {
        ImageView iv1 = viewHolder.getView(R.id.iv1);
        TextView tvTitle = viewHolder.getView(R.id.tvTitle);//课程标题
        TextView tv1 = viewHolder.getView(R.id.tv1);// 讲师名称
        TextView tvTime = viewHolder.getView(R.id.tvTime); // 课程时间
        TextView tvPeople = viewHolder.getView(R.id.tvPeople);// 已预约人数
        TextView tvButton = viewHolder.getView(R.id.tvButton);//按钮状态
        LinearLayout llButton = viewHolder.getView(R.id.llButton);
        ImageView ivAudio = viewHolder.getView(R.id.ivAudio);

        tvTitle.setText(dataBean.getLiveClaaName());
        // Appending "" turns the int into text instead of a string resource id.
        tvPeople.setText(dataBean.getYuYuanCount() + "");
        tv1.setText(dataBean.getZhiBoLaoShi()+"");
        AppUtils.loadImage(context,iv1,dataBean.getLaoShiImgURL());

        // The range text comes from AppUtils.getTimeRange for the same two times that decide the
        // state below.
        tvTime.setText("直播时间：" + AppUtils.getTimeRange(dataBean.getStartTime(), dataBean.getEndTime()));//课程时间
        int liveStatus = AppUtils.getLiveStatus(dataBean.getStartTime(), dataBean.getEndTime());//判断状态
        // Only 0, 1 and 2 are handled. Any other value leaves the button as the recycled row last
        // had it.
        switch (liveStatus) {
            case 0:
                //未直播
                ivAudio.setVisibility(View.GONE);
                llButton.setBackgroundResource(R.drawable.bg_ljyy);
                if (dataBean.getIsYuYue() > 0) {
                    tvButton.setText("已预约");
                    // A dimmed label marks a course already booked. The other branches set alpha
                    // back to 1 because rows are reused.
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
