/*
 * Shows the items of one section, chosen by the int key passed to newInstance, in two
 * RecyclerViews: one for live classes and one for courses. loadData asks CourseYuYuePresenter for
 * the curriculum of that key. showCurriculum then splits the reply into liveList and courseList,
 * the lists the two adapters also hold. onResume calls reloadData on every resume after initViews
 * has run. The same call follows one second after a booking succeeds, which the presenter reports
 * to onDataLoaded with an EmptyBean. A course tap opens the course details screen. A live-class
 * tap books the class, opens the live room or opens the free-audition screen, depending on the
 * class's live status.
 */
package com.zalronix.xiaofang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.ZYCourseDetailsActivity;
import com.zalronix.xiaofang.activity.ZYFreeAuditionsActivity;
import com.zalronix.xiaofang.activity.ZYSeedingActivity;
import com.zalronix.xiaofang.adapter.CurriculumAdapter;
import com.zalronix.xiaofang.adapter.LiveCourseAdapter2;
import com.zalronix.xiaofang.common.adapter.listener.OnItemClickListener;
import com.zalronix.xiaofang.customview.MultipleStatusView;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYCurriculumBean;
import com.zalronix.xiaofang.httpbean.ZYCurriculumBean.DataBean.ApIKeChengAllListBean;
import com.zalronix.xiaofang.httpbean.ZYSubjectLanMuBean;
import com.zalronix.xiaofang.contract.CourseContract;
import com.zalronix.xiaofang.presenter.CourseYuYuePresenter;
import com.zalronix.xiaofang.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Shows the items of one section split into two lists: entries with isType 0 (live classes) go to
 * liveList, all others to courseList.
 */
public class CourseItemFragment extends BaseFragment implements CourseContract.CourseView {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rvLive)
    RecyclerView rvLive;
    @BindView(R.id.rvCourse)
    RecyclerView rvCourse;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private LiveCourseAdapter2 liveAdapter;
    private CurriculumAdapter courseAdapter;

    private ArrayList<ApIKeChengAllListBean> liveList;
    private ArrayList<ApIKeChengAllListBean> courseList;
    private CourseYuYuePresenter yuYuePresenter;

    /**
     * The key is parsed with Integer.valueOf, so a null or non-numeric string throws
     * NumberFormatException here. For example, "12" is stored as the int 12.
     */
    public static CourseItemFragment newInstance(String key) {
        Bundle args = new Bundle();
        CourseItemFragment fragment = new CourseItemFragment();
        args.putInt("key", Integer.valueOf(key));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the int stored by newInstance; a Bundle without "key" yields 0 from getInt.
     */
    private int getKey() {
        assert getArguments() != null;
        return getArguments().getInt("key");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_item;
    }

    @Override
    public void initViews() {
        yuYuePresenter = new CourseYuYuePresenter(this);
        courseList = new ArrayList<>();
        liveList = new ArrayList<>();
        liveAdapter = new LiveCourseAdapter2(context, liveList, R.layout.item_live);
        courseAdapter = new CurriculumAdapter(context, courseList, R.layout.item_curriculum);

        AppUtils.setRefreshStyle(smartRefreshLayout);
        rvLive.setLayoutManager(new LinearLayoutManager(context));
        rvLive.setAdapter(liveAdapter);

        rvCourse.setLayoutManager(new LinearLayoutManager(context));
        rvCourse.setAdapter(courseAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新
                // Pull-to-refresh only stops the spinner at once; it sends no data request.
                smartRefreshLayout.finishRefresh();
            }
        });

        this.courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@Nullable Object itemData, int position) {
                // With no network connection the tap is ignored.
                if (AppUtils.isNetworkConnected(context)) {
                    Intent course = new Intent(context, ZYCourseDetailsActivity.class);
                    // The row is read from courseList by position rather than from itemData; item
                    // and the repeated get calls all refer to the same element.
                    String packageTypeName = courseList.get(position).getPackageTypeName();
                    final ApIKeChengAllListBean item = courseList.get(position);
                    int packageId = courseList.get(position).getPackageId();
                    course.putExtra("packageTypeName", packageTypeName);
                    course.putExtra("mIsGouMai", courseList.get(position).getIsGouMai());
                    course.putExtra("packageId", packageId);
                    course.putExtra("imageUrl", courseList.get(position).getPackageLaoShiimg());
                    course.putExtra("Price", courseList.get(position).getPackagePrice());
                    course.putExtra("gouMaiCount", courseList.get(position).getGouMaiCount());
                    // The course_time format string is filled with the text from getTimeText for
                    // the start and end times and with num turned into a string.
                    course.putExtra("time", String.format(context.getString(R.string.course_time), AppUtils.getTimeText(item.getStartTime(), item.getEndTime()), "" + item.getNum()));
                    course.putExtra("key_directory_id", "3");
                    startActivity(course);
                }
            }
        });

        liveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@Nullable Object itemData, int position) {
                ApIKeChengAllListBean item = (ApIKeChengAllListBean) itemData;
                assert item != null;
                // Taps made while offline do nothing, including on class status 2.
                if (AppUtils.isNetworkConnected(context)) {
                    int liveStatus = AppUtils.getLiveStatus(item.getStartTime(), item.getEndTime());
                    switch (liveStatus) {
                        case 0: //即将直播
                            if (item.getIsYuYue() <= 0) {
                                yuYuePresenter.loadCourse(item.getZhiBoTableId(), 0);
                            }
                            break;
                        case 1: // 正在直播
                            startSeedingActivity(item);
                            break;
                        // Status 2 opens the free-audition screen with the fixed name "经济基础",
                        // whatever item was tapped.
                        case 2:
                            Intent i = new Intent(context, ZYFreeAuditionsActivity.class);
                            i.putExtra("key_free_name", "经济基础");
                            startActivity(i);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // yuYuePresenter is null until initViews has run, so this check keeps a resume before view
        // setup from loading data.
        if (yuYuePresenter != null) {
            reloadData();
        }
    }

    /**
     * Same extras as the purchased-live list, except that no "type" extra is added here.
     */
    private void startSeedingActivity(ApIKeChengAllListBean item) {
        Intent intent = new Intent(context, ZYSeedingActivity.class);
        intent.putExtra("ServiceType", item.getServiceType());
        if (item.getUserName() != null) {
            intent.putExtra("NickName", item.getUserName());
        }
        intent.putExtra("Num", item.getNum());
        intent.putExtra("JoinPwd", item.getCode());
        intent.putExtra("Domain", item.getDomain());
        intent.putExtra("LiveClassName", item.getLiveClaaName());
        context.startActivity(intent);
    }

    @Override
    public void onDataLoaded(Object data) {
        // Only an EmptyBean, the booking result, shows the dialog; any other data is ignored.
        if (data instanceof EmptyBean) {
            final BaseNiceDialog dialog1 = NiceDialog.init()
                    .setLayoutId(R.layout.dialog_yuyue)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            holder.setOnClickListener(R.id.ivYuYue, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }).setOutCancel(false)
                    .setDimAmount(0f)
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .show(getChildFragmentManager());

            if (dialog1 != null) {
                // One second later the dialog is dismissed and the section is reloaded, so the
                // booked class shows its new state.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        dialog1.dismiss();
                        reloadData();
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void onSubjectLoaded(ZYSubjectLanMuBean subjectLanMuBean) {

    }

    @Override
    public void loadData() {
        // Requests the curriculum for the key given to newInstance; the reply arrives in
        // showCurriculum.
        yuYuePresenter.getCurriculum(getKey());
    }

    @Override
    public void showCurriculum(ZYCurriculumBean curriculumBean) {
        // When the reply has no data, both lists keep their previous contents, and the check below
        // judges emptiness from them.
        if (AppUtils.isNotEmpty(curriculumBean.getData())) {
            courseList.clear();
            liveList.clear();
            // Only the first data entry's ApI_KeChengAllList is used. For example, items with
            // isType 0, 2 and 1 give one live class and two courses.
            List<ApIKeChengAllListBean> data = curriculumBean.getData().get(0).getApI_KeChengAllList();
            for (int i = 0; i < data.size(); i++) {
                // isType 0 is a live class (as on the course tab); every other value goes to courses.
                if (data.get(i).getIsType() != 0) {
                    courseList.add(data.get(i));
                } else {
                    liveList.add(data.get(i));
                }
            }
            liveAdapter.notifyDataSetChanged();
            courseAdapter.notifyDataSetChanged();
        }
        // The empty state shows only when both lists are empty; if either has an entry, the
        // content is shown.
        if (!AppUtils.isNotEmpty(courseList) && !AppUtils.isNotEmpty(liveList)) {
            multipleStatusView.showEmpty();
        } else {
            multipleStatusView.showContent();
        }
    }
}
