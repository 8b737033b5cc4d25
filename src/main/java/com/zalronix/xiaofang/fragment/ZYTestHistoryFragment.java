/*
 * Lists the user's past test records for one subject, with an edit mode for selecting and deleting
 * records. Refreshes, loadData and onResume all fetch the records through a HistoryListPresenter,
 * which calls onHistoryLoaded. That callback builds a new adapter and stores the returned rows in
 * testList. Selection state lives on the row beans and in selectedCount and allSelected, so each
 * selection path must update these together with the count label and the delete button. Deleting
 * sends the chosen record ids to a RecordSubmitTask. onDeleteSuccess then reloads the list and
 * tells the hosting ZYHistoricalTestActivity to leave edit mode.
 */
package com.zalronix.xiaofang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.widget.EmptyHintView;
import com.zalronix.xiaofang.activity.ZYDatiActivity;
import com.zalronix.xiaofang.activity.ZYHistoricalTestActivity;
import com.zalronix.xiaofang.activity.ZYSubjectReportActivity;
import com.zalronix.xiaofang.adapter.HistoricalTestAdapter;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.httpbean.ZYCollectionDetails;
import com.zalronix.xiaofang.httpbean.ZYHistoricalTest;
import com.zalronix.xiaofang.contract.DeleteContract;
import com.zalronix.xiaofang.contract.HistoryContract;
import com.zalronix.xiaofang.presenter.HistoryListPresenter;
import com.zalronix.xiaofang.presenter.RecordSubmitTask;
import com.zalronix.xiaofang.utils.CourseIdUtils;

import java.util.List;

/**
 * 历史测试记录的Fragment
 */
public class ZYTestHistoryFragment extends BaseFragment implements HistoricalTestAdapter.ItemClickListener,
        HistoryContract.HistoryView, DeleteContract.DeleteView {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.test_history_list_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.test_history_edit_layout)
    View mEditLayout;
    @BindView(R.id.test_history_selectall_view)
    TextView mSelectAllView;
    @BindView(R.id.test_history_delete_layout)
    View mDeleteLayout;
    @BindView(R.id.test_history_select_countview)
    TextView mSelectCountView;

    private HistoryListPresenter historyPresenter;

    private EmptyHintView statusHelper;

    /**
     * While true, taps toggle a row's selection instead of opening the paper, and onResume does
     * not reload.
     */
    private boolean editMode = false;// 是否编辑状态
    /**
     * Decides whether the select-all view selects or clears all rows, and which label it shows.
     */
    private boolean allSelected = false;// 是否已经全选

    /**
     * Must match the number of rows whose select flag is set, because deleteSelected returns early
     * when this is 0.
     */
    private int selectedCount = 0;
    private int directoryId;
    private String paperType;
    private int subjectId;
    /**
     * Set to true in initView and to false on the first non-null result, so onResume reloads only
     * after a first load has finished.
     */
    private boolean firstLoad = false;// 是否是第一次加载数据

    private HistoricalTestAdapter historyAdapter;

    /**
     * Copied from paperType. Later code compares it with "1,2" to choose between paper type 1 and
     * 3 for the screens it opens.
     */
    private String paperTypeFilter;
    /**
     * Holds the rows of the last non-empty result; select-all and delete read the select flags
     * from these rows.
     */
    private List<ZYHistoricalTest.DataBean> testList;
    private int remainingTime;

    /**
     * Only the paper type and the subject id go into the arguments.
     */
    public static ZYTestHistoryFragment newInstance(int subjectId, String paperType) {
        Bundle args = new Bundle();
        ZYTestHistoryFragment fragment = new ZYTestHistoryFragment();
        args.putString("key_paper_type", paperType);
        args.putInt("key_subject_id", subjectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_history_layout;
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        Bundle bundle = getArguments();
        // newInstance does not put key_directory_id, so fragments made through it read 0 here.
        directoryId = bundle.getInt("key_directory_id");
        subjectId = bundle.getInt("key_subject_id");
        paperType = bundle.getString("key_paper_type");
        paperTypeFilter = paperType;
        statusHelper = new EmptyHintView(mRecyclerView);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        // Stops onResume from firing a second request right after loadData.
        firstLoad = true;
    }

    @Override
    public void loadData() {
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped during editing so that a reload does not replace the adapter and lose the rows
        // the user has selected.
        if (!firstLoad && !editMode) {
            requestData();
        }
    }

    private void requestData() {
        if (historyPresenter == null) {
            // The presenter is given the empty-state helper so it can show status itself, and it
            // is reused after the first request.
            historyPresenter = new HistoryListPresenter(this, statusHelper);
        }
        // The string "1083" is passed as it stands, together with this fragment's subject id and
        // paper type.
        historyPresenter.loadHistory("1083", subjectId, paperType);
    }


    /**
     * A single handler serves both views; the view id chooses the action.
     */
    @OnClick({R.id.test_history_selectall_view, R.id.test_history_delete_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.test_history_selectall_view:
                toggleSelectAll();
                break;
            case R.id.test_history_delete_layout:
                deleteSelected();
                break;
        }
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        // Stops the pull-to-refresh spinner once the presenter reports that the request has ended.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onDeleteSuccess(ZYAddressDelete result) {
        // 重新请求数据
        requestData();
        // Leaves edit mode and hides the edit bar. The host activity is told too, so the mode
        // stays in step on both sides.
        editMode = false;
        mEditLayout.setVisibility(View.GONE);
        // The cast assumes the fragment is hosted by ZYHistoricalTestActivity.
        ZYHistoricalTestActivity historicalTestActivity = (ZYHistoricalTestActivity) mActivity;
        historicalTestActivity.setEditMode(false);
    }

    @Override
    public void onHistoryLoaded(ZYHistoricalTest result) {
        if (result != null) {
            // Any non-null result ends the first-load phase, including an empty one.
            firstLoad = false;
            List<ZYHistoricalTest.DataBean> list = result.getData();
            if (list != null && list.size() > 0) {
                testList = list;
                // A fresh adapter is attached on every load, and this fragment becomes its click
                // listener again.
                historyAdapter = new HistoricalTestAdapter(mActivity, result);
                if (mRecyclerView != null) {
                    mRecyclerView.setAdapter(historyAdapter);
                    historyAdapter.setOnItemClickListener(this);
                }
                statusHelper.showContent();
            } else {
                // For an empty result the count is reset and a new adapter is built but not
                // attached, and testList keeps its previous rows.
                selectedCount = 0;
                historyAdapter = new HistoricalTestAdapter(mActivity, result);
                statusHelper.showEmpty(getString(R.string.strNoSubjectData));
            }
        } else {
            statusHelper.showEmpty(getString(R.string.strNoSubjectData));
        }
    }

    @Override
    public void onCollectionDetails(ZYCollectionDetails zyCollectionDetails) {

    }

    @Override
    public void onItemClick(int position, List<ZYHistoricalTest.DataBean> list) {
        if (editMode) {
            // In edit mode a tap flips the row's flag and moves selectedCount by one. Example:
            // with 3 rows, selecting the third gives 3 == 3, so select-all switches to its cancel
            // label.
            if (list.get(position).isSelect() == false) {
                selectedCount += 1;
                list.get(position).setSelect(true);
                if (selectedCount == list.size()) {
                    allSelected = true;
                    mSelectAllView.setText(R.string.strCancelSelectAll);
                }
            } else {
                // Deselecting any row means the list is no longer fully selected.
                list.get(position).setSelect(false);
                selectedCount -= 1;
                allSelected = false;
                mSelectAllView.setText(R.string.strSelectAll);
            }
            updateDeleteButton(selectedCount);
            mSelectCountView.setText("(" + String.valueOf(selectedCount) + ")");
            historyAdapter.notifyDataSetChanged();
        } else {
            // Outside edit mode the position is bounds-checked before the row is read.
            if (list != null && position < list.size()) {
                ZYHistoricalTest.DataBean dataBean = list.get(position);
                String paperId = dataBean.getPaperId();
                String zuoTiMoShi = dataBean.getZuoTiMoShi();
                String isBaoCun = dataBean.getIsBaoCun();
                // A record without a paper id or an answering mode cannot be opened, and falls to
                // the error at the end.
                if (!TextUtils.isEmpty(paperId) && !TextUtils.isEmpty(zuoTiMoShi)) {
                    // isBaoCun "0" opens the report for a finished paper. Any other value resumes
                    // answering in ZYDatiActivity.
                    if ("0".equals(isBaoCun)) {
                        Intent intent = new Intent(mActivity, ZYSubjectReportActivity.class);
                        // paperId and zuoTiMoShi go through Integer.parseInt, so non-numeric
                        // values throw NumberFormatException.
                        intent.putExtra("key_paper_id", Integer.parseInt(paperId));
                        intent.putExtra("key_paper_name", dataBean.getPaperName());
                        // A filter other than "1,2" sends paper type 3; "1,2" sends 1.
                        if (!paperTypeFilter.equals("1,2")) {
                            intent.putExtra("key_paper_type", 3);
                        } else {
                            intent.putExtra("key_paper_type", 1);
                        }
                        intent.putExtra("key_paper_type_name", dataBean.getPaperTypeName());
                        intent.putExtra("key_lanmuid", subjectId);
                        intent.putExtra("key_subject_id", subjectId);
                        intent.putExtra("key_mode", 3);
                        intent.putExtra("key_rid", dataBean.getRId());
                        intent.putExtra("key_kaoshi_moshi", Integer.parseInt(zuoTiMoShi));
                        intent.putExtra("key_manfen", dataBean.getSumScore());
                        startActivity(intent);
                    } else {
                        if (!paperTypeFilter.equals("1,2")) {
                            if (!TextUtils.isEmpty(dataBean.getShengYuShiJian()) && !dataBean.getShengYuShiJian().equals("")) {
                                // KaoShiTime is taken as minutes and ShengYuShiJian as seconds.
                                // With "90" and "1800": (90 x 60 - 1800) / 60 = 60.
                                remainingTime = (Integer.parseInt(dataBean.getKaoShiTime()) * 60 - Integer.parseInt(dataBean.getShengYuShiJian())) / 60;
                            } else {
                                remainingTime = (Integer.parseInt(dataBean.getKaoShiTime()) * 60 - 0) / 60;
                            }

                            Intent intent = new Intent(mActivity, ZYDatiActivity.class);
                            intent.putExtra("key_paper_id", Integer.parseInt(paperId));
                            intent.putExtra("key_paper_name", dataBean.getPaperName());
                            intent.putExtra("key_paper_type", 3);
                            intent.putExtra("key_paper_type_name", dataBean.getPaperTypeName());
                            intent.putExtra("key_lanmuid", subjectId);
                            intent.putExtra("key_subject_id", subjectId);
                            intent.putExtra("key_mode", 2);
                            intent.putExtra("key_kaoshi_moshi", CourseIdUtils.toInt(zuoTiMoShi));
                            intent.putExtra("key_tixing", dataBean.getKaoShiTime());
                            intent.putExtra("key_yizuoshiti", CourseIdUtils.toInt(dataBean.getYiZuoTiMuShu()));
                            // Here the raw ShengYuShiJian is sent as the spent time, converted
                            // through CourseIdUtils.toInt.
                            intent.putExtra("key_spendtime", CourseIdUtils.toInt(dataBean.getShengYuShiJian()));
                            startActivity(intent);
                        } else {
                            if (!TextUtils.isEmpty(dataBean.getShengYuShiJian()) && !dataBean.getShengYuShiJian().equals("")) {
                                // On this path the value is used as it stands and is sent as
                                // key_spendtime below. It is 0 when empty.
                                remainingTime = Integer.parseInt(dataBean.getShengYuShiJian());
                            } else {
                                remainingTime = 0;
                            }

                            Intent intent = new Intent(mActivity, ZYDatiActivity.class);
                            intent.putExtra("key_paper_id", Integer.parseInt(paperId));
                            intent.putExtra("key_paper_name", dataBean.getPaperName());
                            intent.putExtra("key_paper_type_name", dataBean.getPaperTypeName());
                            intent.putExtra("key_paper_type", 1);
                            intent.putExtra("key_lanmuid", subjectId);
                            intent.putExtra("key_subject_id", subjectId);
                            intent.putExtra("key_mode", 2);
                            intent.putExtra("key_kaoshi_moshi", CourseIdUtils.toInt(zuoTiMoShi));
                            intent.putExtra("key_yizuoshiti", CourseIdUtils.toInt(dataBean.getYiZuoTiMuShu()));
                            intent.putExtra("key_spendtime", remainingTime);
                            startActivity(intent);
                        }
                    }
                } else {
                    // The string resource id is passed as the no-data code.
                    onNoData(R.string.strPaperInfoError);
                }
            }
        }
    }

    /**
     * Puts the count label, the select-all state and label, and the delete button back to their
     * initial, nothing-selected state.
     */
    private void resetSelection() {
        mSelectCountView.setText("(" + String.valueOf(0) + ")");
        allSelected = false;
        mSelectAllView.setText("全选");
        updateDeleteButton(0);
    }

    /**
     * The delete button is enabled only while at least one row is selected.
     */
    private void updateDeleteButton(int selectCount) {
        if (selectCount != 0) {
            mDeleteLayout.setEnabled(true);
        } else {
            mDeleteLayout.setEnabled(false);
        }
    }

    private void toggleSelectAll() {
        // Does nothing until a first load has created an adapter.
        if (historyAdapter == null) {
            return;
        }
        if (!allSelected) {
            // Select-all flags every row in testList and sets the count to its size. The other
            // branch clears every flag and sets the count to 0.
            for (int i = 0, size = testList.size(); i < size; i++) {
                testList.get(i).setSelect(true);
            }
            selectedCount = testList.size();
            mDeleteLayout.setEnabled(true);
            mSelectAllView.setText(R.string.strCancelSelectAll);
            allSelected = true;
        } else {
            for (int i = 0, size = testList.size(); i < size; i++) {
                testList.get(i).setSelect(false);
            }
            selectedCount = 0;
            mDeleteLayout.setEnabled(false);
            mSelectAllView.setText(R.string.strSelectAll);
            allSelected = false;
        }
        // The adapter reads the flags from the same row beans, so redrawing shows the new
        // selection.
        historyAdapter.notifyDataSetChanged();

        updateDeleteButton(selectedCount);
        mSelectCountView.setText("(" + String.valueOf(selectedCount) + ")");
    }

    /**
     * Called from outside, for example by the host activity. The adapter gets the mode only if a
     * load has already created it.
     */
    public void setEditMode(boolean mode) {
        editMode = mode;
        mEditLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
        if (historyAdapter != null) {
            historyAdapter.setEditMode(editMode);
        }
    }

    /**
     * True only when an adapter exists and holds at least one row.
     */
    public boolean hasData() {
        return historyAdapter != null && historyAdapter.getItemCount() > 0;
    }

    public void onSelectCount(int count) {

    }

    private void deleteSelected() {
        // The button is disabled again if the count is already 0.
        if (selectedCount == 0) {
            mDeleteLayout.setEnabled(false);
            return;
        }
        // Collects the RId of each selected row, separated by commas. Rows 5 and 9 give "5,9,",
        // and the trailing comma is cut below to give "5,9".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < testList.size(); i++) {
            if (testList.get(i).isSelect()) {
                sb.append(testList.get(i).getRId()).append(",");
            }
        }
        submitDelete(sb.substring(0, sb.length() - 1));
        // The selection UI is reset right away. The list itself is only reloaded when the delete
        // result arrives in onDeleteSuccess.
        selectedCount = 0;
        mSelectCountView.setText("(" + String.valueOf(0) + ")");
        updateDeleteButton(selectedCount);
        resetSelection();
        historyAdapter.notifyDataSetChanged();
    }

    private void submitDelete(String recordIds) {
        // The fragment is passed as the delete callback. The string "SubjectRecords" is passed as
        // it stands.
        new RecordSubmitTask(this, recordIds, "SubjectRecords").execute();
    }
}
