/*
 * Shows the mock-contest ranking for the subject id passed to newInstance. initView builds a plain
 * text-row adapter over rows, puts statusView into its loading state and asks ModeRankApi for the
 * ranking through a ListCallback bound to this fragment. The reply arrives in onDataLoaded, which
 * refills rows and switches statusView to empty or content. A failure reaches showError instead.
 * The adapter reads only rows, so rows must be changed before notifyDataSetChanged is called.
 */
package com.zalronix.xiaofang.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.api.ModeRankApi;
import com.zalronix.xiaofang.customview.MultipleStatusView;
import com.zalronix.xiaofang.httpbean.AllModeRankBean;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.utils.CourseIdUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全站排名: the whole ranking of the subject's mock contest as the server counts it, the user's
 * own row highlighted.
 */
public class AllModeRankFragment extends BaseFragment {

    private final List<AllModeRankBean.DataBean> rows = new ArrayList<>();
    private MultipleStatusView statusView;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /**
     * The subject id travels in the arguments under key_subject_id so initView can read it back. A
     * fragment made with the bare constructor has no arguments, and getArguments() returns null in
     * initView.
     */
    public static AllModeRankFragment newInstance(int subjectId) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_subject_id", subjectId);
        AllModeRankFragment fragment = new AllModeRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_mode_rank;
    }

    @Override
    public void initView() {
        statusView = getView().findViewById(R.id.multipleStatusView);
        RecyclerView list = getView().findViewById(R.id.rvAllRank);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are TextViews created in code with no layout file, so their padding is given here
        // in pixels.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(mContext);
                row.setPadding(40, 30, 40, 30);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                AllModeRankBean.DataBean row = rows.get(position);
                TextView view = (TextView) holder.itemView;
                view.setText(getString(R.string.strRankRow, row.getPaiMing(), row.getNickName(),
                        CourseIdUtils.formatScore(row.getDeFen()), row.getYongShi()));
                // The colour is set on every bind because holders are reused; otherwise a recycled
                // row could keep the highlight. isMe 1 gives the orange-red colour and any other
                // value gives dark grey.
                view.setTextColor(row.getIsMe() == 1 ? Color.parseColor("#FF521D") : Color.parseColor("#333333"));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        };
        list.setAdapter(adapter);
        statusView.showLoading();
        // The subject id is sent as a String, for example 7 becomes "7".
        new ModeRankApi().loadAllModeRank(String.valueOf(getArguments().getInt("key_subject_id")), new ListCallback<AllModeRankBean>(this));
    }

    @Override
    public void onDataLoaded(Object data) {
        // The cast assumes the callback delivers an AllModeRankBean.
        List<AllModeRankBean.DataBean> list = ((AllModeRankBean) data).getData();
        // Clearing first makes a second load replace the rows instead of appending to them. A null
        // or empty list leaves rows empty and shows "暂无排名".
        rows.clear();
        if (list == null || list.isEmpty()) {
            statusView.showEmpty("暂无排名");
        } else {
            rows.addAll(list);
            statusView.showContent();
        }
        // This runs in both branches, so an emptied list also disappears from the screen.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        // The super call reaches onError and shows a toast; the status view then shows the same
        // message.
        super.showError(msg);
        statusView.showError(msg);
    }
}
