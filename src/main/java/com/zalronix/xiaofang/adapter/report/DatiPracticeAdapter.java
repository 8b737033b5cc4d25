/*
 * Shows the report's answer sheet as a vertical list of sections. The constructor builds one
 * ListQuestionAdapter per section up front, and each grid continues the numbering where the
 * previous grid's cells ended. Binding only sets a section's title and swaps its prebuilt grid
 * into the row's nested RecyclerView. Each item in sections must be an ExamDataManager.Section,
 * because the constructor and onBindViewHolder both cast to it.
 */
package com.zalronix.xiaofang.adapter.report;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.xiaofang.callback.question.OnAnswerSelectedListener;
import com.zalronix.xiaofang.data.ExamDataManager.Section;
import com.zalronix.xiaofang.httpbean.DatikaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The report's answer sheet by sections: each section's type name over its grid of marked
 * items, numbered on through the paper.
 */
public class DatiPracticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<DatikaBean> sections;
    private final boolean night;
    /**
     * Kept parallel to sections by index, so position n binds grids[n].
     */
    private final List<ListQuestionAdapter> grids = new ArrayList<>();

    public DatiPracticeAdapter(Context context, List<DatikaBean> sections, int examMode, int redo, boolean night) {
        this.context = context;
        this.sections = sections;
        this.night = night;
        // For example, a first section of 7 questions plus one case with 3 sub-questions has 10
        // cells. The second grid then gets numberStart 10, and its first cell reads 11.
        int numberStart = 0;
        for (DatikaBean bean : sections) {
            Section section = (Section) bean;
            ListQuestionAdapter grid = new ListQuestionAdapter(context, section.questions, night, section.start, numberStart);
            numberStart += grid.getItemCount();
            grids.add(grid);
        }
    }

    /** The sheet is only ever shown in the report, where items are always marked. */
    public void setReportMode(boolean reportMode) {
    }

    /**
     * Every grid is created in the constructor, so this reaches all of them whenever it is called.
     */
    public void setOnQuestionClickListener(OnAnswerSelectedListener listener) {
        for (ListQuestionAdapter grid : grids) grid.setOnQuestionClickListener(listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The bind step finds the title at child 0 and the grid at child 1, so this order must
        // stay.
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setTextColor(night ? Color.parseColor("#8A8F99") : Color.parseColor("#333333"));
        column.addView(title);
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 5));
        // Off so that only the outer list scrolls and each grid lays out at full height inside it.
        grid.setNestedScrollingEnabled(false);
        column.addView(grid);
        return new RecyclerView.ViewHolder(column) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinearLayout column = (LinearLayout) holder.itemView;
        ((TextView) column.getChildAt(0)).setText(((Section) sections.get(position)).typeName);
        ((RecyclerView) column.getChildAt(1)).setAdapter(grids.get(position));
    }

    @Override
    public int getItemCount() {
        return sections == null ? 0 : sections.size();
    }
}
