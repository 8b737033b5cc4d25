/*
 * Builds each row in code as a plain TextView with two lines: the paper name, then the paper type
 * with either a score or progress. An isBaoCun value of "0" shows the score; any other value,
 * including null, shows how many questions were done. In edit mode each row starts with a box
 * glyph based on isSelect. The adapter only reads isSelect and passes every tap, with the whole
 * list, to the listener.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalronix.xiaofang.httpbean.ZYHistoricalTest;

import java.util.List;

/**
 * The records of papers taken: name, type, and the score of a finished one or the questions done
 * of a saved one. In edit mode a row shows whether it is chosen; a tap goes to the listener either
 * way.
 */
public class HistoricalTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<ZYHistoricalTest.DataBean> records;
    private ItemClickListener listener;
    private boolean editMode;

    public interface ItemClickListener {
        void onItemClick(int position, List<ZYHistoricalTest.DataBean> list);
    }

    public HistoricalTestAdapter(Context context, ZYHistoricalTest history) {
        this.context = context;
        // Only the data list is kept. A null list gives zero rows.
        this.records = history.getData();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds every row so the box glyphs appear or disappear at once.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        // Padding is given in pixels, not dp, so its visible size depends on screen density.
        row.setPadding(40, 30, 40, 30);
        row.setTextColor(Color.parseColor("#333333"));
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ZYHistoricalTest.DataBean record = records.get(position);
        String mark = editMode ? (record.isSelect() ? "☑ " : "☐ ") : "";
        // For example, isBaoCun "0" with a sum score of 86 gives "得分：86分", and "1" with 12
        // questions done gives "未完成，已做12题".
        String state = "0".equals(record.getIsBaoCun()) ? "得分：" + record.getSumScore() + "分" : "未完成，已做" + record.getYiZuoTiMuShu() + "题";
        ((TextView) holder.itemView).setText(mark + record.getPaperName() + "\n" + record.getPaperTypeName() + "  " + state);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time and hands over the same list object the adapter
                // draws from.
                if (listener != null) listener.onItemClick(holder.getAdapterPosition(), records);
            }
        });
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }
}
