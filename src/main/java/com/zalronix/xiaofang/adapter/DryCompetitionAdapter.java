/*
 * Each row shows a contest's subject, paper name, time range, sign-up count, question count and
 * duration, plus one action label. The label also chooses what happens on tap. Signing up goes to
 * the listener as action 2. The report, resume and detail actions open directly through
 * BaseListAdapter helpers, each with type 4 and the contest's subject id.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.exam.BaseListAdapter;
import com.zalronix.xiaofang.httpbean.ZYDryCompeBeanExanListBeanNew.DataBean;
import com.zalronix.xiaofang.utils.AppUtils;
import com.zalronix.xiaofang.utils.CourseIdUtils;

import java.util.List;

/**
 * Mock contests. A contest the user has not signed up for offers 立即报名 (action 2, which the
 * screen sends); once signed up it is taken through its detail page, and once finished its
 * report opens.
 */
public class DryCompetitionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference and assumed non-null by getItemCount.
     */
    private final List<DataBean> contests;
    private final Context context;
    private OnPaperClickListener listener;

    public interface OnPaperClickListener {
        void onPaperAction(DataBean examListBean, int position, int action);
    }

    public DryCompetitionAdapter(List<DataBean> contests, Context context) {
        this.contests = contests;
        this.context = context;
    }

    public void setOnPaperClickListener(OnPaperClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An empty anonymous subclass is used because ViewHolder is abstract. Child views are
        // looked up by id on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mokao_before2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final DataBean contest = contests.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.item_Subject_name)).setText(contest.getDirectoryName());
        ((TextView) row.findViewById(R.id.item_Subject_title)).setText(contest.getPaperName());
        ((TextView) row.findViewById(R.id.item_Subject_time)).setText(AppUtils.formatTimeRange(contest.getStratTime(), contest.getEndTime()));
        ((TextView) row.findViewById(R.id.item_dry_number)).setText(contest.getEnlistNumber() + "人报名");
        ((TextView) row.findViewById(R.id.item_defen)).setText(contest.getKaoShiTiShu() + "道题 / " + contest.getKaoShiTime() + "分钟");
        // Whenever getIsBaoMing() is 0 the label is "立即报名", whatever the other flags say.
        // Otherwise BaseListAdapter.state derives the label from isTrue and isBaoCun.
        final String state = contest.getIsBaoMing() == 0 ? "立即报名" : BaseListAdapter.state(contest.getIsTrue(), contest.getIsBaoCun());
        TextView action = row.findViewById(R.id.item_Subject_star);
        action.setText(state);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converted once per tap with CourseIdUtils.toInt and shared by the three branches
                // that open screens.
                int paperId = CourseIdUtils.toInt(contest.getPaperId());
                // The branches compare the label text, so the labels from BaseListAdapter.state
                // must equal these literals exactly. Any other label falls through to the detail
                // page.
                if ("立即报名".equals(state)) {
                    // The position passed on is the one captured when the row was bound.
                    if (listener != null) listener.onPaperAction(contest, position, 2);
                } else if ("查看报告".equals(state)) {
                    // The record id is passed as a string.
                    BaseListAdapter.openReport(context, paperId, contest.getPaperName(), 4, contest.getSubjectId(), String.valueOf(contest.getRId()));
                } else if ("继续做题".equals(state)) {
                    // Passes the total time, the number of questions already done and the
                    // remaining time, the last as a string.
                    BaseListAdapter.resume(context, paperId, contest.getPaperName(), 4, contest.getSubjectId(), contest.getKaoShiTime(),
                            contest.getYiZuoTiMuShu(), String.valueOf(contest.getShengYuShiJian()));
                } else {
                    // Builds the detail from the paper's description, question count, full score,
                    // pass mark and duration.
                    BaseListAdapter.openDetail(context, BaseListAdapter.detail(paperId, contest.getPaperName(), contest.getPaperDec(),
                            contest.getKaoShiTiShu(), contest.getManFen(), contest.getHeGeFen(), contest.getKaoShiTime()), 4, contest.getSubjectId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return contests.size();
    }
}
