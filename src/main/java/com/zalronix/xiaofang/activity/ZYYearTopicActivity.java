/*
 * Shows a list of exam papers that the user narrows with two rows of tabs: a subject row (all, or
 * subject ids 196, 197 and 198) and a year row (all, three year labels, and a fifth tab). initData
 * fills the tab labels and colours from the launching intent. onResume creates the presenter and
 * requests papers with the current yearFilter and subjectId. Each tab click changes one of those
 * two fields, recolours its own row and requests again, so the two filters combine. onDataLoaded
 * turns a reply into the list or a no-data hint, building the adapter on the first non-empty list
 * and afterwards swapping its data in place.
 */
package com.zalronix.xiaofang.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.widget.EmptyHintView;
import com.zalronix.xiaofang.adapter.exam.BaseListAdapter;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.httpbean.ZYBaseHttpBean;
import com.zalronix.xiaofang.httpbean.ZYSubjectLanMuBean;
import com.zalronix.xiaofang.httpbean.ZYZhenTiExamListBeanNew;
import com.zalronix.xiaofang.presenter.ExamPaperPresenter;
import com.zalronix.xiaofang.utils.CourseIdUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ZYYearTopicActivity extends BaseActivity {

    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_jishu)
    TextView tv_jishu;
    @BindView(R.id.tv_zonghe)
    TextView tv_zonghe;
    @BindView(R.id.tv_anli)
    TextView tv_anli;
    @BindView(R.id.tv_date1)
    TextView tv_date1;
    @BindView(R.id.tv_date2)
    TextView tv_date2;
    @BindView(R.id.tv_date3)
    TextView tv_date3;
    @BindView(R.id.tv_date4)
    TextView tv_date4;
    @BindView(R.id.tv_date5)
    TextView tv_date5;
    @BindView(R.id.paper_list_layout)
    View mPaperListLayout;
    @BindView(R.id.subject_list_recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Year value sent to the presenter: 0 for the first tab, 1 for the fifth, otherwise the number
     * parsed from the tapped label's text.
     */
    private int yearFilter = 0;
    /**
     * Subject value shared by the tab row and every request; it starts from the intent extra (196
     * when absent) and becomes 0, 196, 197 or 198 on a subject tab click.
     */
    private int subjectId;
    /**
     * Set only when the intent supplies fewer than three years; otherwise it stays 0.
     */
    private int currentYear;

    /**
     * Created lazily in onResume; loadPapers depends on that having happened before any tab click.
     */
    private ExamPaperPresenter examPresenter;

    private EmptyHintView stateHelper;
    private BaseListAdapter paperAdapter;
    /**
     * True until the first non-empty list creates paperAdapter; after that, replies reuse the same
     * adapter.
     */
    private boolean firstLoad = true;
    /**
     * Optional intent extra; its years list supplies the three middle year labels.
     */
    private ZYSubjectLanMuBean.DataBean lanMuBean;
    private LinearLayoutManager layoutManager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_year_topic;
    }

    @Override
    public void initData() {
        ZYApplicationLike.getInstance().addActivity(this);
        // Falls back to 196 when the extra is missing, which also decides which subject label is
        // coloured below.
        subjectId = getIntent().getIntExtra("key_subject_id", 196);
        lanMuBean = (ZYSubjectLanMuBean.DataBean) getIntent().getSerializableExtra("lanMuBeanData");
        tv_date1.setText("全部");
        tv_date5.setText("更早");
        // A null bean, or a list with fewer than three entries, falls back to the calendar: with
        // current year Y the labels read Y, Y-1, Y-2. When more than three years exist, only the
        // first three are shown.
        List<?> years = lanMuBean != null ? lanMuBean.getYears() : null;
        if (years != null && years.size() >= 3) {
            tv_date2.setText(years.get(0) + "");
            tv_date3.setText(years.get(1) + "");
            tv_date4.setText(years.get(2) + "");
        } else {
            Calendar c = Calendar.getInstance();
            currentYear = c.get(Calendar.YEAR);
            tv_date2.setText(currentYear + "");
            tv_date3.setText((currentYear - 1) + "");
            tv_date4.setText((currentYear - 2) + "");
        }

        // Matches the starting yearFilter of 0, which the first tab stands for.
        highlightDateTab(tv_date1, tv_date2, tv_date3, tv_date4, tv_date5);

        tv_total.setText("全部");
        tv_jishu.setText("技术实务");
        tv_zonghe.setText("综合能力");
        tv_anli.setText("案例分析");

        // Only the matching subject label is coloured here, and the others keep their layout
        // colour; an id other than 196, 197 or 198 leaves every subject label uncoloured.
        if (196 == subjectId) {
            tv_jishu.setTextColor(Color.parseColor("#ffff521d"));
        } else if (197 == subjectId) {
            tv_zonghe.setTextColor(Color.parseColor("#ffff521d"));
        } else if (198 == subjectId) {
            tv_anli.setTextColor(Color.parseColor("#ffff521d"));
        }

        initRecyclerView();

        // Built around the RecyclerView; onDataLoaded switches it between showing content and the
        // no-data message.
        stateHelper = new EmptyHintView(mRecyclerView);
        firstLoad = true;
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * All ten bound views route here. Subject tabs change subjectId and year tabs change
     * yearFilter; each then recolours its own row and reloads, leaving the other filter as it was.
     * The back arrow finishes without loading.
     */
    @OnClick({R.id.lnzt_jt_image, R.id.tv_total, R.id.tv_jishu, R.id.tv_zonghe,
            R.id.tv_anli, R.id.tv_date1, R.id.tv_date2, R.id.tv_date3,
            R.id.tv_date4, R.id.tv_date5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_total:
                subjectId = 0;
                highlightTab(tv_total, tv_jishu, tv_zonghe, tv_anli);
                loadPapers();
                break;
            case R.id.tv_jishu:
                subjectId = 196;
                highlightTab(tv_jishu, tv_total, tv_zonghe, tv_anli);
                loadPapers();
                break;
            case R.id.tv_zonghe:
                subjectId = 197;
                highlightTab(tv_zonghe, tv_jishu, tv_total, tv_anli);
                loadPapers();
                break;
            case R.id.tv_anli:
                subjectId = 198;
                highlightTab(tv_anli, tv_jishu, tv_zonghe, tv_total);
                loadPapers();
                break;
            case R.id.tv_date1:
                yearFilter = 0;
                highlightDateTab(tv_date1, tv_date2, tv_date3, tv_date4, tv_date5);
                loadPapers();
                break;
            case R.id.tv_date2:
                // The year comes from the label text, so the value sent is whatever initData wrote
                // into that label.
                yearFilter = CourseIdUtils.toInt(tv_date2.getText().toString());
                highlightDateTab(tv_date2, tv_date1, tv_date3, tv_date4, tv_date5);
                loadPapers();
                break;
            case R.id.tv_date3:
                yearFilter = CourseIdUtils.toInt(tv_date3.getText().toString());
                highlightDateTab(tv_date3, tv_date2, tv_date1, tv_date4, tv_date5);
                loadPapers();
                break;
            case R.id.tv_date4:
                yearFilter = CourseIdUtils.toInt(tv_date4.getText().toString());
                highlightDateTab(tv_date4, tv_date2, tv_date3, tv_date1, tv_date5);
                loadPapers();
                break;
            case R.id.tv_date5:
                // 1 is the value sent for the fifth tab, as opposed to 0, which means no year
                // filter.
                yearFilter = 1;
                highlightDateTab(tv_date5, tv_date2, tv_date3, tv_date4, tv_date1);
                loadPapers();
                break;
            case R.id.lnzt_jt_image:
                finish();
                break;
        }
    }

    /**
     * The first argument is highlighted and the rest greyed.
     */
    private void highlightTab(TextView selected, TextView other1, TextView other2, TextView other3) {
        // Selected gets #ffff521d and each other tab #ffa8a8a8, so the order of the remaining
        // arguments does not matter.
        selected.setTextColor(Color.parseColor("#ffff521d"));
        other1.setTextColor(Color.parseColor("#ffa8a8a8"));
        other2.setTextColor(Color.parseColor("#ffa8a8a8"));
        other3.setTextColor(Color.parseColor("#ffa8a8a8"));
    }

    /**
     * Same colouring as highlightTab for the five-tab year row; callers pass the tapped tab first
     * and the other four in any order.
     */
    public void highlightDateTab(TextView selected, TextView other1, TextView other2, TextView other3, TextView other4) {
        selected.setTextColor(Color.parseColor("#ffff521d"));
        other1.setTextColor(Color.parseColor("#ffa8a8a8"));
        other2.setTextColor(Color.parseColor("#ffa8a8a8"));
        other3.setTextColor(Color.parseColor("#ffa8a8a8"));
        other4.setTextColor(Color.parseColor("#ffa8a8a8"));
    }

    private void loadPapers() {
        // The third argument is always 3, here and in onResume.
        examPresenter.loadExamPapers(yearFilter, subjectId, 3);
    }

    @Override
    public void onDataLoaded(Object reply) {
        // A null reply passes the cast and reaches the final else; a non-null reply that is not a
        // ZYBaseHttpBean throws ClassCastException here.
        ZYBaseHttpBean result = (ZYBaseHttpBean) reply;
        if (result instanceof ZYZhenTiExamListBeanNew) {
            ZYZhenTiExamListBeanNew.DataBean data = ((ZYZhenTiExamListBeanNew) result).getData();
            if (data != null) {
                List<ZYZhenTiExamListBeanNew.DataBean.PaperBean> paper = data.getPaper();
                // Three other cases end in the same no-data hint: another reply type, null data,
                // or a null or empty paper list. None of them clears the adapter.
                if (paper != null && paper.size() > 0) {
                    stateHelper.showContent();

                    copyPapers(paper);

                    if (firstLoad) {
                        // subjectId reaches the adapter only here, at the first non-empty load;
                        // later loads pass only the new list.
                        this.paperAdapter = new BaseListAdapter(mContext, paper, subjectId);
                        mRecyclerView.setAdapter(paperAdapter);
                        firstLoad = false;
                    } else {
                        paperAdapter.setData(paper);
                        // Only the rows currently on screen are notified, not the whole list.
                        refreshVisibleItems();
                    }
                } else {
                    stateHelper.showEmpty(getString(R.string.strNoData));
                }
            } else {
                stateHelper.showEmpty(getString(R.string.strNoData));
            }
        }else {
            stateHelper.showEmpty(getString(R.string.strNoData));
        }

    }


    private void refreshVisibleItems() {
        // Returns early if called before initRecyclerView has run or before the first adapter
        // exists.
        if (layoutManager == null || paperAdapter == null) {
            return;
        }

        // Example: with rows 2 through 6 visible, this calls notifyItemRangeChanged(2, 5).
        int firstVisibleIndex = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleIndex = layoutManager.findLastVisibleItemPosition();
        paperAdapter.notifyItemRangeChanged(firstVisibleIndex, lastVisibleIndex - firstVisibleIndex + 1);
    }

    private void copyPapers(List<ZYZhenTiExamListBeanNew.DataBean.PaperBean> list) {
        List<ZYZhenTiExamListBeanNew.DataBean.PaperBean> paperBeanList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0, size = list.size(); i < size; i++) {
                paperBeanList.add(list.get(i));
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is built once and reused. Every resume, including the first, reloads with
        // the current filters, so returning to the screen keeps the selected tabs.
        if (examPresenter == null) {
            examPresenter = new ExamPaperPresenter(this);
        }
        examPresenter.loadExamPapers(yearFilter, subjectId, 3);
    }
}
