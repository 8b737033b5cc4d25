/*
 * Shows chapter exam progress in a RecyclerView. Each row has a name, a
 * getBigYiZuoCount/getBigZongCount text, a progress bar scaled to the total, and connector lines
 * that are hidden at the two ends of the list. The counts arrive as strings and are parsed with
 * Integer.parseInt, so a null or non-numeric count throws during binding.
 */
package com.zalronix.xiaofang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.httpbean.ZYZhangJieExamListBean;

import java.util.List;

public class ZhangJieExamAdapter extends RecyclerView.Adapter {
    /**
     * Public and also settable through setListener; it is read at click time, so it may change
     * after rows are bound.
     */
    public OnItemClickListener listener;
    private List<ZYZhangJieExamListBean.DataBean> dataList;
    private Context context;

    public ZhangJieExamAdapter(Context context, List<ZYZhangJieExamListBean.DataBean> dataList) {
        this.context = context;
        // The list is kept by reference, so the caller's later edits appear once a notify call
        // makes the RecyclerView rebind.
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public ZhangJieHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the inflater applies the item root's
        // XML layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_smallzhangjie_examlist, parent, false);
        return new ZhangJieHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((ZhangJieHolder) holder, position);
    }

    public void bindHolder(@NonNull final ZhangJieHolder holder, final int position) {
        holder.titleView.setText(dataList.get(position).getBigZhangJieName());
        // With getBigYiZuoCount "3" and getBigZongCount "10" the text reads "3/10", the bar's max
        // becomes 10 and its progress 3.
        holder.progressTextView.setText(dataList.get(position).getBigYiZuoCount() + "/" + dataList.get(position).getBigZongCount());
        // Max is set before progress so that ProgressBar does not clamp the new progress against
        // the old max.
        holder.progressBar.setMax(Integer.parseInt(dataList.get(position).getBigZongCount()));
        holder.progressBar.setProgress(Integer.parseInt(dataList.get(position).getBigYiZuoCount()));
        // The first row hides its top line and the last row its bottom line, and a single row
        // hides both. INVISIBLE rather than GONE keeps their space, so every row keeps the same
        // layout.
        holder.topLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.bottomLine.setVisibility(position == dataList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        // position is the index captured at bind time; if rows are inserted or removed without a
        // rebind, a tap reports the old index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // dataList must not be null, since the size is read without a check.
        return dataList.size();
    }

    //设置监听
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class ZhangJieHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView progressTextView;
        ProgressBar progressBar;
        TextView topLine;
        TextView bottomLine;

        @SuppressLint("CutPasteId")
        public ZhangJieHolder(View itemView) {
            super(itemView);
            //名字
            titleView = itemView.findViewById(R.id.item_zhangjie_name);
            //进度
            progressTextView = itemView.findViewById(R.id.item_zhangjie_progress_textview);
            //进度条
            progressBar = itemView.findViewById(R.id.item_zhangjie_progressbar);
            //线
            topLine = itemView.findViewById(R.id.item_zhangjieTop_line);
            bottomLine = itemView.findViewById(R.id.item_zhangjieBottom_line);
        }

    }
    public interface OnItemClickListener {
        /**
         * Receives the adapter position captured when the row was bound.
         */
        void onItemClick(int position);
    }
}
