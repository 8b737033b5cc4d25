/*
 * Binds one studied course per row: a progress label, the title, a time line made from
 * AppUtils.formatTimeRange and getNum through the course_time string, and up to three teacher
 * slots. Views are either fetched with holder.getView or filled directly through holder.setText.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.base.adapter.common.CommonAdapter;
import com.zalronix.xiaofang.base.adapter.CommonViewHolder;
import com.zalronix.xiaofang.httpbean.StudyKeChengBean;
import com.zalronix.xiaofang.utils.AppUtils;

import java.util.ArrayList;

public class StudyCourseAdapter extends CommonAdapter<StudyKeChengBean.DataBean> {

    public StudyCourseAdapter(Context context, @org.jetbrains.annotations.NotNull ArrayList<StudyKeChengBean.DataBean> arrayList, int layoutId) {
        super(context, arrayList, layoutId);
    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull CommonViewHolder holder, StudyKeChengBean.DataBean bean, final int position) {
        TextView teacherNameOne = holder.getView(R.id.tv1);
        ImageView teacherImageOne = holder.getView(R.id.iv1);
        TextView teacherNameTwo = holder.getView(R.id.tv2);
        ImageView teacherImageTwo = holder.getView(R.id.iv2);
        TextView teacherNameThree = holder.getView(R.id.tv3);
        ImageView teacherImageThree = holder.getView(R.id.iv3);
        TextView tvProgress = holder.getView(R.id.tvProgress);

        // The course_progress format is used only when getXueXiJiLu is non-empty and not exactly
        // "0"; the check is an exact string match, so "0.0" or " 0" still takes this branch.
        if (AppUtils.isNotEmpty(bean.getXueXiJiLu()) && !"0".equals(bean.getXueXiJiLu())) {
            // String.format fills the resource's placeholder with the raw getXueXiJiLu text.
            tvProgress.setText(String.format(context.getResources().getString(R.string.course_progress), bean.getXueXiJiLu()));
            tvProgress.setTextColor(Color.parseColor("#ff757575"));
        } else {
            tvProgress.setText("未观看");
            tvProgress.setTextColor(Color.parseColor("#fffe7a36"));
        }

        holder.setText(R.id.tvTitle, bean.getPackageTypeName());

        // course_time receives two arguments in order: the formatted range, then getNum.
        holder.setText(R.id.tvTime, String.format(context.getString(R.string.course_time), AppUtils.formatTimeRange(bean.getStartTime(), bean.getEndTime()), bean.getNum()));

        // A teacher slot is filled only when both its image and its name are non-empty; otherwise
        // that slot is cleared.
        if (AppUtils.isNotEmpty(bean.getTeacherImageOne()) && AppUtils.isNotEmpty(bean.getPackageTeacherOne())) {
            AppUtils.loadImage(context, teacherImageOne, bean.getTeacherImageOne());
            teacherNameOne.setText(bean.getPackageTeacherOne());
        } else {
            // Clearing both views stops a recycled row from showing a teacher from an earlier
            // course.
            teacherImageOne.setImageDrawable(null);
            teacherNameOne.setText("");
        }
        // The slots are checked one by one, so a course can fill slot three while slot two stays
        // empty.
        if (AppUtils.isNotEmpty(bean.getTeacherImageTwo()) && AppUtils.isNotEmpty(bean.getPackageTeacherTwo())) {
            AppUtils.loadImage(context, teacherImageTwo, bean.getTeacherImageTwo());
            teacherNameTwo.setText(bean.getPackageTeacherTwo());

        } else {
            teacherImageTwo.setImageDrawable(null);
            teacherNameTwo.setText("");
        }
        if (AppUtils.isNotEmpty(bean.getTeacherImageThree()) && AppUtils.isNotEmpty(bean.getPackageTeacherThree())) {
            AppUtils.loadImage(context, teacherImageThree, bean.getTeacherImageThree());
            teacherNameThree.setText(bean.getPackageTeacherThree());
        } else {
            teacherImageThree.setImageDrawable(null);
            teacherNameThree.setText("");
        }
    }

}
