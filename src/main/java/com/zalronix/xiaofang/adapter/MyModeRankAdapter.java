/*
 * Shows rank records zigzagging between a left and a right panel in each row. Even positions fill
 * the left panel and odd positions fill the right, each with the paper name and its site-wide rank
 * text.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.common.adapter.CommonViewHolder;
import com.zalronix.xiaofang.common.adapter.base.CommonAdapter;
import com.zalronix.xiaofang.httpbean.MyModeRankBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class MyModeRankAdapter extends CommonAdapter<MyModeRankBean.DataBean.RecordListBean> {


    public MyModeRankAdapter(@NotNull Context context, @NotNull ArrayList<MyModeRankBean.DataBean.RecordListBean> dataBeans, int layoutId) {
        super(context, dataBeans, layoutId);
    }

    @Override
    public void bindItem(@NotNull CommonViewHolder viewHolder, MyModeRankBean.DataBean.RecordListBean item, int position) {
        viewHolder.getView(R.id.viewTop);//顶格
        LinearLayout llLeft = viewHolder.getView(R.id.llLeft);
        LinearLayout llRight = viewHolder.getView(R.id.llRight);
        // For example, positions 0 and 2 use the left panel and 1 uses the right. The opposite
        // panel is hidden, and its old text is left as it is, so a recycled row never shows both
        // panels.
        if (position%2 == 0){
            //双数position
            viewHolder.setText(R.id.tvMyRankTitle,item.getPaperName());//试卷名称
            // The rank number is placed between fixed Chinese text, so a rank of 5 reads as the
            // fifth place on the whole site.
            viewHolder.setText(R.id.tvMyRank,"全站第"+item.getQuZhanPaiMing()+"名");//我的排名
            llRight.setVisibility(View.GONE);
            llLeft.setVisibility(View.VISIBLE);
        }else {
            //单数position
            viewHolder.setText(R.id.tvMyRankTitleRight,item.getPaperName());//试卷名称
            viewHolder.setText(R.id.tvMyRankRight,"全站第"+item.getQuZhanPaiMing()+"名");//我的排名
            llRight.setVisibility(View.VISIBLE);
            llLeft.setVisibility(View.GONE);
        }
    }

}
