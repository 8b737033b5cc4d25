package com.zalronix.xiaofang.adapter.datika;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalronix.xiaofang.httpbean.QuestionsBean;
import com.zalronix.xiaofang.httpbean.QuestionsBean.SbjSubContentListBean;
import com.zalronix.xiaofang.listener.datika.OnAnswerSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer sheet: one numbered cell per answerable item (a question, or each sub-question of a
 * case), in page order. While answering, a cell shows whether the item is answered; with reveal
 * set it shows right (green), wrong (red) or unanswered (grey). A tap reports the page, the
 * cell's number less one and the sub-question of the case.
 */
public class DatiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final boolean reveal;
    private final boolean night;
    private final int numberStart;
    /** Per cell: page, sub-question (0 for a plain question), the question and the item's answers. */
    private final List<Object[]> cells = new ArrayList<>();
    private OnAnswerSelectedListener listener;

    public DatiAdapter(Context context, List<QuestionsBean> questions, int examMode) {
        this(context, questions, false, false, 0, 0);
    }

    /** A part of a sheet whose first question is page pageStart and whose first cell is numberStart + 1. */
    protected DatiAdapter(Context context, List<QuestionsBean> questions, boolean reveal, boolean night, int pageStart, int numberStart) {
        this.context = context;
        this.reveal = reveal;
        this.night = night;
        this.numberStart = numberStart;
        for (int i = 0; questions != null && i < questions.size(); i++) {
            QuestionsBean q = questions.get(i);
            List<SbjSubContentListBean> subs = q.getSbjSubContentList();
            if (subs != null && subs.size() > 0) {
                for (int j = 0; j < subs.size(); j++) {
                    cells.add(new Object[]{pageStart + i, j, q, subs.get(j).getAnswer(), subs.get(j).getLastAnswer()});
                }
            } else {
                cells.add(new Object[]{pageStart + i, 0, q, q.getAnswer(), q.getLastAnswer()});
            }
        }
    }

    public void setOnAnswerSelectedListener(OnAnswerSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(context);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        int margin = size / 5;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        cell.setLayoutParams(params);
        cell.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Object[] cell = cells.get(position);
        String answer = (String) cell[3];
        String lastAnswer = (String) cell[4];
        int color;
        if (TextUtils.isEmpty(lastAnswer)) {
            color = reveal ? Color.parseColor("#C8C8C8") : Color.TRANSPARENT;
        } else if (!reveal) {
            color = Color.parseColor("#4A90E2");
        } else {
            color = TextUtils.equals(answer, lastAnswer) ? Color.parseColor("#2DBE60") : Color.parseColor("#F04B4B");
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(color);
        bg.setStroke(2, Color.parseColor("#C8C8C8"));
        TextView view = (TextView) holder.itemView;
        view.setBackground(bg);
        view.setText(String.valueOf(numberStart + position + 1));
        view.setTextColor(color != Color.TRANSPARENT ? Color.WHITE : night ? Color.parseColor("#8A8F99") : Color.parseColor("#333333"));
        final int number = numberStart + position;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAnswerSelected((QuestionsBean) cell[2], (int) cell[0], number, (int) cell[1]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }
}
