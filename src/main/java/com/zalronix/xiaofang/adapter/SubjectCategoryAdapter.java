/*
 * Binds subject category chips and highlights one of them. The highlighted position is held in the
 * adapter, and changing it rebinds every row.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.common.adapter.CommonViewHolder;
import com.zalronix.xiaofang.common.adapter.base.CommonAdapter;
import com.zalronix.xiaofang.httpbean.ZYSubjectLanMuBean;

import java.util.ArrayList;

public class SubjectCategoryAdapter extends CommonAdapter<ZYSubjectLanMuBean.DataBean> {
    public SubjectCategoryAdapter(Context context, ArrayList<ZYSubjectLanMuBean.DataBean> dataBeans, int layoutId) {
        super(context, dataBeans, layoutId);
    }

    /**
     * Defaults to 0, so the first category is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;
    @Override
    public void bindItem(CommonViewHolder viewHolder, ZYSubjectLanMuBean.DataBean item, int position) {
        //初始化Id
        TextView tvClassTitle = viewHolder.getView(R.id.tvClassTitle);
        tvClassTitle.setText(item.getSubjectName());
        // Both branches set the background and the text color, so a recycled chip never keeps an
        // old highlight.
        if (selectedPosition == position) {
            tvClassTitle.setBackgroundResource(R.drawable.bg_class_select);
            tvClassTitle.setTextColor(Color.parseColor("#ffffff"));

        } else {
            tvClassTitle.setBackgroundResource(R.drawable.bg_class_unselect);
            tvClassTitle.setTextColor(Color.parseColor("#8F8F8F"));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding all rows clears the previous highlight. A value matching no position, such as
        // -1, highlights nothing.
        notifyDataSetChanged();
    }
}
