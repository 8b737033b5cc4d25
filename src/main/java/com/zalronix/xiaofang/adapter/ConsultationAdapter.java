/*
 * Binds consultation entries into RecyclerView rows showing a title, a time and a cover image
 * loaded with Picasso. A tap on the inner layout opens the details screen with the entry's link
 * and relation id. A tap on the row's root view goes to the listener with the adapter position and
 * the whole list. selectMode, changed through setSelectMode, decides whether rows show a check
 * icon reflecting each entry's isSelect flag.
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
import com.zalronix.xiaofang.httpbean.ZYConsultation;

import java.util.List;

public class ConsultationAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_DEFAULT = 0;

    private Context context;
    private List<ZYConsultation.DataBean> items;

    /**
     * 0 hides the check icons; any other value shows them.
     */
    int selectMode = 0;
    private OnConsultationClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ConsultationViewHolder
        // instances.
        bindHolder((ConsultationViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so the view type is ignored.
        return createHolder(parent, viewType);
    }


    public ConsultationAdapter(Context context, List<ZYConsultation.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    public ConsultationViewHolder createHolder(ViewGroup parent, int viewType) {
        View view;
        // Inflated against the parent without attaching, so the row root keeps its XML layout
        // params and RecyclerView attaches it itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_consulata, parent, false);
        return new ConsultationViewHolder(view);
    }

    public void bindHolder(final ConsultationViewHolder holder, final int position) {
        holder.titleText.setText(items.get(position).getBiaoTi());
        holder.timeText.setText(items.get(position).getCreateTime());
        // RGB_565 uses two bytes per pixel and no alpha, half of ARGB_8888. The zi_xt image shows
        // while loading and on failure.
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
                // The same link is sent twice, as Url and as FenXiang.
                intent.putExtra("Url",items.get(position).getXiangQingLianJie());
                intent.putExtra("RelationId",items.get(position).getRelationId());
                intent.putExtra("Title","资讯详情");
                intent.putExtra("FenXiang",items.get(position).getXiangQingLianJie());
                context.startActivity(intent);
            }
        });

        if (selectMode == 0) {
            holder.checkIcon.setVisibility(View.GONE);
        } else {
            holder.checkIcon.setVisibility(View.VISIBLE);
            // The icon reads the holder's current adapter position, while the text uses the bound
            // position. The two match during a normal bind.
            if (items.get(holder.getAdapterPosition()).isSelect()) {
                holder.checkIcon.setImageResource(R.mipmap.ic_checked);
            } else {
                holder.checkIcon.setImageResource(R.mipmap.ic_uncheck);
            }
        }
        // This listener sits on the root itemView, separate from the itemLayout listener above.
        // Which one receives a tap depends on which view handles the touch.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it still matches the entry if items shift
                // after binding.
                listener.onItemClick(holder.getAdapterPosition(), items);
            }
        });
    }

    public void setListener(OnConsultationClickListener listener) {
        this.listener = listener;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        // Redraws every row so all check icons show or hide together.
        notifyDataSetChanged();
    }

    class ConsultationViewHolder extends RecyclerView.ViewHolder {

        TextView titleText, timeText;
        ImageView coverImage, checkIcon;
        RelativeLayout itemLayout;

       public ConsultationViewHolder(View view) {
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
        return items.size();
    }

    public interface OnConsultationClickListener {
        void onItemClick(int position, List<ZYConsultation.DataBean> items);
    }
}
