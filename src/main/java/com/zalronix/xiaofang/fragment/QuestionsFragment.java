/*
 * Drives the exam practice home screen: a banner carousel, a countdown and study figures, an
 * expandable chapter list, a subject picker and a bottom menu, most of them leading to other
 * screens. initData builds the presenters and adapters and then calls refreshData, which fires
 * four requests. Their answers come back through the contract callbacks lower down:
 * onBackTimeLoaded, onChaptersLoaded, onStudyInfoLoaded and onCarouselLoaded. The subject list is
 * requested from onVisible and arrives in onDataLoaded, which fills the parallel name and id lists
 * that the subject dialog and the past-papers button read. The selected subjectId is shared state:
 * it is written to UserSession at start and on each pick, and is sent as key_subject_id to most
 * screens opened here.
 */
package com.zalronix.xiaofang.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.ZYCourseDetailsActivity;
import com.zalronix.xiaofang.activity.ZYDatiActivity;
import com.zalronix.xiaofang.activity.ZYDryCompetitionActivity;
import com.zalronix.xiaofang.activity.ZYErrorSubjectActivity;
import com.zalronix.xiaofang.activity.ZYFeedBackActivity;
import com.zalronix.xiaofang.activity.ZYFuntalkActivity;
import com.zalronix.xiaofang.activity.ZYHistoricalTestActivity;
import com.zalronix.xiaofang.activity.ZYIntelligentActivity;
import com.zalronix.xiaofang.activity.ZYPhoneCodeActivity;
import com.zalronix.xiaofang.activity.ZYStudyReportActivity;
import com.zalronix.xiaofang.activity.ZYTestCollectionActivity;
import com.zalronix.xiaofang.activity.ZYYearTopicActivity;
import com.zalronix.xiaofang.adapter.CarouselAdapter;
import com.zalronix.xiaofang.adapter.ChapterExpandableAdapter;
import com.zalronix.xiaofang.adapter.QuestionColumnAdapter;
import com.zalronix.xiaofang.base.adapter.listener.OnItemClickListener;
import com.zalronix.xiaofang.config.ExamConstants;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.ChapterView;
import com.zalronix.xiaofang.contract.StudyView;
import com.zalronix.xiaofang.customview.rvbanner.AutoPlayRecyclerView;
import com.zalronix.xiaofang.customview.rvbanner.ScaleLayoutManager;
import com.zalronix.xiaofang.httpbean.BackTimeBean;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.StudyInfoBean;
import com.zalronix.xiaofang.httpbean.StudyItemBean;
import com.zalronix.xiaofang.httpbean.ZYInformationCarousel;
import com.zalronix.xiaofang.httpbean.ZYMoKaoHistory;
import com.zalronix.xiaofang.httpbean.ZYShouYeListBean;
import com.zalronix.xiaofang.httpbean.ZYSubjectLanMuBean;
import com.zalronix.xiaofang.listener.ChapterClickListener;
import com.zalronix.xiaofang.presenter.CarouselPresenter;
import com.zalronix.xiaofang.presenter.HomeListPresenter;
import com.zalronix.xiaofang.presenter.SubjectPresenter;
import com.zalronix.xiaofang.utils.AdJumper;
import com.zalronix.xiaofang.utils.AppStoreUtils;
import com.zalronix.xiaofang.utils.AppUtils;
import com.zalronix.xiaofang.utils.MyExpandaleListView;
import com.zalronix.xiaofang.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both the home list and carousel contracts so one instance receives every presenter
 * callback; all three presenters are built in initData with this fragment as their view.
 */
public class QuestionsFragment extends BaseFragment implements
        StudyView.HomeListViewContract,
        ChapterView.CarouselPresenterContract, ChapterView.CarouselViewContract {
    /**
     * Shared by several click handlers, which set its target class each time before starting it;
     * extras put by an earlier launch stay on this object unless a later launch replaces them.
     */
    private Intent intent = new Intent();
    /**
     * The same list instance is handed to chapterAdapter in initData, so onChaptersLoaded
     * refreshes the view by clearing and refilling it in place and then notifying the adapter.
     */
    private ArrayList<StudyItemBean.DataBean> chapters;
    // 章节列表适配器
    private ChapterExpandableAdapter chapterAdapter;
    //列表
    @BindView(R.id.list)
    MyExpandaleListView list;
    @BindView(R.id.rlTab)
    RelativeLayout rlTop;
    @BindView(R.id.viewTop)
    View viewTop;

    // 章节数据获取
    private HomeListPresenter studyPresenter;
    //轮播图
    @BindView(R.id.rvBanner)
    AutoPlayRecyclerView autoPlayRecyclerView;
    // 轮播数据加载
    private CarouselPresenter carouselPresenter;
    // 轮播数据适配器
    private CarouselAdapter bannerAdapter;
    /**
     * Shared with bannerAdapter in the same way as chapters; onCarouselLoaded replaces its
     * contents in place rather than swapping the reference.
     */
    private ArrayList<ZYInformationCarousel.DataBean> bannerItems;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    //更多对话框
    private Dialog moreDialog;
    /**
     * Inflated on the first showMoreDialog call; a non-null value marks the more dialog as already
     * built, so later calls only toggle it.
     */
    private View moreView;

    /**
     * 设置计数器
     */
    private int counter = 0;
    @BindView(R.id.ig_more)
    ImageView ig_more;
    //专业方向对话框
    private Dialog columnDialog;
    private QuestionColumnAdapter columnAdapter;
    /**
     * Parallel to columnIds, index for index, and both are built by onDataLoaded from one
     * response; they stay null until a non-empty subject list arrives, and a row position in the
     * column dialog maps straight to a subject id.
     */
    private ArrayList<String> columnNames;
    private ArrayList<Integer> columnIds;
    private ListView columnListView;
    private View columnView;
    private ArrayList<Fragment> fragments;

    //下拉刷新控件
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_consultation_scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.tvBackTime)
    TextView tvBackTime;
    @BindView(R.id.tvStudyDay)
    TextView tvStudyDay;
    @BindView(R.id.tvTrue)
    TextView tvTrue;
    @BindView(R.id.tvTitleCount)
    TextView tvTitleCount;
    @BindView(R.id.tv_column)
    TextView tv_column;

    /**
     * Label shown on tv_column until a subject is picked; the column dialog highlights the row
     * whose name equals this value.
     */
    private String currentColumnName = "\u6280\u672f\u5b9e\u52a1";
    /**
     * Set by the chapter listener so that one of chapterId and subChapterId is zero: a chapter tap
     * zeroes subChapterId, a sub-chapter tap zeroes chapterId.
     */
    private int chapterId;
    private int subChapterId;
    /**
     * Starts at a fixed default in initData; a pick in the column dialog replaces it with the id
     * at the tapped position.
     */
    private int subjectId;
    private ArrayList<ZYSubjectLanMuBean.DataBean> subjects;
    /**
     * Replaced wholesale in onDataLoaded, so it shares index order with columnNames and columnIds.
     */
    private List<ZYSubjectLanMuBean.DataBean> subjectList;
    private SubjectPresenter infoPresenter;

    /**
     * Butter Knife routes the six listed views here. Most branches check login first and open the
     * phone code screen otherwise; the dry competition branch checks through
     * AppUtils.isLoggedIn(context), the others through UserSession.isLoggedIn().
     */
    @OnClick({R.id.ig_more, R.id.tv_column, R.id.year_topic, R.id.Intelligent_test, R.id.fragment_questions_dry_competition,
            R.id.my_Error})
    public void onClick(View view) {
        switch (view.getId()) {
            //选择专业方向
            case R.id.tv_column:
                showColumnDialog(currentColumnName);
                break;
            case R.id.year_topic:
                if (UserSession.isLoggedIn()) {
                    // indexOf boxes subjectId and returns -1 when that id is not in the list, and
                    // a list not yet loaded is treated as -1 too; either way the tap does nothing,
                    // which keeps the subjectList.get below in range.
                    int subjectIndex = columnIds == null ? -1 : columnIds.indexOf(subjectId);
                    if (subjectIndex < 0) {
                        break;
                    }
                    intent.setClass(context, ZYYearTopicActivity.class);
                    intent.putExtra("key_subject_id", subjectId);
                    // subjectList starts empty and is filled only by onDataLoaded; the subject sent
                    // is the one picked, the same as key_subject_id.
                    intent.putExtra("lanMuBeanData", subjectList.get(subjectIndex));
                    startActivity(intent);
                    MobclickAgent.onEvent(context, "real_problems");
                } else {
                    startActivity(new Intent(context, ZYPhoneCodeActivity.class));
                }
                break;
            case R.id.fragment_questions_dry_competition:
                if (AppUtils.isLoggedIn(context)) {
                    // This local Intent shadows the shared field, so key_paper_type 4 is set only
                    // on this launch.
                    Intent intent = new Intent(getActivity(), ZYDryCompetitionActivity.class);
                    intent.putExtra("key_paper_type", 4);
                    intent.putExtra("key_subject_id", subjectId);
                    startActivity(intent);
                    MobclickAgent.onEvent(context, "model_test_contest");
                } else {
                    startActivity(new Intent(context, ZYPhoneCodeActivity.class));
                }
                break;
            case R.id.Intelligent_test:
                if (UserSession.isLoggedIn()) {
                    intent.setClass(context, ZYIntelligentActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(context, ZYPhoneCodeActivity.class));
                }
                // Recorded on every tap, logged in or not, whereas the year-topic and competition
                // events are recorded only after a logged-in launch.
                MobclickAgent.onEvent(context, "intelligent_test_paper");
                break;
            case R.id.my_Error:
                if (UserSession.isLoggedIn()) {
                    intent.setClass(context, ZYErrorSubjectActivity.class);
                    intent.putExtra("key_subject_id", subjectId);
                    startActivity(intent);
                } else {
                    intent.setClass(context, ZYPhoneCodeActivity.class);
                    startActivity(intent);
                }
                MobclickAgent.onEvent(context, "wrong_problem");
                break;
            case R.id.ig_more:
                showMoreDialog();
                break;
        }
    }

    /**
     * Builds the bottom subject dialog on first use, widened to the display width, and toggles it
     * on later calls. In every case it then rebuilds the adapter from columnNames and highlights
     * col, so a list that arrived after the dialog was first built still shows. A pick updates the
     * label, subjectId and UserSession, then reloads the chapters for that subject.
     */
    private void showColumnDialog(String col) {
        if (columnView == null) {
            columnDialog = new Dialog(getActivity(), R.style.ShareBottomDialogTheme);
            columnView = LayoutInflater.from(getActivity()).inflate(R.layout.question_buttom_column, null);
            columnDialog.setContentView(columnView);

            // Read after setContentView has attached the view; widening these params to the
            // display width makes the bottom sheet span the screen.
            ViewGroup.LayoutParams layoutParams = columnView.getLayoutParams();
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            columnView.setLayoutParams(layoutParams);

            Window shareWindow = columnDialog.getWindow();
            //Gravity.CENTER, Gravity.TOP, Gravity.BOTTOM, Gravity.LEFT, Gravity.RIGHT分别设置不同的居中位置
            shareWindow.setGravity(Gravity.BOTTOM);
            columnDialog.show();
        } else {
            // Second and later calls act as a toggle: a dialog already showing is closed instead
            // of shown again.
            if (columnDialog.isShowing()) {
                columnDialog.dismiss();
            } else {
                columnDialog.show();
            }
        }
        columnListView = columnView.findViewById(R.id.lv_column);
        columnAdapter = new QuestionColumnAdapter(columnNames, getActivity());
        columnListView.setAdapter(columnAdapter);
        columnAdapter.setSelected(col);
        // Registered again on every call, replacing the previous listener; position indexes
        // columnNames and columnIds alike because both lists were built in the same order.
        columnListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                columnDialog.dismiss();
                currentColumnName = columnNames.get(position);
                tv_column.setText(currentColumnName);
                fragments.clear();
                subjectId = columnIds.get(position);
                UserSession.setSubjectId(subjectId);
                // Only the chapter list is reloaded on a subject change; the countdown, study
                // figures and banners keep their values until the next refreshData.
                studyPresenter.loadStudyItem(subjectId);
            }
        });
    }

    /**
     * Same build-once-then-toggle pattern as showColumnDialog, for the menu holding collection,
     * history, study report and customer service. The four click listeners are set again on every
     * call, after the toggle. Logged-in branches close the dialog before leaving; the login
     * redirects leave it open behind the new screen.
     */
    private void showMoreDialog() {
        if (moreView == null) {
            moreDialog = new Dialog(getActivity(), R.style.ShareBottomDialogTheme);
            moreView = LayoutInflater.from(getActivity()).inflate(R.layout.question_buttom_more, null);
            moreDialog.setContentView(moreView);

            ViewGroup.LayoutParams layoutParams = moreView.getLayoutParams();
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            moreView.setLayoutParams(layoutParams);

            Window shareWindow = moreDialog.getWindow();
            //Gravity.CENTER, Gravity.TOP, Gravity.BOTTOM, Gravity.LEFT, Gravity.RIGHT分别设置不同的居中位置
            shareWindow.setGravity(Gravity.BOTTOM);
            moreDialog.show();
        } else {
            if (moreDialog.isShowing()) {
                moreDialog.dismiss();
            } else {
                moreDialog.show();
            }
        }
        moreView.findViewById(R.id.my_collection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.isLoggedIn()) {
                    moreDialog.dismiss();
                    intent.setClass(context, ZYTestCollectionActivity.class);
                    intent.putExtra("key_subject_id", subjectId);
                    startActivity(intent);
                } else {
                    intent.setClass(context, ZYPhoneCodeActivity.class);
                    // This redirect alone also carries key_subject_id to the phone code screen.
                    intent.putExtra("key_subject_id", subjectId);
                    startActivity(intent);
                }
            }
        });
        moreView.findViewById(R.id.my_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.isLoggedIn()) {
                    moreDialog.dismiss();
                    intent.setClass(context, ZYHistoricalTestActivity.class);
                    intent.putExtra("key_subject_id", subjectId);
                    startActivity(intent);
                } else {
                    intent.setClass(context, ZYPhoneCodeActivity.class);
                    startActivity(intent);
                }
            }
        });
        moreView.findViewById(R.id.Study_Report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.isLoggedIn()) {
                    moreDialog.dismiss();
                    intent.setClass(context, ZYStudyReportActivity.class);
                    intent.putExtra("key_subject_id", subjectId);
                    startActivity(intent);
                } else {
                    intent.setClass(context, ZYPhoneCodeActivity.class);
                    startActivity(intent);
                }
            }
        });
        moreView.findViewById(R.id.ivKeFu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreDialog.dismiss();
                startActivity(new Intent(context, ZYFuntalkActivity.class));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_questions2;
    }

    /**
     * Order matters here: the lists and presenters must exist before refreshData fires requests,
     * and the banner adapter is attached to the recycler view before any carousel answer can be
     * copied into bannerItems. The chapter adapter and its click listener are attached later in
     * this method.
     */
    @Override
    public void initData() {
        // 章节数据集合
        chapters = new ArrayList<>();

        bannerItems = new ArrayList<>();
        fragments = new ArrayList<>();
        subjects = new ArrayList<>();
        subjectList = new ArrayList<>();
        infoPresenter = new SubjectPresenter(this);
        studyPresenter = new HomeListPresenter(this);

        //轮播图
        carouselPresenter = new CarouselPresenter(this, "445");
        //专业方向默认id
        subjectId = 196;
        bannerAdapter = new CarouselAdapter(getActivity(), bannerItems, R.layout.item_banner);
        autoPlayRecyclerView.setAdapter(bannerAdapter);

        ScaleLayoutManager scaleLayoutManager = new ScaleLayoutManager(context, AppUtils.dp2px(context, 2.0F));
        // Only one banner item is visible at a time.
        scaleLayoutManager.setMaxVisibleItemCount(1);
        autoPlayRecyclerView.setLayoutManager(scaleLayoutManager);
        scaleLayoutManager.setMinScale(0.93f);

        // Saved to UserSession as soon as the default is set, matching what the column picker does
        // on every later change.
        UserSession.setSubjectId(subjectId);

        refreshData();
        tv_column.setText(currentColumnName);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                refreshData();
            }
        });

        // Launch counter for the rating prompt. The stored count goes up by one on every initData;
        // the prompt opens only when the user has not praised and the count before this launch is
        // a non-zero multiple of 20. Example: stored 20 gives counter 21, which is saved, and the
        // dialog opens; stored 0 or 21 only saves the new count.
        boolean hasPraised = UserSession.hasPraised();
        int previousLaunchCount = UserSession.getLaunchCount();
        counter = previousLaunchCount + 1;
        UserSession.setLaunchCount(counter);
        if (!hasPraised) {
            if (previousLaunchCount != 0) {
                if (previousLaunchCount % 20 == 0) {
                    NiceDialog.init()
                            .setLayoutId(R.layout.dialog_good_praise)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                    holder.setOnClickListener(R.id.tvGoodPraise, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            AppStoreUtils.openAppMarket(context, context.getPackageName(), "");
                                            dialog.dismiss();
                                        }
                                    });
                                    holder.setOnClickListener(R.id.tvTuCao, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(context, ZYFeedBackActivity.class);
                                            context.startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    });
                                    holder.setOnClickListener(R.id.ivDialogClose, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            })
                            .setOutCancel(false)
                            .setWidth(-1)
                            .show(getChildFragmentManager());
                    // Writes the value already saved above, so every branch ends with the stored
                    // count equal to counter.
                    UserSession.setLaunchCount(counter);
                } else {
                    UserSession.setLaunchCount(counter);
                }
            } else {
                UserSession.setLaunchCount(counter);
            }
        }

        // The guide runs while the stored flag is below 14; the page-change listener writes 14, so
        // once a page change fires the guide is skipped on later inits. alwaysShow(true) leaves
        // that decision to this check alone.
        int home = (Integer) SpUtils.get(context, "homeGuide", 0);
        if (home < 14) {
            NewbieGuide.with(this)
                    .alwaysShow(true)
                    .setLabel(String.valueOf(14))
                    .addGuidePage(
                            GuidePage.newInstance().addHighLight(ll_time)
                                    .setLayoutRes(R.layout.guide_home_1)
                    )
                    .addGuidePage(
                            GuidePage.newInstance().addHighLight(ig_more)
                                    .setLayoutRes(R.layout.guide_home_2)
                    )
                    .addGuidePage(
                            GuidePage.newInstance().addHighLight(tv_column)
                                    .setLayoutRes(R.layout.guide_home_3)
                    )
                    .setOnPageChangedListener(new OnPageChangedListener() {
                        @Override
                        public void onPageChanged(int controllerType) {
                            SpUtils.put(context, "homeGuide", 14);

                        }
                    })
                    .show();
        }

        //加载章节列表
        chapterAdapter = new ChapterExpandableAdapter(getActivity(), chapters);
        list.setAdapter(chapterAdapter);
        // 章节点击开始答题
        chapterAdapter.setChapterClickListener(new ChapterClickListener() {
            @Override
            protected void onSubChapterClick(int groupPosition, int childPosition) {
                StudyItemBean.DataBean.SubChapterListBean subChapterListBean = chapters.get(groupPosition).
                        getSubChapterList().get(childPosition);
                chapterId = 0;
                subChapterId = subChapterListBean.getChapterId();
                studyPresenter.loadHomeListPage(subjectId, chapterId, subChapterId);
            }

            @Override
            public void onChapterClick(int groupPosition, int childPosition) {
                StudyItemBean.DataBean chapterBean = chapters.get(groupPosition);
                chapterId = chapterBean.getChapterId();
                subChapterId = 0;
                studyPresenter.loadHomeListPage(subjectId, chapterId, subChapterId);
            }
        });

        // Gives the scroll view focus at startup so that no child view holds it.
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();

        // 设置轮播图的监听
        bannerAdapter.setOnItemClickListener(new OnItemClickListener() {
            private String src;

            @Override
            public void onItemClick(Object object, int position) {
                // The generic listener passes the item as Object; the cast relies on the adapter
                // holding only the carousel beans from bannerItems.
                ZYInformationCarousel.DataBean dataBean = (ZYInformationCarousel.DataBean) object;
                src = dataBean.getNewSrc();

                // For type "2", recordAdClick is always called with the table id. For every
                // other type it is called only when the item has a source link.
                if (TextUtils.equals(dataBean.getAdType(), "2")) {

                    carouselPresenter.recordAdClick(dataBean.getTableId());
                } else {
                    if (!TextUtils.isEmpty(src)) {
                        carouselPresenter.recordAdClick(dataBean.getTableId());
                    }
                }


                // Type 0 and every type other than 2 take the same path, opening the link through
                // AdJumper with its title and getHuoDongTypeId, and doing nothing when the link is
                // empty. Type 2 opens course details with the target id as packageId and the table
                // id as TableId.
                if (TextUtils.equals(dataBean.getAdType(), "0")) {
                    String title = dataBean.getNewTitle();
                    String src = dataBean.getNewSrc();
                    String typeId = dataBean.getHuoDongTypeId();
                    if (!TextUtils.isEmpty(src)) {
                        //活动类型跳转
                        AdJumper.jump(context, title, src, typeId);
                    }
                } else if (TextUtils.equals(dataBean.getAdType(), "2")) {
                    Intent intent = new Intent(context, ZYCourseDetailsActivity.class);
                    intent.putExtra("packageId", Integer.valueOf(dataBean.getTargetId()));
                    intent.putExtra("TableId", dataBean.getTableId());
                    startActivity(intent);
                } else {
                    String title = dataBean.getNewTitle();
                    String src = dataBean.getNewSrc();
                    String typeId = dataBean.getHuoDongTypeId();
                    if (!TextUtils.isEmpty(src)) {
                        //活动类型跳转
                        AdJumper.jump(context, title, src, typeId);
                    }
                }
            }
        });
    }

    /**
     * Fires the four home requests at once, each answered in its own callback. Both initData and
     * pull-to-refresh call it; onRefreshFinished then stops the pull indicator.
     */
    private void refreshData() {
        studyPresenter.loadBackTime();
        studyPresenter.loadStudyItem(subjectId);
        studyPresenter.loadStudyInfo();
        carouselPresenter.loadCarousel();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The subject list is requested here rather than in initData, so the column dialog and the
        // past-papers button have nothing to show until a list has come back.
        infoPresenter.loadSubjectLanMu(ExamConstants.SUBJECT_LANMU_ID);
    }

    @Override
    public void onRefreshFinished() {
        super.onRefreshFinished();
        mRefreshLayout.finishRefresh();
    }

    /**
     * Empty bodies here and in the other unused callbacks: the contracts require them, and this
     * screen changes nothing on those events.
     */
    @Override
    public void onNoData() {

    }

    @Override
    public void onMessageReceived(String message) {

    }

    /**
     * Only ZYSubjectLanMuBean payloads are handled. A missing or empty list leaves the previous
     * names, ids and subjectList untouched; otherwise all three are replaced from one response so
     * index i in each refers to the same subject.
     */
    @Override
    public void onDataLoaded(Object data) {
        if (data instanceof ZYSubjectLanMuBean) {
            ZYSubjectLanMuBean subjectBeans = (ZYSubjectLanMuBean) data;
            if (subjectBeans != null && subjectBeans.getData() != null && subjectBeans.getData().size() > 0) {
                subjectList = subjectBeans.getData();
                columnNames = new ArrayList<>();
                columnIds = new ArrayList<>();
                for (int i = 0; i < subjectBeans.getData().size(); i++) {
                    columnNames.add(subjectBeans.getData().get(i).getSubjectName());
                    columnIds.add(subjectBeans.getData().get(i).getSubjectId());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the isInitialized flag inherited from BaseFragment once the fragment is
        // destroyed.
        isInitialized = false;
    }

    /**
     * 设置状态栏字体显示颜色
     */
    @Override
    public void setupImmersionBar() {
        super.setupImmersionBar();
        // Both branches request dark status bar text; where dark text is unsupported the bar is
        // also painted black so the text stays readable.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            //支持深色字体
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBar(viewTop)
                    .init();
        } else {
            //不支持深色字体时使用黑色状态栏
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.black)
                    .titleBar(viewTop)
                    .init();
        }
    }


    @Override
    public void onChaptersLoaded(StudyItemBean bean) {
        // When AppUtils.isNotEmpty rejects the data, the chapters already on screen stay;
        // otherwise the shared list is replaced in place and the adapter notified.
        if (AppUtils.isNotEmpty(bean.getData())) {
            chapters.clear();
            chapters.addAll(bean.getData());
            chapterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackTimeLoaded(BackTimeBean bean) {
        // Code 1 is the success code these callbacks check; any other code leaves the countdown
        // text as it was.
        if (1 == bean.getCode()) {
            // Concatenating with an empty string turns the value into text, so a number reaches
            // setText as a string and not as a resource id.
            tvBackTime.setText("" + bean.getData().getDays());
        }
    }

    /**
     * On code 1 opens the answering screen for the returned paper id with the current subjectId
     * and fixed mode extras; any other code only shows the server's error message. A fresh Intent
     * is built, so nothing from the shared field is carried over.
     */
    @Override
    public void onPaperLoaded(ZYShouYeListBean bean) {
        if (1 == bean.getCode()) {
            ZYShouYeListBean.DataBean dataBean = bean.getData();
            int id = dataBean.getPaperId();
            Intent intent = new Intent(getActivity(), ZYDatiActivity.class);
            intent.putExtra("key_paper_id", id);
            intent.putExtra("key_lanmuid", 1083);
            intent.putExtra("key_paper_name", "");
            intent.putExtra("key_subject_id", subjectId);
            intent.putExtra("key_paper_type", 1);
            intent.putExtra("key_mode", 2);
            intent.putExtra("key_kaoshi_moshi", 2);
            intent.putExtra("key_redo", 0);
            startActivity(intent);
        } else {
            showMessage(bean.getErrMsg());
        }
    }

    @Override
    public void onRequestFinished(Object object1, Object object2) {

    }

    @Override
    public void onCarouselLoaded(List<ZYInformationCarousel.DataBean> data) {
        // Null or empty data keeps the banners already shown.
        if (data != null && data.size() > 0) {
            this.bannerItems.clear();
            this.bannerItems.addAll(data);
            bannerAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onEmptyLoaded(EmptyBean body) {

    }

    @Override
    public void onMoKaoHistoryLoaded(ZYMoKaoHistory body) {

    }


    @Override
    public void onShouYeListLoaded(ZYShouYeListBean bean) {

    }

    /**
     * Code 1 fills tvTitleCount, tvStudyDay and tvTrue from getYiZuo, getLeiJiTianShu and
     * getZhengQueLv, and skips them when the data is null. Code 100 shows the message and also
     * passes it to onLoginExpired; any other code only shows the message.
     */
    @Override
    public void onStudyInfoLoaded(StudyInfoBean bean) {
        if (1 == bean.getCode()) {
            StudyInfoBean.DataBean dataBean = bean.getData();
            if (dataBean != null) {
                tvTitleCount.setText("" + dataBean.getYiZuo());
                tvStudyDay.setText("" + dataBean.getLeiJiTianShu());
                tvTrue.setText("" + dataBean.getZhengQueLv());
            }
        } else if (100 == bean.getCode()) {
            showMessage(bean.getMessage());
            onLoginExpired(bean.getMessage());
        } else {
            showMessage(bean.getMessage());
        }
    }

    @Override
    public void onCountChanged(int count) {

    }
}
