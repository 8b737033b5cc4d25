/*
 * Lists the courses the user has bought, fetched through StudyRecordPresenter, with
 * pull-to-refresh and an empty-state view. initView ties the adapter to courseList and requests
 * the course list at once; refresh repeats exactly the same request. The presenter answers in
 * showResult(StudyKeChengBean), which swaps the list contents or shows the empty message, and
 * finishRefreshing stops the spinner.
 */
package com.zalronix.xiaofang.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.AlreadyBugActivity;
import com.zalronix.xiaofang.activity.BeiKaoActivity;
import com.zalronix.xiaofang.adapter.StudyCourseAdapter;
import com.zalronix.xiaofang.base.adapter.listener.OnItemClickListener;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.StudyRecordContract;
import com.zalronix.xiaofang.customview.MultipleStatusView;
import com.zalronix.xiaofang.httpbean.StudyKeChengBean;
import com.zalronix.xiaofang.httpbean.ZYCurriculumBean;
import com.zalronix.xiaofang.httpbean.ZYRecordingBean;
import com.zalronix.xiaofang.presenter.StudyRecordPresenter;
import com.zalronix.xiaofang.utils.AppUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class CourseItemBuyCourseFragment extends BaseFragment implements StudyRecordContract.StudyRecordView {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.rvCourse)
    RecyclerView rvCourse;
    //适配器
    private StudyCourseAdapter courseAdapter;
    //数据源
    private ArrayList<StudyKeChengBean.DataBean> courseList;
    //Presenter
    private StudyRecordPresenter presenter;

    private boolean hasClicked = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_item_buy_course;
    }

    @Override
    public void initView() {
        //初始化数据
        courseList = new ArrayList<>();
        presenter = new StudyRecordPresenter(this);
        courseAdapter = new StudyCourseAdapter(mContext, courseList, R.layout.item_course_course);
        AppUtils.setupRefreshLayout(smartRefreshLayout);
        rvCourse.setLayoutManager(new LinearLayoutManager(mContext));
        rvCourse.setAdapter(courseAdapter);
        // The request uses fixed arguments and is fired from initView, so the list loads each time
        // the view is created as well as on each pull-to-refresh.
        presenter.getStudyCourses("1083", "1", "10", true);


        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@Nullable Object object, int position) {
                hasClicked = true;

                // The adapter passes the row as Object; packageId is turned into a String by
                // concatenation before it is stored under key_package_id.
                StudyKeChengBean.DataBean data = (StudyKeChengBean.DataBean) object;
                Intent intent = new Intent(getContext(), AlreadyBugActivity.class);
                assert data != null;
                intent.putExtra("key_package_id", data.getPackageId() + "");
                intent.putExtra("key_paper_name", data.getPackageName());
                startActivity(intent);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getStudyCourses("1083", "1", "10", true);
            }
        });

        //备考福利
        //重试
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserSession.isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), BeiKaoActivity.class);
                    intent.putExtra("taocan", new ArrayList<ZYCurriculumBean.DataBean.ApIKeChengAllListBean>());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showResult(StudyKeChengBean bean) {
        // bean must be non-null. A non-empty list replaces courseList in place; an empty or
        // missing one shows the empty state and leaves the previous rows in courseList.
        if (AppUtils.isNotEmpty(bean.getData())) {
            multipleStatusView.showContent();
            courseList.clear();
            courseList.addAll(bean.getData());
            courseAdapter.notifyDataSetChanged();
        } else {
            //提示没有数据
            multipleStatusView.showEmpty("没有购买课程，请前往选课");
        }
    }

    /**
     * The recording result and the two generic callbacks belong to the contract and do nothing in
     * this screen.
     */
    @Override
    public void showResult(ZYRecordingBean bean) {

    }

    @Override
    public void onDataLoaded(Object data) {

    }

    @Override
    public void onRequestFinished(Object data, Object tag) {

    }

    @Override
    public void finishRefreshing() {
        super.finishRefreshing();
        // Ends the pull-to-refresh animation started by the listener in initView.
        smartRefreshLayout.finishRefresh();
    }
}
