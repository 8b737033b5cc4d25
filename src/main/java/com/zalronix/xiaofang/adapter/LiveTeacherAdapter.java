/*
 * Builds each item in code as a vertical, horizontally centred LinearLayout holding a square
 * ImageView above a TextView. Binding loads the teacher's picture through AppUtils.loadImage and
 * sets the name. The holder finds both children by index, so it depends on the order in which
 * onCreateViewHolder adds them.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.xiaofang.httpbean.ZYLaoShiImageBean;
import com.zalronix.xiaofang.utils.AppUtils;

import java.util.List;

/**
 * The teachers of a live class: each one's picture above the name.
 */
public class LiveTeacherAdapter extends RecyclerView.Adapter<LiveTeacherAdapter.TeacherHolder> {

    private Context context;
    private List<ZYLaoShiImageBean> teachers;

    public LiveTeacherAdapter(Context context, List<ZYLaoShiImageBean> teachers) {
        this.context = context;
        this.teachers = teachers;
    }

    @Override
    public TeacherHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        // One value from AppUtils.dp2px(context, 40) serves as both the width and the height,
        // which keeps the picture square.
        int size = AppUtils.dp2px(context, 40);
        item.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
        item.addView(new TextView(context));
        return new TeacherHolder(item);
    }

    @Override
    public void onBindViewHolder(TeacherHolder holder, int position) {
        ZYLaoShiImageBean teacher = teachers.get(position);
        AppUtils.loadImage(context, holder.imageView, teacher.getmTeacherImage());
        holder.nameView.setText(teacher.getmTeacherName());
    }

    @Override
    public int getItemCount() {
        // Assumes the teacher list is non-null.
        return teachers.size();
    }

    static class TeacherHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameView;

        TeacherHolder(LinearLayout item) {
            super(item);
            // Index 0 must be the ImageView and index 1 the TextView, matching the addView order,
            // or these casts fail.
            imageView = (ImageView) item.getChildAt(0);
            nameView = (TextView) item.getChildAt(1);
        }
    }
}
