/*
 * Shows collected articles in a pull-to-refresh list and toggles a two-state selection mode from
 * the title's right button. The presenter fills articles through showConsultationHistory and ends
 * the spinner through hideProgress; both a pull and every onResume ask it to reload. In select
 * mode taps flip each row's flag, and a second press joins the flagged ids into one
 * comma-separated string for RecordSubmitTask; onDeleteSuccess then leaves select mode and
 * reloads.
 */
package com.zalronix.xiaofang.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.ConsultationHistoryAdapter;
import com.zalronix.xiaofang.contract.ConsultationContract;
import com.zalronix.xiaofang.contract.DeleteContract;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.httpbean.ZYConsultationHistroy;
import com.zalronix.xiaofang.presenter.ConsultationPresenter;
import com.zalronix.xiaofang.presenter.RecordSubmitTask;
import com.zalronix.xiaofang.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 我的收藏: the collected articles. A tap opens one; 编辑 shows the check boxes, and 删除 removes
 * the checked ones from the collection.
 */
public class ZYConsultationCollectionActivity extends BaseActivity implements
        ConsultationContract.ConsultationViewContract, DeleteContract.DeleteView,
        ConsultationHistoryAdapter.OnConsultationHistoryClickListener {

    /**
     * These three are used in initData without being assigned here, so they must be set before it
     * runs.
     */
    TextView topTitleContentTv;
    RecyclerView activityConsultationRv;
    PtrClassicFrameLayout activityConsultationPtr;

    private final List<ZYConsultationHistroy.DataBean> articles = new ArrayList<>();
    private ConsultationHistoryAdapter adapter;
    private ConsultationPresenter presenter;
    private EmptyHintView emptyHint;
    private TextView editButton;
    /**
     * 0 means browsing, any other value means choosing rows; the same value is passed on to the
     * adapter.
     */
    private int selectMode = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_collection;
    }

    @Override
    public void initData() {
        topTitleContentTv.setText("我的收藏");
        adapter = new ConsultationHistoryAdapter(this, articles);
        adapter.setListener(this);
        activityConsultationRv.setLayoutManager(new LinearLayoutManager(this));
        activityConsultationRv.setAdapter(adapter);
        emptyHint = new EmptyHintView(activityConsultationPtr);
        // The presenter also receives emptyHint; this class only ever calls showContent on it.
        presenter = new ConsultationPresenter(this, emptyHint);
        activityConsultationPtr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.loadConsultationHistory();
            }
        });
        editButton = findViewById(R.id.top_title_right_tv);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectMode == 0) {
                    setSelectMode(1);
                } else {
                    deleteSelected();
                }
            }
        });
    }

    /** Loaded on each return, so an article uncollected on its page leaves the list. */
    @Override
    protected void onResume() {
        super.onResume();
        // This also performs the first load, since initData starts none.
        presenter.loadConsultationHistory();
    }

    @Override
    public void showConsultationHistory(List<ZYConsultationHistroy.DataBean> history) {
        articles.clear();
        if (history != null) {
            articles.addAll(history);
        }
        // Content is shown only when rows arrived; nothing here switches to the empty state.
        if (!articles.isEmpty()) {
            emptyHint.showContent();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Also ends the pull-to-refresh animation, whichever load was running.
        activityConsultationPtr.refreshComplete();
    }

    @Override
    public void onItemClick(int position, List<ZYConsultationHistroy.DataBean> items) {
        // Outside select mode a tap does nothing here; negative positions, such as RecyclerView's
        // -1 for no position, are ignored.
        if (selectMode != 0 && position >= 0) {
            items.get(position).setSelect(!items.get(position).isSelect());
            adapter.notifyItemChanged(position);
        }
    }

    private void setSelectMode(int mode) {
        selectMode = mode;
        editButton.setText(mode == 0 ? "编辑" : "删除");
        adapter.setSelectMode(mode);
    }

    private void deleteSelected() {
        List<String> ids = new ArrayList<>();
        for (ZYConsultationHistroy.DataBean article : articles) {
            // Checked rows give one id each, joined below: records "a" and "c" checked give "a,c".
            if (article.isSelect()) {
                ids.add(article.getRecordTableId());
            }
        }
        // Pressing 删除 with nothing checked just leaves select mode without a request.
        if (ids.isEmpty()) {
            setSelectMode(0);
        } else {
            new RecordSubmitTask(this, TextUtils.join(",", ids), "News").execute();
        }
    }

    @Override
    public void onDeleteSuccess(ZYAddressDelete result) {
        showToast(result.getErrMsg());
        // Select mode ends before the reload, so the refreshed rows appear without check boxes.
        setSelectMode(0);
        presenter.loadConsultationHistory();
    }

    public void onClick() {
        finish();
    }
}
