/*
 * Lists question groups, each row showing a name and a count with 道 appended. A tap on the row's
 * body view passes the group's id, count and subject id to the OnCountClickListener registered
 * through setListener.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.base.adapter.common.CommonAdapter;
import com.zalronix.xiaofang.base.adapter.CommonViewHolder;
import com.zalronix.xiaofang.httpbean.ErrorOrCollectBean;

import java.util.ArrayList;

public class ErrorCollectAdapter extends CommonAdapter<ErrorOrCollectBean.DataBean> {
    private int columnCount;
    private OnCountClickListener listener;


    public ErrorCollectAdapter(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull ArrayList<ErrorOrCollectBean.DataBean> arrayList, int layoutId, int columnCount) {
        super(context, arrayList, layoutId);
        this.columnCount = columnCount;
    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull CommonViewHolder holder, final ErrorOrCollectBean.DataBean bean, int position) {
        TextView title = holder.getView(R.id.tvTitle);
        TextView total = holder.getView(R.id.tvTotal);
        // The count is concatenated with the suffix, so 12 becomes "12道".
        total.setText(bean.getCount() + "道");
        title.setText(bean.getName());
        holder.getView(R.id.body).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so the one registered most recently
                // gets the tap.
                listener.onCourseClick(bean.getId(), bean.getCount(), bean.getSubjectId());
            }
        });
    }

    public interface OnCountClickListener {
        /**
         * Receives the group id, its count and its subject id in that order, matching the three
         * getters read when the row is tapped.
         */
        void onCourseClick(int courseId, int count, int subjectId);
    }

    public void setListener(OnCountClickListener listener) {
        this.listener = listener;
    }
}
