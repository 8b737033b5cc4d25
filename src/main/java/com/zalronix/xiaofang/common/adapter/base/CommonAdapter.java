package com.zalronix.xiaofang.common.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalronix.xiaofang.common.adapter.CommonViewHolder;
import com.zalronix.xiaofang.common.adapter.listener.OnItemClickListener;

import java.util.ArrayList;

/**
 * A RecyclerView adapter over a list, one layout per row. Subclasses fill a row in bindItem; a
 * tap on a row hands its item and position to the OnItemClickListener, if one is set. The list is
 * the caller's, so the caller changes it and calls notifyDataSetChanged.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    protected Context context;
    protected ArrayList<T> list;
    protected int layoutId;
    private OnItemClickListener onItemClickListener;

    public CommonAdapter(Context context, ArrayList<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    public abstract void bindItem(CommonViewHolder viewHolder, T item, int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final CommonViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, as rows may have moved since binding.
                int current = holder.getAdapterPosition();
                if (onItemClickListener != null && current != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(list.get(current), current);
                }
            }
        });
        // Bound after the row click, so a row that sets its own click on itemView keeps it.
        bindItem(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
