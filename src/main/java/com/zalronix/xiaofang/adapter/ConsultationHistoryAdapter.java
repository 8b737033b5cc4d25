/*
 * Binds consultation-history entries into RecyclerView rows with a title, a time and a
 * Picasso-loaded cover, reusing the consultation row layout. Tapping the inner layout starts the
 * details screen with the entry's link and relation id. Tapping the root view reports the adapter
 * position and the list to the listener. setSelectMode switches check icons on or off for every
 * row, each showing its entry's isSelect state.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.ZYConsultationDetailsActivity;
import com.zalronix.xiaofang.httpbean.ZYConsultationHistroy;

import java.util.List;

public class ConsultationHistoryAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_DEFAULT = 0;

    private Context context;
    private List<ZYConsultationHistroy.DataBean> items;


    /**
     * Zero means the check icons are hidden. Other values show them with each entry's isSelect
     * state.
     */
    int selectMode = 0;
    private OnConsultationHistoryClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever builds ConsultationHistoryViewHolder, so this cast always
        // holds.
        bindHolder((ConsultationHistoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one layout is used, so the view type is ignored.
        return createHolder(parent, viewType);
    }


    public ConsultationHistoryAdapter(Context context, List<ZYConsultationHistroy.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    public ConsultationHistoryViewHolder createHolder(ViewGroup parent, int viewType) {
        View view;
        // Not attached on inflate, so the row's XML layout params are applied and RecyclerView
        // adds the view itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_consulata, parent, false);
        return new ConsultationHistoryViewHolder(view);
    }

    public void bindHolder(final ConsultationHistoryViewHolder holder, final int position) {
        holder.titleText.setText(items.get(position).getBiaoTi());
        holder.timeText.setText(items.get(position).getCreateTime());
        // Each row decodes the cover in RGB_565, two bytes per pixel, and falls back to zi_xt
        // while loading or when loading fails.
        com.squareup.picasso.Picasso.with(context)
                .load(items.get(position).getFengMianTu())
                .placeholder(R.mipmap.zi_xt)
                .error(R.mipmap.zi_xt)
                .config(Bitmap.Config.RGB_565)
                .into(holder.coverImage);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ZYConsultationDetailsActivity.class);
                intent.putExtra("Url",items.get(position).getXiangQingLianJie());
                // Concatenating with an empty string makes the relation id a String extra whatever
                // type the getter returns, so the receiver reads it as a string.
                intent.putExtra("RelationId",""+items.get(position).getRelationId());
                intent.putExtra("Title","资讯详情");
                intent.putExtra("FenXiang",items.get(position).getXiangQingLianJie());
                context.startActivity(intent);
            }
        });

        if (selectMode == 0) {
            holder.checkIcon.setVisibility(View.GONE);
        } else {
            holder.checkIcon.setVisibility(View.VISIBLE);
            // The selected state is looked up by the holder's live adapter position, which equals
            // the bound position during a normal bind.
            if (items.get(holder.getAdapterPosition()).isSelect()) {
                holder.checkIcon.setImageResource(R.mipmap.ic_checked);
            } else {
                holder.checkIcon.setImageResource(R.mipmap.ic_uncheck);
            }

        }

        // Set on the root itemView, apart from the itemLayout click above, and forwards the live
        // position with the whole list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.getAdapterPosition(), items);
            }
        });
    }

    public void setListener(OnConsultationHistoryClickListener listener) {
        this.listener = listener;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        // Every row is rebound, so the icon visibility changes at once across the list.
        notifyDataSetChanged();
    }

    class ConsultationHistoryViewHolder extends RecyclerView.ViewHolder {

        TextView titleText, timeText;
        ImageView coverImage, checkIcon;
        RelativeLayout itemLayout;

        public ConsultationHistoryViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.item_consultation_content);
            timeText = view.findViewById(R.id.item_consultation_time);
            coverImage = view.findViewById(R.id.item_consultation_tv);
            itemLayout = view.findViewById(R.id.item_consultation_ll);
            checkIcon = view.findViewById(R.id.check_box);
        }

    }


    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, which is kept by reference, so caller changes
        // show after a notify.
        return items.size();
    }

    public interface OnConsultationHistoryClickListener {
        void onItemClick(int position, List<ZYConsultationHistroy.DataBean> items);
    }
}
