/*
 * Binds each exam paper row with only its name, in tvTitle.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.common.adapter.CommonViewHolder;
import com.zalronix.xiaofang.common.adapter.base.CommonAdapter;
import com.zalronix.xiaofang.httpbean.PlaySubjectBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class PlaySubjectAdapter extends CommonAdapter<PlaySubjectBean.DataBean> {
    public PlaySubjectAdapter(@NotNull Context context, @NotNull ArrayList<PlaySubjectBean.DataBean> dataBeans, int layoutId) {
        super(context, dataBeans, layoutId);
    }

    @Override
    public void bindItem(@NotNull CommonViewHolder viewHolder, PlaySubjectBean.DataBean item, int position) {
        //试卷名称
        viewHolder.setText(R.id.tvTitle,item.getPaperName());//试卷名称
    }
}
