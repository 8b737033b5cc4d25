/*
 * Lists subject columns, each with a background picked by subject id and a label built from
 * getStudyCount. A tap on the background view goes to the OnSubjectClickListener set through
 * setListener.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.base.adapter.common.CommonAdapter;
import com.zalronix.xiaofang.base.adapter.CommonViewHolder;
import com.zalronix.xiaofang.httpbean.ZYSubjectLanMuBean;

import java.util.ArrayList;

public class SubjectAdapter extends CommonAdapter<ZYSubjectLanMuBean.DataBean> {


    /**
     * Optional; it is checked for null on every tap.
     */
    private OnSubjectClickListener listener;

    public void setListener(SubjectAdapter.OnSubjectClickListener listener) {
        this.listener = listener;
    }

    public SubjectAdapter(Context context, ArrayList<ZYSubjectLanMuBean.DataBean> arrayList, int layoutId) {
        super(context, arrayList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, final ZYSubjectLanMuBean.DataBean bean, int position) {
        RelativeLayout itemBg = holder.getView(R.id.item_bg);
        TextView textView = holder.getView(R.id.num);
        // Only ids 196, 197 and 198 set a background; for any other id this row's background is
        // not touched, so a reused row keeps the one it already had.
        if (196 == bean.getSubjectId()) {
            itemBg.setBackgroundResource(R.mipmap.jishu_bg);
        } else if (197 == bean.getSubjectId()) {
            itemBg.setBackgroundResource(R.mipmap.zonghe_bg);
        } else if (198 == bean.getSubjectId()) {
            itemBg.setBackgroundResource(R.mipmap.anlie_bg);
        }
        // The count is joined to a fixed suffix, so 25 becomes "25人在学习".
        textView.setText(bean.getStudyCount()+"人在学习");
        // A tap passes the subject id and name. Without a listener the tap does nothing.
        itemBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSubjectClick(bean.getSubjectId(), bean.getSubjectName());
                }
            }
        });
    }

    public interface OnSubjectClickListener {
        /**
         * Receives the id and name from the bean captured when the row was bound.
         */
        void onSubjectClick(int subjectId, String subjectName);
    }
}
