/*
 * Shows a list of subject papers fetched for a key passed in the fragment arguments, and opens an
 * answering screen for the paper a user taps. newInstance stores the key and subject in the
 * arguments, which the private getters read back. initView sets up the presenter, the list and the
 * adapter; this must happen before loadData asks the presenter for data. The presenter reports
 * back through onDataLoaded, which fills the subjects list and switches the status view between
 * content and empty.
 */
package com.zalronix.xiaofang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.ZYDatiActivity;
import com.zalronix.xiaofang.adapter.PlaySubjectAdapter;
import com.zalronix.xiaofang.common.base.adapter.OnItemClickListener;
import com.zalronix.xiaofang.customview.MultipleStatusView;
import com.zalronix.xiaofang.httpbean.PlaySubjectBean;
import com.zalronix.xiaofang.contract.AuditionsContract;
import com.zalronix.xiaofang.presenter.LessonPlayPresenter;
import com.zalronix.xiaofang.utils.AppUtils;
import com.zalronix.xiaofang.utils.CourseIdUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class PlayRelatedDataFragment extends BaseFragment implements AuditionsContract.AuditionsView {

    @BindView(R.id.rvSubject)
    RecyclerView rvSubject;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    private ArrayList<PlaySubjectBean.DataBean> subjects;//服务器返回的科目数据
    private PlaySubjectAdapter adapter;//科目数据适配器

    LessonPlayPresenter presenter;

    /**
     * Page number sent with each request; nothing in this class changes it from 1.
     */
    private int page = 1;

    public static PlayRelatedDataFragment newInstance(String key, String subject) {
        Bundle args = new Bundle();
        PlayRelatedDataFragment fragment = new PlayRelatedDataFragment();
        args.putString("key", key);
        args.putString("subject", subject);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_related_data;
    }

    @Override
    public void initView() {
        // Gives the base class's statusView field the same status view this fragment switches.
        statusView = multipleStatusView;
        presenter = new LessonPlayPresenter(this);
        subjects = new ArrayList<>();
        adapter = new PlaySubjectAdapter(context, subjects, R.layout.item_subject);

        rvSubject.setLayoutManager(new LinearLayoutManager(context));
        rvSubject.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@Nullable Object o, int position) {
                // The clicked item arrives as Object and is cast to the bean type this list is
                // filled with.
                PlaySubjectBean.DataBean dataBean = (PlaySubjectBean.DataBean) o;
                Intent intent = new Intent(context, ZYDatiActivity.class);
                intent.putExtra("key_paper_id", dataBean.getPaperId());
                intent.putExtra("key_paper_name", dataBean.getPaperName());
                intent.putExtra("key_paper_type", 3);
                intent.putExtra("key_mode", 2);
                intent.putExtra("key_lanmuid", 1083);
                intent.putExtra("key_kaoshi_moshi", 3);
                intent.putExtra("key_redo", 1);
                intent.putExtra("key_clear", 0);
                // The subject id comes from the subject argument, which is empty when the fragment
                // has no arguments.
                intent.putExtra("key_subject_id", CourseIdUtils.getSubjectId(getSubject()));
                startActivity(intent);
            }
        });
    }

    /**
     * Returns empty when the fragment has no arguments, but null when arguments exist without a
     * key entry.
     */
    private String getKey() {
        if (getArguments() == null) {
            return "";
        }
        return getArguments().getString("key");
    }

    private String getSubject() {
        if (getArguments() == null) {
            return "";
        }
        return getArguments().getString("subject");
    }

    @Override
    public void loadData() {
        super.loadData();
        // Only a missing key entry gives null here; a fragment with no arguments gets an empty key
        // and still sends a request.
        if (getKey() == null) {
            multipleStatusView.showEmpty();
        } else {
            presenter.getRelatedData(getKey(), page);
        }
    }

    /**
     * Left empty; this view acts only on onDataLoaded.
     */
    @Override
    public void onRequestFinished(Object firstData, Object data) {

    }

    @Override
    public void onDataLoaded(Object data) {
        PlaySubjectBean bean = (PlaySubjectBean) data;
        // Rows are added only when the code equals 1 and the data list is not empty; any other
        // reply shows the empty state without clearing rows added before.
        if (1 == bean.getCode() && AppUtils.isNotEmpty(bean.getData())) {
            // Appends rather than replaces, so each successful load adds to the rows already in
            // the list.
            subjects.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            multipleStatusView.showContent();
        } else {
            multipleStatusView.showEmpty();
        }
    }
}
