/*
 * Shows one scrolling course page with three sections (live public lessons, free-trial subjects
 * and a prep-benefits entry) and keeps a three-tab strip in step with the scroll position.
 * initView builds the lists, adapters and listeners. loadData and pull-to-refresh both ask the
 * presenter for the curriculum and the subject list. The presenter answers through showCurriculum,
 * showSubjects, showEmptyResult and finishRefreshing. The curriculum is split into live lessons
 * shown here and combo courses kept for the prep-benefits screen. Tab taps scroll the content and
 * scrolling selects tabs, both judged from the measured heights of the section views.
 */
package com.zalronix.xiaofang.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.BeiKaoActivity;
import com.zalronix.xiaofang.activity.ZYFreeAuditionsActivity;
import com.zalronix.xiaofang.activity.ZYFuntalkActivity;
import com.zalronix.xiaofang.activity.ZYSeedingActivity;
import com.zalronix.xiaofang.adapter.LiveCourseAdapter2;
import com.zalronix.xiaofang.adapter.SubjectAdapter;
import com.zalronix.xiaofang.base.adapter.listener.OnItemClickListener;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.CourseContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYCurriculumBean;
import com.zalronix.xiaofang.httpbean.ZYSubjectLanMuBean;
import com.zalronix.xiaofang.presenter.CourseYuYuePresenter;
import com.zalronix.xiaofang.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CourseFragment extends BaseFragment implements CourseContract.CourseView {
    @BindView(R.id.ig_message)
    ImageView ig_message;
    @BindView(R.id.top_bar_layout)
    RelativeLayout rlTop;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.sl_content)
    ScrollView sl_content;
    @BindView(R.id.rv_livelessons)
    RecyclerView rv_livelessons;
    @BindView(R.id.tv_freelessons)
    TextView tv_freelessons;
    @BindView(R.id.lv_freelessons)
    RecyclerView lv_freelessons;
    @BindView(R.id.tv_information)
    TextView tv_information;
    @BindView(R.id.rl_beikao)
    RelativeLayout rl_beikao;
    @BindView(R.id.viewTop)
    View viewTop;

    private LiveCourseAdapter2 liveAdapter;
    private SubjectAdapter freeAdapter;

    private ArrayList<Fragment> fragments;

    /**
     * Both lists are filled from the same curriculum response in showCurriculum: entries of type 0
     * go to liveLessons, which backs liveAdapter, and type 1 entries go to comboList, which is
     * only handed on to BeiKaoActivity.
     */
    private ArrayList<ZYCurriculumBean.DataBean.ApIKeChengAllListBean> liveLessons;
    private ArrayList<ZYCurriculumBean.DataBean.ApIKeChengAllListBean> comboList;
    private ArrayList<ZYSubjectLanMuBean.DataBean> subjectList;
    /**
     * Backs freeAdapter; showSubjects clears and refills this same instance, so the adapter never
     * needs a new list.
     */
    private ArrayList<ZYSubjectLanMuBean.DataBean> freeLessons;

    private CourseYuYuePresenter presenter;

    /**
     * NewApi is suppressed because View.setOnScrollChangeListener, used below on sl_content, needs
     * API 23.
     */
    @Override
    @SuppressLint("NewApi")
    public void initView() {
        // The lists must exist before the adapters are built, because each adapter is given its
        // list object once and later updates only change that object's contents.
        fragments = new ArrayList<>();
        subjectList = new ArrayList<>();
        liveLessons = new ArrayList<>();
        comboList = new ArrayList<>();
        freeLessons = new ArrayList<>();
        presenter = new CourseYuYuePresenter(this);
        //添加tab
        tab.addTab(tab.newTab().setText("直播公开课"), true);
        tab.addTab(tab.newTab().setText("免费试听"), false);
        tab.addTab(tab.newTab().setText("备考福利"), false);

        //直播适配器
        rv_livelessons.setLayoutManager(new LinearLayoutManager(mContext));
        liveAdapter = new LiveCourseAdapter2(mContext, liveLessons, R.layout.item_live);
        rv_livelessons.setAdapter(liveAdapter);
        //关闭嵌套滚动
        rv_livelessons.setNestedScrollingEnabled(false);
        // Fixed size tells the RecyclerView that item changes do not alter its own bounds, so it
        // skips a relayout of itself on each adapter update.
        rv_livelessons.setHasFixedSize(true);
        //免费试听课程的适配器
        lv_freelessons.setLayoutManager(new LinearLayoutManager(mContext));
        freeAdapter = new SubjectAdapter(mContext, freeLessons, R.layout.item_free_kecheng);
        lv_freelessons.setAdapter(freeAdapter);
        //关闭嵌套滚动
        lv_freelessons.setNestedScrollingEnabled(false);
        lv_freelessons.setHasFixedSize(true);
        //点击免费课程的科目item
        freeAdapter.setListener(new SubjectAdapter.OnSubjectClickListener() {
            @Override
            public void onSubjectClick(int subjectId, String subjectName) {
                Intent intent = new Intent(mContext, ZYFreeAuditionsActivity.class);
                intent.putExtra("key_free_name", subjectName);
                intent.putExtra("key_free_subjectid", subjectId);
                startActivity(intent);
            }
        });

        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same two requests as loadData; the spinner is stopped later in finishRefreshing,
                // not here.
                presenter.getCurriculum(UserSession.getExamId());
                presenter.getSubjects(0);
            }
        });

        //备考福利
        rl_beikao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens for a user who is not logged in. comboList goes through the
                // Serializable overload of putExtra and holds whatever the last showCurriculum put
                // there, possibly nothing.
                if (UserSession.isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), BeiKaoActivity.class);
                    intent.putExtra("taocan",comboList);
                    startActivity(intent);
                }
            }
        });

        //tab点击切换滚动状态
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab selectedTab) {

                //0对应直播课
                if (selectedTab.getPosition() == 0) {
                    //如果滚动过，重置滚动位置
                    if (sl_content.getScrollY() > rv_livelessons.getMeasuredHeight()) {
                        // Jumps to the top only once the view is scrolled past the live list; the
                        // scroll listener selects tab 0 only while scrollY is below that height,
                        // so its own selections never move the view here.
                        sl_content.scrollTo(0, 0);
                    }
                    Log.d("滚动的坐标", "0被选中0000");
                } else if (selectedTab.getPosition() == 1) {
                    //1对应免费试听（判断条件：当前滚动位置既不在直播课位置下面、也不在备考福利课程上面）
                    if (sl_content.getScrollY() < rv_livelessons.getMeasuredHeight() || sl_content.getScrollY() > rv_livelessons.getMeasuredHeight() + lv_freelessons.getMeasuredHeight() + tv_freelessons.getMeasuredHeight() * 2) {
                        // Example with a 600px live list, 400px free list and 50px heading: the
                        // kept band is 600..1100, so a tap at scrollY 300 or 1200 moves to 600.
                        // The scroll listener selects tab 1 only inside 600..(1000 minus the
                        // prep-benefits height), which lies in this band, so those selections do
                        // not scroll.
                        sl_content.scrollTo(0, rv_livelessons.getMeasuredHeight());
                    }
                    Log.d("滚动的坐标", "1被选中0000");
                } else if (selectedTab.getPosition() == 2) {
                    // Moves down to the end of the free list plus one heading (1050 in the example
                    // above) if the view is above it; a scroll-driven selection of tab 2 begins at
                    // 1000 minus the prep-benefits height, so it can move the view to that point.
                    if (sl_content.getScrollY() < rv_livelessons.getMeasuredHeight() + lv_freelessons.getMeasuredHeight() + tv_freelessons.getMeasuredHeight()) {
                        sl_content.scrollTo(0, rv_livelessons.getMeasuredHeight() + lv_freelessons.getMeasuredHeight() + tv_freelessons.getMeasuredHeight());
                    }
                    Log.d("滚动的坐标", "2被选中0000");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab unselectedTab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab selectedTab) {

            }
        });
        sl_content.fling(0);
        // Checked top-down: past the free list minus the prep-benefits block selects tab 2, from
        // the live-list height upward selects tab 1, anything above selects tab 0. Each select is
        // skipped when that tab is already selected, so onTabSelected is not re-entered on every
        // scroll step.
        sl_content.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d("滚动的坐标", "" + scrollY);
                //选中2
                if (scrollY > rv_livelessons.getMeasuredHeight() + lv_freelessons.getMeasuredHeight() - rl_beikao.getMeasuredHeight()) {
                    if (tab.getSelectedTabPosition() != 2) {
                        tab.getTabAt(2).select();
                    }
                    Log.d("滚动的坐标", "2被选中");
                }
                //选中1
                else if (scrollY >= rv_livelessons.getMeasuredHeight()) {
                    if (tab.getSelectedTabPosition() != 1) {
                        tab.getTabAt(1).select();
                    }
                    Log.d("滚动的坐标", "1被选中");
                } else if (scrollY < rv_livelessons.getMeasuredHeight()) {
                    if (tab.getSelectedTabPosition() != 0) {
                        tab.getTabAt(0).select();
                    }
                    Log.d("滚动的坐标", "0被选中");
                }
            }
        });

        //item点击事件
        liveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@Nullable Object object, int position) {

                // The adapter hands back the bound row as Object; the cast relies on liveAdapter
                // holding only ApIKeChengAllListBean rows.
                ZYCurriculumBean.DataBean.ApIKeChengAllListBean data = (ZYCurriculumBean.DataBean.ApIKeChengAllListBean) object;
                assert data != null;
                //判断是否登录
                if (AppUtils.checkLogin(mContext)) {
                    switch (AppUtils.getLiveStatus(data.getStartTime(), data.getEndTime())) {
                        case 0:
                            if (data.getIsYuYue() <= 0) {
                                //预约
                                presenter.reserveLive(data.getZhiBoTableId(), 0);
                            }
                            break;
                        case 1:
                            //观看
                            startSeeding(data);
                            break;
                        case 2:
                            //回看
                            Intent intent = new Intent(mContext, ZYFreeAuditionsActivity.class);
                            intent.putExtra("key_free_name", "经济基础");
                            startActivity(intent);
                            break;
                    }
                }
            }
        });

        //信息
        ig_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, ZYFuntalkActivity.class));
            }
        });
    }

    /**
     * Copies the live-room fields of the lesson into extras for ZYSeedingActivity; NickName is
     * left out when the user name is null, so the receiver must cope with its absence.
     */
    private void startSeeding(ZYCurriculumBean.DataBean.ApIKeChengAllListBean data) {
        Intent intent = new Intent(mContext, ZYSeedingActivity.class);
        intent.putExtra("ServiceType", data.getServiceType());
        if (data.getUserName() != null) {
            intent.putExtra("NickName", data.getUserName());
        }
        intent.putExtra("Num", data.getNum());
        intent.putExtra("JoinPwd", data.getCode());
        intent.putExtra("Domain", data.getDomain());
        intent.putExtra("LiveClassName", data.getLiveClaaName());
        intent.putExtra("type", data.getIsGongKaiKe());
        mContext.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_course2;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Issues both requests independently; their results arrive separately in showCurriculum
        // and showSubjects.
        presenter.getCurriculum(UserSession.getExamId());
        presenter.getSubjects(0);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Both branches darken the status bar text and pad viewTop below the status bar; when dark
        // text is not supported, the bar is also coloured R.color.black.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBar(viewTop)
                    .init();
        } else {
            //不支持调整状态栏字体颜色
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.black)
                    .titleBar(viewTop)
                    .init();
        }
    }

    @Override
    public void showCurriculum(ZYCurriculumBean liveBean) {
        liveLessons.clear();
        comboList.clear();
        // Only the first data entry is read, and its course list is iterated without a null check,
        // so it must be non-null whenever data is non-empty. Types other than 0 and 1 are dropped.
        // A null or empty response leaves both lists empty.
        if (liveBean != null && liveBean.getData() != null && liveBean.getData().size() != 0) {
            List<ZYCurriculumBean.DataBean.ApIKeChengAllListBean> datas = liveBean.getData().get(0).getApI_KeChengAllList();
            for (int index = 0; index < datas.size(); index++) {
                ZYCurriculumBean.DataBean.ApIKeChengAllListBean data = datas.get(index);
                //0是直播公开课，1非公开课
                if (data.getIsType() == 0) {
                    liveLessons.add(datas.get(index));
                } else if (1 == data.getIsType()) {
                    comboList.add(datas.get(index));
                }
            }
        }
        // Only the live list is displayed here; comboList has no adapter.
        liveAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSubjects(ZYSubjectLanMuBean subjectBean) {
        // subjectBean must be non-null because getCode is read first. Any code other than 1, or a
        // null or empty list, shows the message and leaves freeLessons empty.
        freeLessons.clear();
        if (1 == subjectBean.getCode() && subjectBean.getData() != null && subjectBean.getData().size() > 0) {
            //记录下科目
            for (int i = 0; i < subjectBean.getData().size(); i++) {
                freeLessons.add(subjectBean.getData().get(i));
            }
            freeAdapter.notifyDataSetChanged();
        } else {
            //报错
            showMessage(subjectBean.getMessage());
        }
    }

    @Override
    public void showEmptyResult(Object result) {
        // Results that are not EmptyBean are ignored. Code 1 re-requests only the curriculum, not
        // the subjects; any other code shows the server message.
        if (result instanceof EmptyBean) {
            EmptyBean bean = (EmptyBean) result;
            if (1 == bean.getCode()) {
                //重新加载数据
                presenter.getCurriculum(UserSession.getExamId());
            } else {
                showMessage(bean.getMessage());
            }
        }
    }

    @Override
    public void finishRefreshing() {
        super.finishRefreshing();
        // Ends the SmartRefreshLayout animation once the presenter reports that the request has
        // finished.
        smartRefreshLayout.finishRefresh();
    }
}
