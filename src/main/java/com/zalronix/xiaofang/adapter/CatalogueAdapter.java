/*
 * Lists a course's lesson names from ZYPlayLuBoBean data. A lesson whose isRecod flag is true is
 * drawn in the theme colour and every other lesson in black. Taps report the row's position to the
 * listener. The adapter keeps the caller's list, so the caller changes the flags and then notifies
 * the adapter.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.httpbean.ZYPlayLuBoBean;

import java.util.List;

/**
 * A bought course's lessons; the playing one is in the theme colour.
 */
public class CatalogueAdapter extends RecyclerView.Adapter<CatalogueAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<ZYPlayLuBoBean.DataBean> lessons;
    private OnItemClickListener listener;

    public CatalogueAdapter(Context context, List<ZYPlayLuBoBean.DataBean> lessons) {
        this.context = context;
        this.lessons = lessons;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from item_subject, and the holder finds tvTitle in it once.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_subject, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ZYPlayLuBoBean.DataBean lesson = lessons.get(position);
        holder.title.setText(lesson.getLessonName());
        // The colour is chosen on every bind, so a rebind after a flag change repaints the row.
        holder.title.setTextColor(context.getResources().getColor(lesson.isRecod() ? R.color.colorTheme : R.color.black));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it reflects any moves since the bind.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return lessons == null ? 0 : lessons.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
        }
    }
}
