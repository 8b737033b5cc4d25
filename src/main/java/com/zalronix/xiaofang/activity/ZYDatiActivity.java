/*
 * Runs one question-answering session over a paper: it loads the paper either from the
 * ExamDataManager singleton or through PaperPresenter, numbers every question and sub-item, and
 * shows one question per page in a ViewPager through SubjectPagerAdapter. The intent extras decide
 * the answer mode, timer direction, numbering scheme and where the paper comes from. The questions
 * list, currentPosition and the paper held by ExamDataManager are shared by paging, progress,
 * collecting, sharing and submitting. The required order is that initData sets answerMode before
 * any load. loadPaper then installs the adapter before it sets progress, timer and current page.
 * Leaving goes through the answer-card activity (request 2001), the report activity, an upload of
 * answers, or a discard that clears cached exam data.
 */
package com.zalronix.xiaofang.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.GsonBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.subject.SubjectPagerAdapter;
import com.zalronix.xiaofang.adapter.subject.SubjectPagerAdapter.AnswerMode;
import com.zalronix.xiaofang.config.ExamConstants;
import com.zalronix.xiaofang.config.TimeRecorder;
import com.zalronix.xiaofang.contract.SubmitAnswerContainer;
import com.zalronix.xiaofang.customview.RestDialog;
import com.zalronix.xiaofang.customview.TimeView;
import com.zalronix.xiaofang.customview.dialog.ConfirmDialog;
import com.zalronix.xiaofang.customview.share.ShareCallback;
import com.zalronix.xiaofang.customview.share.ShareDialog;
import com.zalronix.xiaofang.customview.share.ShareInfo;
import com.zalronix.xiaofang.customview.subject.BaseSubjectView;
import com.zalronix.xiaofang.customview.subject.SubjectAnliView;
import com.zalronix.xiaofang.data.ExamDataCleaner;
import com.zalronix.xiaofang.data.ExamDataManager;
import com.zalronix.xiaofang.flycotablayout.SegmentTabLayout;
import com.zalronix.xiaofang.flycotablayout.listener.TabSelectListener;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.QuestionsBean;
import com.zalronix.xiaofang.httpbean.ZYBaseHttpBean;
import com.zalronix.xiaofang.httpbean.ZYCollectionDetails;
import com.zalronix.xiaofang.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.xiaofang.httpbean.ZYErrorSubject;
import com.zalronix.xiaofang.httpbean.ZYPaperQuestionListBean;
import com.zalronix.xiaofang.httpbean.ZYPaperQuestionListBeanNew;
import com.zalronix.xiaofang.httpbean.ZYShiTiShouCangBean;
import com.zalronix.xiaofang.httpbean.ZYSingleSubmit;
import com.zalronix.xiaofang.httpbean.ZYUploadExamAnswersBeanNew;
import com.zalronix.xiaofang.httpbean.event.UploadEvnet;
import com.zalronix.xiaofang.listener.SubContentListener;
import com.zalronix.xiaofang.listener.contract.HttpCallback;
import com.zalronix.xiaofang.presenter.FavoritePresenter;
import com.zalronix.xiaofang.presenter.ExamAnswerPresenter;
import com.zalronix.xiaofang.presenter.PaperPresenter;
import com.zalronix.xiaofang.presenter.SingleSubmitPresenter;
import com.zalronix.xiaofang.utils.AppUtils;
import com.zalronix.xiaofang.utils.PermissionUtils;
import com.zalronix.xiaofang.utils.ShareHelper;
import com.zalronix.xiaofang.utils.SpUtils;
import com.zalronix.xiaofang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Network results for paper loading and answer upload arrive in onHttpSuccess, and collect or
 * uncollect results arrive in onCollectResult. Answers to single questions come in through
 * onSubjectAnswer and may be sent one at a time through SingleSubmitPresenter.
 */
public class ZYDatiActivity extends BaseActivity implements HttpCallback, SubmitAnswerContainer.View {

    @BindView(R.id.dati_layout)
    RelativeLayout rlAll;
    @BindView(R.id.rlBar)
    RelativeLayout rlBar;
    @BindView(R.id.top_title_back)
    ImageView ivBack;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.timu_type)
    TextView mTimuType;
    @BindView(R.id.timu_type_desc)
    TextView mTimuTypeDesc;
    @BindView(R.id.ivMenu)
    ImageView ivPop;
    @BindView(R.id.dati_viewpage)
    ViewPager mDatiViewPager;
    @BindView(R.id.dati_time_textview)
    TimeView mTimeView;
    @BindView(R.id.dati_progress_textview)
    TextView mProgressTextView;
    @BindView(R.id.dati_seekbar)
    ProgressBar mDatiProgressBar;
    @BindView(R.id.dati_datika_view)
    ImageView ivCard;    //答题卡入口

    @BindView(R.id.guide_layout)
    RelativeLayout mGuideLayout;
    /**
     * Rebound each time showPopMenu inflates a new popup, so it refers to the share icon of the
     * most recently opened menu.
     */
    ImageView shareImage;

    private SubjectPagerAdapter pagerAdapter;
    /**
     * Pages shown by the pager, in page order. Whole-list replacement happens in initData and
     * loadPaper. Every per-page lookup indexes it by currentPosition or by the pager's current
     * item, so both must stay below its size.
     */
    private List<QuestionsBean> questions = new ArrayList<>();
    /**
     * Read from the "key_error_id" extra. It is null when the extra is absent, and
     * filterErrorQuestions then returns an empty list.
     */
    private List<ZYErrorSubject.DataBean.SbjListBean> errorIds;    //考试错误ID集合
    /**
     * Used by String.format with two ints: the 1-based number of the current item and totalCount.
     */
    private String progressFormat;
    /**
     * Page most recently selected in the pager. updateProgress, onSubjectAnswer, upLoadErrorTitle
     * and showPopMenu read it.
     */
    private int currentPosition;
    /**
     * Count of numbered items, where each sub-item of a multi-part question counts once. It starts
     * from the "key_index" extra and is recomputed by onHttpSuccess, and by loadPaper in analysis
     * mode.
     */
    private int totalCount;
    private ShareDialog shareDialog;
    private RestDialog tipDialog;

    /**
     * From "key_mode" with a default of 1. It selects answerMode in initData and is forwarded
     * unchanged to the answer card and the report.
     */
    private int mode;
    /**
     * When 1, onDestroy clears the cached exam data through ExamDataCleaner.
     */
    private int clearFlag;
    /**
     * From "key_kaoshi_moshi" with a default of 2. The value 4 shows a notice at start, disables
     * the rest dialog and turns the exit prompt into the give-up dialog.
     */
    private int examMode;
    private int redoFlag;
    private int deleteFlag;
    private int paperType;
    /**
     * From "key_chongzuo". When 1, the timer counts up (see countsUp) and the over-scroll jump to
     * the answer card is suppressed.
     */
    private int retryFlag;
    /**
     * When 2, loadPaper starts the countdown straight from timeLimitText without falling back to
     * the paper's own time limit.
     */
    private int unfinishedCount;
    /**
     * Answered-question count from the intent. loadPaper uses it to find the resume page when the
     * paper itself reports no positive count.
     */
    private int answeredCount;
    /**
     * Elapsed time passed to the timer as its starting point. It is reset to 0 for redo runs and
     * for the wrong-question flow.
     */
    private int spendTime;
    private int columnId;

    /**
     * Record id as a string. When it is non-empty, initData requests the paper for that record. A
     * successful upload overwrites it with the returned record id.
     */
    private String rid;
    private String fullScore;  //试卷满分
    private float timeLimit;
    private String timeLimitText;
    private String paperName;
    private String paperTypeName;

    private int paperId;
    private int subjectId;
    private int dirId;
    private int chapterOne;
    private int chapterTwo;
    //答题监听
    private SubContentListener answerListener;
    private AnswerMode answerMode;
    private ShareInfo shareInfo;

    private PaperPresenter httpHelper;
    private ExamAnswerPresenter submitHelper;
    private FavoritePresenter collectHelper;
    private SingleSubmitPresenter singleSubmitHelper;

    /**
     * Collected-subject details read from the intent in mode 3 when no record id is given.
     */
    private ZYCollectionDetails.DataBean collectionData;
    /**
     * Chooses which question set ExamDataManager returns in mode 3. It also decides where
     * onCollectResult writes the new collection id: the local list or the cached paper.
     */
    private boolean viewErrorMode;
    /**
     * Set to true by onPageScrolled whenever page 0 reports scrolling.
     */
    private boolean pageReset;
    /**
     * Latch for the over-scroll jump to the answer card. It is cleared when the jump fires and set
     * again in onResume, so one drag opens at most one card.
     */
    private boolean canJump = true;
    private String danxuanUrl = "http://m.question-share.example/mobile/danxuan.html?";
    private String duoxuanUrl = "http://m.question-share.example/mobile/duoxuan.html?";
    private String zhuguanUrl = "http://m.question-share.example/mobile/zhuguan.html?";
    private String zonghefenxiUrl = "http://m.question-share.example/mobile/zonghefenxiduoxuan.html?";
    /**
     * Sub-item position as a decimal string, last reported by answerListener. shareSubject uses it
     * to pick which sub-item id to share.
     */
    private String subPosition = "0";
    private int currentSubjectPos;
    private int spareCounter;
    /**
     * Pager callbacks that store per-question time, keep progress and the type label in step with
     * the page, and open the answer card when the user drags past the last page.
     */
    private ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

        // True while the shown page is the adapter's last page. The over-scroll check in
        // onPageScrolled reads it.
        boolean lastPage;
        boolean dragging;
        // Page whose per-question time is currently running. It starts at 0, which matches the
        // first page shown after loading.
        int shownPosition;


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position == 0) {
                pageReset = true;
            }
            if (position == 0) {
                if (!pageReset) {
                    pageReset = false;
                    ExamDataManager.getInstance().getPaper().getQuestions().get(position)
                            .setYongShiTime(Integer.toString(mTimeView.getQuestionTime(0)));
                    mTimeView.questionTime = 0;
                }
                // Page 0 also recomputes lastPage, so a paper with only one page counts as being
                // on its last page before any selection happens.
                lastPage = position == pagerAdapter.getCount() - 1;
            }
            //最后一页继续滑动时打开答题卡
            if (answerMode != AnswerMode.MODE_JIEXI && canJump) {
                if (lastPage && dragging && positionOffsetPixels == 0) {
                    canJump = false;
                    if (retryFlag != 1) {
                        // The time spent on the last page is stored before leaving, because no
                        // page selection will happen to store it.
                        ExamDataManager.getInstance().getPaper().getQuestions().get(position)
                                .setYongShiTime(Integer.toString(mTimeView.getQuestionTime(0)));
                        mTimeView.questionTime = 0;
                        if (paperType != 1) {
                            // The answer card is started with request code 2001. onActivityResult
                            // handles its results: 2002 jumps to a page and 2003 opens the report.
                            Intent intent = new Intent(ZYDatiActivity.this, ZYTestDaTiKaActivity.class);
                            intent.putExtra("key_mode", mode);
                            intent.putExtra("key_wrong_question", wrongQuestionFlag);
                            intent.putExtra("key_kaoshi_moshi", examMode);
                            intent.putExtra("key_view_error", viewErrorMode);
                            intent.putExtra("key_redo", redoFlag);
                            startActivityForResult(intent, 2001);
                        } else {
                            Intent intent = new Intent(ZYDatiActivity.this, ZYTestDaTiKaActivity.class);
                            intent.putExtra("key_wrong_question", wrongQuestionFlag);
                            intent.putExtra("key_mode", mode);
                            intent.putExtra("key_kaoshi_moshi", examMode);
                            intent.putExtra("key_view_error", viewErrorMode);
                            intent.putExtra("key_redo", redoFlag);
                            startActivityForResult(intent, 2001);
                        }
                    }
                }
            }

        }

        @Override
        public void onPageSelected(final int position) {
            currentPosition = position;
            // Before the page index moves on, the elapsed per-question time is stored on the
            // question being left and the counter restarts. This is skipped in
            // mode 3, where the timer is hidden.
            if (mode != 3) {
                if (position != shownPosition) {
                    ExamDataManager.getInstance().getPaper().getQuestions().get(shownPosition)
                            .setYongShiTime(Integer.toString(mTimeView.getQuestionTime(0)));
                    mTimeView.questionTime = 0;
                }
            }
            shownPosition = position;

            // Types up to 5 are numbered by the question's own index. Higher types are numbered by
            // the index of their currently selected sub-item. indexMode "0" switches to the
            // shouCangIndex numbering from assignCollectIndex. Example from onHttpSuccess
            // numbering: a type 1 question, then a type 17 question with three sub-items, then a
            // type 1 question get indices 0, 1..3 and 4. Page 2 shows "5 of 5", and page 1 with
            // sub-item 0 selected shows "2 of 5".
            if (questions != null && questions.size() > 0) {
                final QuestionsBean questionsBean = questions.get(position);

                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                int sbjSubPos = questionsBean.getSbjSubContentPostion();
                if (sbjType <= 5) {
                    if (indexMode.equals("0")) {
                        updateProgress(position, questionsBean.getshouCangIndex());
                    } else {
                        updateProgress(position, questionsBean.getIndex());
                    }
                } else if (sbjType > 5) {
                    List<QuestionsBean.SbjSubContentListBean> subContentList = questionsBean.getSbjSubContentList();
                    if (subContentList != null && subContentList.size() > 0) {
                        if (indexMode.equals("0")) {
                            updateProgress(position, subContentList.get(sbjSubPos).getshouCangIndex());
                        } else {
                            updateProgress(position, subContentList.get(sbjSubPos).getIndex());
                        }
                    } else {
                        // A higher type with no sub-items falls back to the question's own index,
                        // just as onHttpSuccess numbered it as a single item.
                        updateProgress(position, questionsBean.getIndex());
                    }
                }

            }

            if (pagerAdapter != null) {
                // Page views are found by the tag formed from the adapter's simple class name plus
                // the page index. The same lookup is used in the lifecycle and back-key methods.
                String fragName = SubjectPagerAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
                View view = mDatiViewPager.findViewWithTag(fragName);
                if (view != null && view instanceof BaseSubjectView) {
                    BaseSubjectView subjectView = (BaseSubjectView) view;
                    int index = subjectView.getIndex();
                    Log.e("index", "" + index);
                }
            }

            // The adapter's current view is told it is now visible. lastPage is updated afterwards
            // so the next over-scroll check sees the newly selected page.
            BaseSubjectView currentView = pagerAdapter.getCurrentView();
            if (currentView != null) {
                currentView.onPageShown();
            }
            lastPage = position == pagerAdapter.getCount() - 1;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // State 1 is ViewPager.SCROLL_STATE_DRAGGING. Idle and settling both clear the flag,
            // so only a finger-held drag can trigger the answer-card jump.
            dragging = (state == 1);
        }
    };
    /**
     * "0" marks the wrong-question flow: the timer is hidden, previous answers are cleared, each
     * answer is submitted on its own, and back or the top back button finish without a dialog. Any
     * other value, with a default of "1", runs the normal flow.
     */
    private String wrongQuestionFlag = "1";
    /**
     * "0" makes progress use shouCangIndex. Any other value uses index.
     */
    private String indexMode = "1";
    private boolean isAnliReport = false;
    private int subjectType = 0;
    /**
     * Font size option: setFontSizeTabs treats 1 as small, 2 as normal and 3 as big. It is
     * persisted under "fontSize" and handed to the adapter at construction.
     */
    private int fontSize = 2;
    /**
     * Night-mode flag. It is persisted in SpUtils under the key "subjectId" and toggled from the
     * popup's tab layout.
     */
    private boolean nightMode = false;
    /**
     * Labels for the popup's two-segment tab layout. showPopMenu selects tab 1 when night mode is
     * off.
     */
    private String[] tabTitles = new String[]{"夜间", "日间"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_dati;
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy. It receives the UploadEvnet posted by the
        // popup menu's error entry.
        EventBus.getDefault().register(this);
        // The night-mode boolean lives under the key "subjectId". The tab listener in showPopMenu
        // writes back to the same key.
        nightMode = (boolean) SpUtils.get(ZYDatiActivity.this, "subjectId", false);
        fontSize = (int) SpUtils.get(ZYDatiActivity.this, "fontSize", 2);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        ZYApplicationLike.getInstance().addActivity(this);

        // The page listener is attached before any adapter is set, so page changes made while
        // loading go through the same timing and progress logic.
        mDatiViewPager.addOnPageChangeListener(pageListener);
        progressFormat = getResources().getString(R.string.strSubjectProgress);
        // Created eagerly because upLoadErrorTitle may use it before any submit has happened.
        submitHelper = new ExamAnswerPresenter(this);
        Intent intent = getIntent();
        // When the extra is absent, the field keeps its default of "1", which is the normal
        // answering flow.
        if (intent.getStringExtra("key_wrong_question") != null) {
            wrongQuestionFlag = intent.getStringExtra("key_wrong_question");
        }

        dirId = intent.getIntExtra("EDirId", 0);
        subjectId = intent.getIntExtra("key_subject_id", 0);
        subjectType = intent.getIntExtra("key_subject_type", 0);
        paperId = intent.getIntExtra("key_paper_id", 0);
        paperName = intent.getStringExtra("key_paper_name");
        paperTypeName = intent.getStringExtra("key_paper_type_name");
        mode = intent.getIntExtra("key_mode", 1);
        examMode = intent.getIntExtra("key_kaoshi_moshi", 2);
        // For examMode 4, a notice dialog is shown once as the screen opens, before the paper has
        // loaded.
        if (examMode == 4) {
            ConfirmDialog.newInstance("提示",
                    "1.考试期间不能暂停考试；\n" +
                            "2.考试结束前15分钟发出交卷提醒；\n" +
                            " 3.请学员认真作答，祝考取好成绩~", "", "知道了").showDialog(getSupportFragmentManager());
        }
        deleteFlag = intent.getIntExtra("key_detele", 0);
        paperType = intent.getIntExtra("key_paper_type", 3);
        answeredCount = intent.getIntExtra("key_yizuoshiti", 0);
        spendTime = intent.getIntExtra("key_spendtime", 0);
        columnId = intent.getIntExtra("key_lanmuid", 0);
        redoFlag = intent.getIntExtra("key_redo", 0);
        timeLimitText = intent.getStringExtra("key_tixing");
        unfinishedCount = intent.getIntExtra("key_weiwancehng", 0);
        retryFlag = intent.getIntExtra("key_chongzuo", 0);
        clearFlag = intent.getIntExtra("key_clear", 0);
        fullScore = intent.getStringExtra("key_manfen");
        totalCount = intent.getIntExtra("key_index", 0);
        isAnliReport = intent.getBooleanExtra("anliBaoGao", false);
        chapterOne = intent.getIntExtra("ZhangJieOne", 0);
        chapterTwo = intent.getIntExtra("ZhangJieTwo", 0);
        if (intent.getStringExtra("key_isIndex") != null) {
            indexMode = intent.getStringExtra("key_isIndex");
        }

        // The cast is unchecked, and the result is null when the extra is absent.
        errorIds = (List<ZYErrorSubject.DataBean.SbjListBean>) getIntent().getSerializableExtra("key_error_id");

        // Mode 3 maps to analysis, where the timer is always hidden. Mode 2 maps to exam. Mode 1
        // and any unknown mode map to practice. Outside analysis the timer shows unless the
        // wrong-question flow is active.
        switch (mode) {
            case 1:
                answerMode = AnswerMode.MODE_LIANXI;
                mTimeView.setVisibility(View.VISIBLE);
                if (wrongQuestionFlag.equals("0")) {
                    mTimeView.setVisibility(View.GONE);
                }
                break;
            case 3:
                answerMode = AnswerMode.MODE_JIEXI;
                mTimeView.setVisibility(View.GONE);
                break;
            case 2:
                answerMode = AnswerMode.MODE_KAOSHI;
                mTimeView.setVisibility(View.VISIBLE);
                if (wrongQuestionFlag.equals("0")) {
                    mTimeView.setVisibility(View.GONE);
                }
                break;
            default:
                answerMode = AnswerMode.MODE_LIANXI;
                mTimeView.setVisibility(View.VISIBLE);
                if (wrongQuestionFlag.equals("0")) {
                    mTimeView.setVisibility(View.GONE);
                }
                break;
        }
        // Called by case-style pages when their visible sub-item changes. The position is stored
        // on the question so a later onPageSelected numbers from the same sub-item, and
        // subPosition is kept for sharing. subPos must parse as an int.
        answerListener = new SubContentListener() {
            @Override
            public void onSubContentChanged(int parentPosition, int childPosition, int fontSize, String subPos) {
                currentSubjectPos = parentPosition;
                subPosition = subPos;
                questions.get(parentPosition).setSbjSubContentPostion(Integer.parseInt(subPos));
                updateProgress(currentSubjectPos, childPosition);
            }
        };

        rid = intent.getStringExtra("key_rid");

        // Mode 3 has three sources. A record id requests that record. Without one, collection and
        // type 1 subjects are requested from the network. Any other subject reuses questions
        // already held by ExamDataManager.
        if (mode == 3) {
            if (TextUtils.isEmpty(rid)) {
                collectionData = (ZYCollectionDetails.DataBean) intent.getSerializableExtra("key_collection_subjects");
                if (subjectType == ExamConstants.TYPE_COLLECTION || subjectType == 1) {
                    requestPaper(examMode, 0, 0);
                } else {
                    viewErrorMode = intent.getBooleanExtra("key_view_error", false);

                    int collectPositon = intent.getIntExtra("position", 0);
                    int anliIndex = intent.getIntExtra("key_smallpostion", 0);
                    int anliSubPostion = intent.getIntExtra("anlipostion", 0);

                    //根据错题来源
                    questions = ExamDataManager.getInstance().getQuestions(viewErrorMode);
                    // Local questions get collection numbering so indexMode "0" has values to
                    // show.
                    questions = assignCollectIndex(questions);
                    if (questions != null && questions.size() > 0) {
                        // anliSubPostion is passed to the adapter so a case page can open on the
                        // requested sub-item.
                        pagerAdapter = new SubjectPagerAdapter(indexMode, answerListener, mContext,
                                questions, answerMode, wrongQuestionFlag, rid, examMode, anliSubPostion, isAnliReport, nightMode, fontSize);
                        pagerAdapter.setPaperType(paperType);
                        mDatiViewPager.setAdapter(pagerAdapter);

                        // Progress here comes straight from the intent and does not go through
                        // updateProgress. For example, "key_smallpostion" 4 with "key_index" 20
                        // shows "5 of 20".
                        mDatiProgressBar.setMax(totalCount);
                        String processInfo = String.format(progressFormat, anliIndex + 1, totalCount);

                        mDatiProgressBar.setProgress(anliIndex + 1);
                        mProgressTextView.setText(processInfo);
                        mDatiViewPager.setCurrentItem(collectPositon);

                        // collectPositon must be a valid page index, because the type label is
                        // read from that question directly.
                        QuestionsBean questionsBean = questions.get(collectPositon);
                        updateTypeLabel(questionsBean);
                    }

                }
            } else {
                requestPaper(examMode, Integer.parseInt(rid), 0);
            }
        } else {
            // Outside mode 3 and without a record id, the paper cached in ExamDataManager is reused
            // when it has this paperId; an empty cache or another paper triggers a request, and so
            // does a record id.
            if (TextUtils.isEmpty(rid)) {
                ZYPaperQuestionListBean paper = ExamDataManager.getInstance().getPaper();
                // The cached paper is reused only when its id equals paperId. A cached paper with
                // a different id is replaced by a fresh request.
                if (paper == null || paper.getPaperId() != paperId) {
                    requestPaper(examMode, 0, 0);
                } else {
                    loadPaper(paper);
                }
            } else {
                requestPaper(examMode, Integer.parseInt(rid), 0);
            }
        }
        // The theme is applied at the end of every path. Pages built later by a network load
        // receive nightMode through the adapter constructor.
        updateTheme();
    }

    @Override
    protected void initStatusBar() {
        // The status bar for this screen is styled in updateTheme through ImmersionBar.
        int sdk = Build.VERSION.SDK_INT;
    }

    /**
     * Delivered on the main thread. It reports the question on the current page through
     * submitHelper. Any exception, such as an out-of-range currentPosition before questions are
     * loaded, is dropped without feedback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upLoadErrorTitle(UploadEvnet data) {
        try {
            submitHelper.uploadError(paperId, questions.get(currentPosition).getSbjId());
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        // The current page view is found by its tag and told the activity resumed. canJump is
        // re-armed so that, after returning from the answer card, dragging past the last page can
        // open it again.
        if (pagerAdapter != null) {
            String fragName = SubjectPagerAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View view = mDatiViewPager.findViewWithTag(fragName);
            if (view != null && view instanceof BaseSubjectView) {
                BaseSubjectView subjectView = (BaseSubjectView) view;
                subjectView.onViewResume();
            }
        }
        canJump = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The current page is paused before the activity pauses.
        if (pagerAdapter != null) {
            String fragName = SubjectPagerAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View view = mDatiViewPager.findViewWithTag(fragName);
            if (view != null && view instanceof BaseSubjectView) {
                BaseSubjectView subjectView = (BaseSubjectView) view;
                subjectView.onViewPause();
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so no further UploadEvnet reaches an activity that is being torn
        // down.
        EventBus.getDefault().unregister(this);
        if (pagerAdapter != null) {
            String fragName = SubjectPagerAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View view = mDatiViewPager.findViewWithTag(fragName);
            if (view != null && view instanceof BaseSubjectView) {
                BaseSubjectView subjectView = (BaseSubjectView) view;
                subjectView.onViewDestroy();
            }
        }
        // Releases the timer kind that matches the paper: count-up for type 1 and retries,
        // countdown otherwise.
        if (mTimeView != null) {
            if (countsUp()) {
                mTimeView.releaseCountUp();
            } else {
                mTimeView.releaseCountDown();
            }
        }
        // clearFlag 1 means leaving this screen also drops the cached paper and answers.
        if (clearFlag == 1) {
            ExamDataCleaner.clear();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Configuration changes go only to the page currently shown. Other pages get no notice.
        super.onConfigurationChanged(newConfig);
        if (pagerAdapter != null) {
            String fragName = SubjectPagerAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View view = mDatiViewPager.findViewWithTag(fragName);
            if (view != null && view instanceof BaseSubjectView) {
                BaseSubjectView subjectView = (BaseSubjectView) view;
                subjectView.onConfigurationChanged(newConfig);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The current page may consume the back key. Only when it returns false does the activity
        // decide between finishing and showing a dialog.
        if (pagerAdapter != null) {
            String fragName = SubjectPagerAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View view = mDatiViewPager.findViewWithTag(fragName);
            if (view != null && view instanceof BaseSubjectView) {
                BaseSubjectView subjectView = (BaseSubjectView) view;
                if (subjectView.handleBackPressed()) return;
            }
        }
        // Analysis mode and the wrong-question flow finish at once. examMode 4 offers to give up.
        // Everything else offers to discard or save.
        if (answerMode == AnswerMode.MODE_JIEXI || wrongQuestionFlag.equals("0")) {
            finish();
        } else {
            if (examMode == 4) {
                showGiveUpDialog();
            } else {
                showExitDialog();
            }
        }
    }

    @OnClick({R.id.top_title_back, R.id.ivCollect, R.id.dati_datika_view, R.id.ivMenu, R.id.dati_time_textview})
    public void onClick(View view) {
        // The top back button follows the same rules as onBackPressed, except that the current
        // page is not asked first.
        switch (view.getId()) {
            case R.id.top_title_back:
                if (answerMode == AnswerMode.MODE_JIEXI || wrongQuestionFlag.equals("0")) {
                    finish();
                } else {
                    if (examMode == 4) {
                        showGiveUpDialog();
                    } else {
                        showExitDialog();
                    }
                }
                break;
            case R.id.ivMenu:
                showPopMenu();
                break;
            case R.id.dati_time_textview:
                // The rest dialog, which pauses the timer, is not offered in examMode 4.
                if (examMode != 4) {
                    showRestDialog();
                }
                break;
            case R.id.dati_datika_view:
                // The wrong-question flow always opens the card in mode 3. Unlike the over-scroll
                // path, "key_kaoshi_moshi" here carries paperType rather than examMode.
                if (paperType != 1) {
                    Intent daTiKaIntent = new Intent(this, ZYTestDaTiKaActivity.class);
                    if (wrongQuestionFlag.equals("0")) {
                        daTiKaIntent.putExtra("key_mode", 3);
                    } else {
                        daTiKaIntent.putExtra("key_mode", mode);
                    }
                    daTiKaIntent.putExtra("key_kaoshi_moshi", paperType);
                    daTiKaIntent.putExtra("key_wrong_question", wrongQuestionFlag);
                    daTiKaIntent.putExtra("key_redo", redoFlag);
                    daTiKaIntent.putExtra("key_view_error", viewErrorMode);
                    startActivityForResult(daTiKaIntent, 2001);
                } else {
                    Intent intent = new Intent(this, ZYTestDaTiKaActivity.class);
                    if (wrongQuestionFlag.equals("0")) {
                        intent.putExtra("key_mode", 3);
                    } else {
                        intent.putExtra("key_mode", mode);
                    }
                    intent.putExtra("key_kaoshi_moshi", paperType);
                    intent.putExtra("key_wrong_question", wrongQuestionFlag);
                    intent.putExtra("key_redo", redoFlag);
                    intent.putExtra("key_view_error", viewErrorMode);
                    startActivityForResult(intent, 2001);
                }
                break;
            case R.id.ivCollect:
                collectQuestion();
                break;

        }
    }

    /**
     * 收藏逻辑处理
     */
    private void collectQuestion() {
        // A positive shouCangId means the question is already collected, so tapping removes it.
        // Otherwise tapping adds it. onCollectResult receives the outcome and reads its first
        // argument as the subject id.
        if (collectHelper == null) {
            collectHelper = new FavoritePresenter(this);
        }
        int position = mDatiViewPager.getCurrentItem();
        if (questions != null && position < questions.size()) {
            QuestionsBean question = questions.get(position);
            // getShouCangId must parse as an int. A value of "0" counts as not collected.
            int collectionId = Integer.parseInt(question.getShouCangId());
            if (collectionId > 0) {
                //取消收藏
                collectHelper.deleteCollection(collectionId, Integer.parseInt(question.getSbjId()));
            } else {
                //收藏
                collectHelper.addCollection(paperId, Integer.parseInt(question.getSbjId()), paperType, subjectId);
            }
        } else {
            showToastRes(R.string.strSubjectNotExist);
        }
    }

    /**
     * 休息一下
     */
    private void showRestDialog() {
        // The timer kind chosen by countsUp is paused. It resumes in the dismiss listener, so
        // closing the dialog any way, not only through its button, restarts the timer.
        if (countsUp()) {
            mTimeView.pauseCountUp();
        } else {
            mTimeView.pauseCountDown();
        }
        RestDialog dialog = new RestDialog(this);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (countsUp()) {
                    mTimeView.resumeCountUp();
                } else {
                    mTimeView.resumeCountDown();
                }
            }
        });
        dialog.setTitleText("休息一下")
                .setMessageText("共" + questions.size() + "道题，还有" + ExamDataManager.getInstance().getUndoneCount() + "道题未做")
                .setConfirmButton("继续做题", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                })
                .setThemeColor(getResources().getColor(R.color.colorPrimary))
                .show();
    }

    /**
     * 如果未完成，提示
     */
    private void showGiveUpDialog() {
        // Giving up finishes and clears the cached exam data without uploading anything.
        ConfirmDialog.newThemedInstance("提示", "确定要放弃比赛么？", "确定", "取消", nightMode)
                .setConfirmCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onClick() {
                        finish();
                        ExamDataCleaner.clear();
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * 如果未完成，提示
     */
    private void showExitDialog() {
        // The confirm button discards progress by finishing and clearing the cache. The cancel
        // button saves by uploading through submitPaper, and the screen then closes in
        // onHttpSuccess once the upload succeeds.
        ConfirmDialog.newThemedInstance("确定要退出练习？", "退出后未完成练习，保存在做题记录中", "结束答题", "保存退出", nightMode)
                .setConfirmCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onClick() {
                        finish();
                        ExamDataCleaner.clear();
                    }
                })
                .setCancelCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onClick() {
                        submitPaper();
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * paperId must be positive, otherwise only a toast appears. Collection subjects and type 1
     * subjects use requestQuestions with opposite string flags, and every other subject uses the
     * directory request. The result returns to onHttpSuccess as ZYPaperQuestionListBeanNew.
     */
    private void requestPaper(int examMode, int rid, int stage) {
        if (paperId > 0) {
            if (httpHelper == null) {
                httpHelper = new PaperPresenter(this, this);
            }
            if (subjectType == ExamConstants.TYPE_COLLECTION) {
                httpHelper.requestQuestions(subjectId, paperId, examMode, redoFlag, rid, stage, "1", "0");
            } else if (subjectType == 1) {
                httpHelper.requestQuestions(subjectId, paperId, examMode, redoFlag, rid, stage, "0", "1");
            } else {
                httpHelper.requestDirQuestions(subjectId, dirId, paperId, examMode, redoFlag, rid, stage);
            }
        } else {
            showToast("暂无内容，敬请期待");
        }
    }

    @Override
    public void onHttpSuccess(ZYBaseHttpBean bean) {
        if (bean instanceof ZYPaperQuestionListBeanNew) {
            ZYPaperQuestionListBeanNew data = (ZYPaperQuestionListBeanNew) bean;
            // The payload is a JSON string inside the response and is parsed a second time into
            // the paper bean.
            String result = data.getData();
            GsonBuilder gsonb = new GsonBuilder();
            com.google.gson.Gson gson = gsonb.create();
            ZYPaperQuestionListBean src = gson.fromJson(result, ZYPaperQuestionListBean.class);

            // An empty or unparsable paper shows the server message and leaves the pager without
            // an adapter.
            if (src == null || src.getQuestions() == null || src.getQuestions().size() == 0) {
                ToastUtils.show(data.getMessage());
                return;
            }

            // Numbering: bigIndex counts top-level questions, and totalCount counts numbered
            // items. Each sub-item of a higher type takes its own index and its position as
            // anliIndex. The parent ends with the index of its last sub-item. Example: types 1, 17
            // (3 sub-items) and 1 give indices 0, 1..3 and 4, with totalCount 5 and bigIndex 0, 1
            // and 2.
            totalCount = 0;
            int bigIndex = 0;
            for (int i = 0; i < src.getQuestions().size(); i++) {
                QuestionsBean questionsBean = src.getQuestions().get(i);
                // One question with an empty type aborts the whole load, so no partly numbered
                // paper reaches loadPaper.
                if (questionsBean.getSbjType() == null || questionsBean.getSbjType().equals("")) {
                    ToastUtils.show("试题类型为空,组题失败");
                    return;
                }
                int type = Integer.parseInt(questionsBean.getSbjType());
                if (type <= 5) {
                    questionsBean.setBigIndex(bigIndex);
                    questionsBean.setIndex(totalCount);
                    totalCount++;
                } else {
                    if (type > 5) {
                        List<QuestionsBean.SbjSubContentListBean> subContentList = questionsBean.getSbjSubContentList();
                        if (subContentList != null && subContentList.size() > 0) {
                            for (int i1 = 0; i1 < subContentList.size(); i1++) {
                                subContentList.get(i1).setBigIndex(bigIndex);
                                subContentList.get(i1).setIndex(totalCount);
                                subContentList.get(i1).setAnliIndex(i1);
                                questionsBean.setBigIndex(bigIndex);
                                questionsBean.setIndex(totalCount);
                                totalCount++;
                            }
                        } else {
                            questionsBean.setBigIndex(bigIndex);
                            questionsBean.setIndex(totalCount);
                            totalCount++;
                        }
                    }
                }
                bigIndex++;
            }
            //构建数据结构
            loadPaper(src);
        } else if (bean instanceof ZYUploadExamAnswersBeanNew) {
            //答案提交成功
            rid = ((ZYUploadExamAnswersBeanNew) bean).getData().getRid() + "";
            hideLoading();
            showToastRes(R.string.strSaveSuccess);
            finish();
            ExamDataCleaner.clear();
        } else if (bean instanceof EmptyBean) {
            showToast("提交成功");

        }

    }

    /**
     * Builds the pager for one of three cases: analysis of a record (filtered to the error ids),
     * analysis without a record, or practice/exam. Every branch renumbers through
     * assignCollectIndex and stores the paper in ExamDataManager, so the answer card and the
     * undone count read the same list.
     */
    private void loadPaper(ZYPaperQuestionListBean paper) {

        if (answerMode == AnswerMode.MODE_JIEXI) {
            if (!TextUtils.isEmpty(rid)) {
                //根据错题来源，如果从错题来源进入的错题解析，则应该对数据进行过滤。
                questions = filterErrorQuestions(paper.getQuestions(), errorIds);
                questions = assignCollectIndex(questions);
                // For a wrong-question redo inside analysis, earlier answers on questions and
                // sub-items are blanked, and the elapsed time is zeroed.
                if (wrongQuestionFlag.equals("0")) {
                    for (int i = 0; i < questions.size(); i++) {
                        final QuestionsBean questionsBean = questions.get(i);
                        questionsBean.setLastAnswer("");
                        questionsBean.setIsTrueAnswer(false);
                        List<QuestionsBean.SbjSubContentListBean> subContentList = questionsBean.getSbjSubContentList();
                        if (subContentList != null && subContentList.size() > 0) {
                            for (int q = 0; q < subContentList.size(); q++) {
                                subContentList.get(q).setIsTrueAnswer(true);
                                subContentList.get(q).setLastAnswer("");
                            }
                        }
                    }
                    spendTime = 0;
                }

                pagerAdapter = new SubjectPagerAdapter(indexMode, answerListener, mContext, questions, answerMode, wrongQuestionFlag, rid, examMode, 0, isAnliReport, nightMode, fontSize);
                pagerAdapter.setPaperType(paperType);
                pagerAdapter.setListener(this);
                mDatiViewPager.setAdapter(pagerAdapter);

                // The paper is stored with the filtered list, so ExamDataManager's total reflects
                // only the kept questions.
                paper.setQuestions(questions);
                ExamDataManager.getInstance().setPaper(paper);
                if (redoFlag == 1) {
                    totalCount = ExamDataManager.getInstance().getTotalCount();
                } else {
                    totalCount = ExamDataManager.getInstance().getTotalCount();
                }
                mDatiProgressBar.setMax(totalCount);


                // Starts the display at "1 of totalCount" for the first page.
                updateProgress(0, 0);
            } else {
                questions = paper.getQuestions();
                questions = assignCollectIndex(questions);
                // Without a record id, the first question's record id is handed to the adapter
                // instead, so the list must not be empty here.
                pagerAdapter = new SubjectPagerAdapter(indexMode, answerListener, mContext, questions, answerMode, wrongQuestionFlag, questions.get(0).getRId(), examMode, 0, isAnliReport, nightMode, fontSize);
                pagerAdapter.setPaperType(paperType);
                pagerAdapter.setListener(this);
                mDatiViewPager.setAdapter(pagerAdapter);

                paper.setQuestions(questions);
                ExamDataManager.getInstance().setPaper(paper);
                // In this branch totalCount is the number of pages, not the number of sub-items.
                totalCount = paper.getQuestions().size();
                mDatiProgressBar.setMax(totalCount);


                updateProgress(0, 0);
            }
        } else {
            // Practice and exam. totalCount is whatever onHttpSuccess computed, or the intent's
            // "key_index" value when the paper came from the cache.
            viewErrorMode = getIntent().getBooleanExtra("key_view_error", false);
            questions = paper.getQuestions();
            questions = assignCollectIndex(questions);
            if (wrongQuestionFlag.equals("0")) {
                for (QuestionsBean questionsBean : questions) {
                    questionsBean.setLastAnswer("");
                }
                spendTime = 0;
            }

            pagerAdapter = new SubjectPagerAdapter(indexMode, answerListener, mContext, questions, answerMode, wrongQuestionFlag, rid, examMode, 0, isAnliReport, nightMode, fontSize);
            pagerAdapter.setPaperType(paperType);
            pagerAdapter.setListener(this);
            mDatiViewPager.setAdapter(pagerAdapter);

            mDatiProgressBar.setMax(totalCount);
            int position = 0;
            //再做数据处理
            if (redoFlag == 0) {
                String answeredText = paper.getYiZuoTiMuShu();
                int paperAnsweredCount = Integer.parseInt(TextUtils.isEmpty(answeredText) ? "0" : answeredText);
                answeredCount = paperAnsweredCount > 0 ? paperAnsweredCount : answeredCount;
                // 定位到最后一道题号与已做题数相同的题
                if (questions != null) {
                    for (int i = 0; i < questions.size(); i++) {
                        QuestionsBean question = questions.get(i);
                        if (question != null && answeredCount == Integer.parseInt(question.getTiHao())) {
                            position = i;
                        }
                    }
                }

            } else {
                // Redo clears every earlier answer, including those on sub-items, and restarts the
                // elapsed time from 0.
                for (int i = 0; i < questions.size(); i++) {
                    QuestionsBean question = questions.get(i);
                    question.setLastAnswer("");
                    List<QuestionsBean.SbjSubContentListBean> subContentList = question.getSbjSubContentList();
                    if (subContentList != null && subContentList.size() > 0) {
                        for (int j = 0; j < subContentList.size(); j++) {
                            subContentList.get(j).setLastAnswer("");
                        }
                    }
                }
                spendTime = 0;
            }
            //更新进度
            updateProgress(position, 0);

            //设置倒计时时间
            if (answerMode != AnswerMode.MODE_JIEXI) {
                if (countsUp()) {
                    // Count-up continues from the time already spent rather than from zero.
                    mTimeView.startCountUp(spendTime);
                } else {
                    // When the countdown ends, the report opens. The reminder callback only shows
                    // a toast.
                    mTimeView.setOnFinishListener(new TimeView.TimeFinishListener() {
                        @Override
                        public void onFinish() {
                            openReport(0);
                        }

                        @Override
                        public void onRemind(int remainTime) {
                            showTimeWarning();
                        }
                    });
                    // The intent's limit text is preferred. The paper's own limit is used only
                    // when that text is empty and unfinishedCount is not 2.
                    if (unfinishedCount == 2) {
                        mTimeView.startCountDown(Float.valueOf(timeLimitText), spendTime, 0);
                    } else {
                        if (!TextUtils.isEmpty(timeLimitText) && !timeLimitText.equals("")) {
                            timeLimit = Float.valueOf(timeLimitText);
                        } else {
                            timeLimit = paper.getTimeLimit();
                        }
                        mTimeView.startCountDown(timeLimit, spendTime, 0);
                    }
                }
                // The start time is stored per paperId, and submitPaper reads it back when
                // uploading.
                TimeRecorder.saveStartTime(ZYDatiActivity.this, paperId, System.currentTimeMillis());
            }

            ExamDataManager.getInstance().setPaper(paper);
            //定位到当前
            mDatiViewPager.setCurrentItem(position);
        }
    }

    /**
     * Adds collection numbering to the same objects in place and returns them in a new list of the
     * same order. Each sub-item takes one shouCangIndex and the parent keeps the last one; a
     * question without sub-items takes one. Example: a plain question, a question with 2
     * sub-items, and a plain question get 0, 1..2 (parent 2) and 3.
     */
    private List<QuestionsBean> assignCollectIndex(List<QuestionsBean> questions) {
        int bigIndex = 0, smallIndex = 0;
        List<QuestionsBean> result = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            QuestionsBean questionsBean = questions.get(i);
            questionsBean.setShouCangBigIndex(bigIndex);
            List<QuestionsBean.SbjSubContentListBean> subContentList = questionsBean.getSbjSubContentList();
            if (subContentList != null && subContentList.size() > 0) {
                for (int j = 0; j < subContentList.size(); j++) {
                    subContentList.get(j).setShouCangBigIndex(bigIndex);
                    subContentList.get(j).setshouCangIndex(smallIndex);
                    questionsBean.setshouCangIndex(smallIndex);
                    smallIndex++;
                }
            } else {
                questionsBean.setshouCangIndex(smallIndex);
                smallIndex++;
            }
            bigIndex++;
            result.add(questionsBean);
        }

        return result;
    }

    private void showTimeWarning() {
        ToastUtils.show("提示\n\n还有10分钟就要交卷啦~");
    }

    /**
     * The first argument is the subject id, and code 1 means success. With viewErrorMode, the
     * first matching local question and ExamDataManager are both updated. Otherwise every matching
     * question in the cached paper is updated. The icon is selected on any match, whichever page
     * is shown.
     */
    @Override
    public void onCollectResult(Object t, ZYBaseHttpBean bean) {
        if (bean instanceof ZYShiTiShouCangBean) {
            ZYShiTiShouCangBean collectionBackMode = (ZYShiTiShouCangBean) bean;
            int result = collectionBackMode.getCode();
            if (1 == result) {
                showToast("收藏成功");
                int collectionId = collectionBackMode.getData().getShouCangId();
                int sbjId = (int) t;
                if (viewErrorMode) {
                    if (questions != null) {
                        for (int i = 0; i < questions.size(); i++) {
                            QuestionsBean questionsBean = questions.get(i);
                            if (sbjId == Integer.parseInt(questionsBean.getSbjId())) {
                                ivCollect.setSelected(true);
                                questionsBean.setShouCangId(Integer.toString(collectionId));
                                ExamDataManager.getInstance().updateShouCangId(sbjId, collectionId);
                                return;
                            }
                        }
                    }
                } else {
                    List<QuestionsBean> sbjList = ExamDataManager.getInstance().getPaper().getQuestions();
                    if (sbjList != null && sbjList.size() > 0) {
                        for (int j = 0; j < sbjList.size(); j++) {
                            QuestionsBean bean1 = sbjList.get(j);
                            if (sbjId == Integer.parseInt(bean1.getSbjId())) {
                                ivCollect.setSelected(true);
                                bean1.setShouCangId(Integer.toString(collectionId));
                            }
                        }
                    }
                }
            } else {
                ToastUtils.show(collectionBackMode.getMessage());
            }
        } else if (bean instanceof ZYDeleteShiTiShouCangBean) {
            ZYDeleteShiTiShouCangBean delete = (ZYDeleteShiTiShouCangBean) bean;
            int stateCode = delete.getCode();
            if (1 == stateCode) {
                showToast("取消收藏成功");
                int sbjId = (int) t;
                if (viewErrorMode) {
                    if (questions != null) {
                        for (int i = 0; i < questions.size(); i++) {
                            QuestionsBean questionsBean = questions.get(i);
                            if (sbjId == Integer.parseInt(questionsBean.getSbjId())) {
                                ivCollect.setSelected(false);
                                questionsBean.setShouCangId("0");
                                ExamDataManager.getInstance().updateShouCangId(sbjId, 0);
                                return;
                            }
                        }
                    }
                } else {
                    List<QuestionsBean> sbjList = ExamDataManager.getInstance().getPaper().getQuestions();
                    if (sbjList != null && sbjList.size() > 0) {
                        for (int j = 0; j < sbjList.size(); j++) {
                            QuestionsBean bean1 = sbjList.get(j);
                            if (sbjId == Integer.parseInt(bean1.getSbjId())) {
                                ivCollect.setSelected(false);
                                bean1.setShouCangId("0");
                            }
                        }
                    }
                }
            } else {
                showToast(delete.getMessage());
            }


        }
    }

    @Override
    public void onSubjectAnswer(int sbjId, int rId, int smallSbjId, String userAnswer) {
        // The wrong-question book is redone answer by answer; the server drops those answered right.
        if (wrongQuestionFlag.equals("0")) {
            if (singleSubmitHelper == null) {
                singleSubmitHelper = new SingleSubmitPresenter(this);
            }
            // Handed on by position, in the order SubmitAnswerApi sends them.
            singleSubmitHelper.submitSingle(userAnswer, questions.get(currentPosition).getSbjType(), rId + "", sbjId + "", smallSbjId + "");
        }
    }

    @Override
    public void showResult(ZYSingleSubmit singleSubmit) {
        // The page has shown right and wrong already.
    }

    @Override
    public void goNextPage(int stage) {
        // On the last page, the next-page request opens the answer card instead of moving the
        // pager. Any other page advances by one, which runs the selection handler.
        if (mDatiViewPager != null) {
            int currentItem = mDatiViewPager.getCurrentItem();
            if (currentItem == pagerAdapter.getCount() - 1) {
                if (paperType != 1) {
                    //需要去提交
                    Intent intent = new Intent(ZYDatiActivity.this, ZYTestDaTiKaActivity.class);
                    intent.putExtra("key_wrong_question", wrongQuestionFlag);
                    intent.putExtra("key_mode", mode);
                    intent.putExtra("key_kaoshi_moshi", examMode);
                    intent.putExtra("key_view_error", viewErrorMode);
                    intent.putExtra("key_redo", redoFlag);
                    startActivityForResult(intent, 2001);
                } else {
                    Intent intent = new Intent(ZYDatiActivity.this, ZYTestDaTiKaActivity.class);
                    intent.putExtra("key_wrong_question", wrongQuestionFlag);
                    intent.putExtra("key_mode", mode);
                    intent.putExtra("key_kaoshi_moshi", examMode);
                    intent.putExtra("key_view_error", viewErrorMode);
                    intent.putExtra("key_redo", redoFlag);
                    startActivityForResult(intent, 2001);
                }
            } else {
                currentItem++;
                mDatiViewPager.setCurrentItem(currentItem);
            }
        }
    }

    /**
     * The collect icon and type label come from currentPosition, not from page. Callers must
     * therefore update currentPosition first, as onPageSelected does on its first line. The
     * progress text is questionIndex + 1 over totalCount, so questionIndex 0 of 25 shows 1 of 25.
     */
    private void updateProgress(int page, int questionIndex) {
        // The collect icon is selected when the question's shouCangId parses to a positive number.
        if (page < questions.size()) {
            String processInfo = String.format(progressFormat, questionIndex+1, totalCount);
            mProgressTextView.setText(processInfo);
            mDatiProgressBar.setProgress(questionIndex+1);
            QuestionsBean bean = questions.get(currentPosition);
            boolean collected = Integer.parseInt(bean.getShouCangId()) > 0;
            ivCollect.setSelected(collected);
            updateTypeLabel(bean);
        } else {
            String processInfo = String.format(progressFormat, questionIndex + 1, totalCount);
            mProgressTextView.setText(processInfo);
            mDatiProgressBar.setProgress(questionIndex + 1);
            QuestionsBean bean = questions.get(currentPosition);
            boolean collected = Integer.parseInt(bean.getShouCangId()) > 0;
            ivCollect.setSelected(collected);
            updateTypeLabel(bean);
        }
    }

    /**
     * The bracketed type name is shown as the title. The description line is hidden only for the
     * two single-choice type names.
     */
    private void updateTypeLabel(QuestionsBean bean) {
        mTimuType.setText("[" + bean.getSbjTypeName() + "]");
        if (TextUtils.equals(bean.getSbjTypeName(), "单选题") || "单项选择题".equals(bean.getSbjTypeName())) {
            mTimuTypeDesc.setVisibility(View.GONE);
        } else {
            mTimuTypeDesc.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2002 jumps to the chosen page. If a case view with that page's tag is already
        // attached, it also selects sub-question anlipostion. Result 2003 opens the report.
        if (requestCode == 2001) {
            if (resultCode == 2002 && data != null) {
                int sbjIndex = data.getIntExtra("position", 0);
                int rePostion = data.getIntExtra("key_smallpostion", 0);
                int anLiIndex = data.getIntExtra("anlipostion", 0);
                boolean isAnli = data.getBooleanExtra("anliBaoGao", false);
                mDatiViewPager.setCurrentItem(sbjIndex);
                if (pagerAdapter != null) {
                    String fragName = SubjectPagerAdapter.class.getSimpleName() + sbjIndex;
                    View view = mDatiViewPager.findViewWithTag(fragName);
                    if (view != null && view instanceof SubjectAnliView) {
                        SubjectAnliView subjectView = (SubjectAnliView) view;
                        subjectView.selectSubQuestion(anLiIndex);
                    }
                }
            } else if (resultCode == 2003) {
                openReport(0);
            }
        }
    }

    /**
     * Stops the timer and records the time spent, then passes the current page's TiHao as the
     * answered count and finishes this screen. Without a valid current page it just finishes.
     */
    private void openReport(int flag) {
        int position = mDatiViewPager.getCurrentItem();
        if (questions != null && position < questions.size()) {
            QuestionsBean question = questions.get(position);

            recordSpendTime();
            Intent intent = new Intent(this, ZYSubjectReportActivity.class);
            intent.putExtra("key_baocun", flag);
            intent.putExtra("key_paper_id", paperId);
            intent.putExtra("key_paper_name", paperName);
            intent.putExtra("key_paper_type", paperType);
            intent.putExtra("key_mode", mode);
            intent.putExtra("key_rid", rid);
            intent.putExtra("key_kaoshi_moshi", examMode);
            intent.putExtra("key_yizuoshiti", Integer.parseInt(question.getTiHao()));
            intent.putExtra("key_lanmuid", columnId);
            intent.putExtra("key_manfen", fullScore);
            intent.putExtra("key_index", totalCount);
            intent.putExtra("from", "dati");
            intent.putExtra("key_paper_type_name", paperTypeName);
            intent.putExtra("key_subject_id", subjectId);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /** Type 1 papers and retries count up from the time already spent; other papers count down. */
    private boolean countsUp() {
        return paperType == 1 || retryFlag == 1;
    }

    /**
     * Type 1 papers and retries read the count-up total and others read the countdown's spent time. Either
     * value becomes the paper's spent time used when uploading.
     */
    private void recordSpendTime() {
        // Nothing is recorded when the view is gone, so ExamDataManager keeps its earlier spent
        // time.
        if (mTimeView == null) return;
        if (countsUp()) {
            mTimeView.stopCountUp();
            int time = mTimeView.getSpendTimes();
            ExamDataManager.getInstance().setSpendTime(time);
        } else {
            mTimeView.stopCountDown();
            int time = mTimeView.getSpendTime();
            ExamDataManager.getInstance().setSpendTime(time);
        }
    }

    /**
     * Returns the position of the first question with that id. The result is 0 both for a match at
     * the start and for no match or a non-positive id.
     */
    private int findIndexBySbjId(List<QuestionsBean> questionsBeans, int sbjId) {
        int result = 0;
        if (questionsBeans != null && sbjId > 0) {
            for (int i = 0; i < questionsBeans.size(); i++) {
                QuestionsBean question = questionsBeans.get(i);
                int temp = Integer.parseInt(question.getSbjId());
                if (sbjId == temp) {
                    result = i;
                    Log.e("-----------", result + "");
                    Log.e("-----------", i + "");
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns the position of the first question whose TiHao equals index, skipping null entries.
     * It returns 0 when nothing matches.
     */
    private int findPositionByTiHao(int index) {
        int result = 0;
        if (questions != null) {
            for (int i = 0; i < questions.size(); i++) {
                QuestionsBean question = questions.get(i);
                if (question == null) continue;
                int tiHao = Integer.parseInt(question.getTiHao());
                if (index == tiHao) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 8 comes from the share callback. A denial with no rationale to show leads
        // to a settings dialog, using entry 8 of the permissions array. A grant shares at once.
        // grantResults must have at least one entry.
        if (requestCode == 8) {
            int result = grantResults[0];
            if (result == PackageManager.PERMISSION_DENIED) {
                boolean isNeedAuth = ActivityCompat.shouldShowRequestPermissionRationale(ZYDatiActivity.this, permissions[0]);
                if (!isNeedAuth) {
                    PermissionUtils.showPermissionDialog(ZYDatiActivity.this, getResources().getStringArray(R.array.permissions)[requestCode]);
                }
            } else if (result == PackageManager.PERMISSION_GRANTED) {
                shareSubject();
            }
        }
    }

    /**
     * Keeps the chosen platform, asks for permission 8, and closes the share dialog. Sharing
     * itself runs from the granted callback here or from onRequestPermissionsResult.
     */
    private final ShareCallback shareCallback = new ShareCallback() {
        @Override
        public void onShare(ShareInfo shareInfo) {
            ZYDatiActivity.this.shareInfo = shareInfo;
            PermissionUtils.requestPermission(ZYDatiActivity.this, 8, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    ZYDatiActivity.this.shareSubject();
                }
            });
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }
    };

    private void shareSubject() {
        int position = mDatiViewPager.getCurrentItem();
        if (shareInfo == null || questions == null || position >= questions.size()) {
            showToastRes(R.string.strShareSubjectNotExist);
            return;
        }
        QuestionsBean currentQuestion = questions.get(position);
        String type = currentQuestion.getSbjType();
        String sharePageUrl = null;
        // The share page is chosen by type string. Types "1" and "24" share the same page, and any
        // type without a page ends in a toast below.
        if (TextUtils.equals("1", type)) {
            sharePageUrl = danxuanUrl;
        } else if (TextUtils.equals("2", type)) {
            sharePageUrl = duoxuanUrl;
        } else if (TextUtils.equals("5", type)) {
            sharePageUrl = zhuguanUrl;
        } else if (TextUtils.equals("17", type)) {
            sharePageUrl = zonghefenxiUrl;
        } else if (TextUtils.equals("24", type)) {
            sharePageUrl = danxuanUrl;
        }
        String subPos = subPosition;
        String sbjId;
        // For a question with sub-items, the id shared is that of the sub-item last reported by
        // answerListener. The stored position falls back to "0" when it is not below the
        // sub-item count.
        if (subPos != null && !subPos.equals("") && currentQuestion.getSbjSubContentList() != null && currentQuestion.getSbjSubContentList().size() > 0) {
            // A stored position past the end of this question's sub-items is reset to "0" before
            // use, so a position left over from a longer case question cannot index out of range.
            if (Integer.parseInt(subPosition) >= currentQuestion.getSbjSubContentList().size()) {
                subPosition = "0";
            }
            sbjId = currentQuestion.getSbjSubContentList().get(Integer.parseInt(subPosition)).getSbjId();
        } else if (subPosition == null || (subPosition.equals("") && currentQuestion.getSbjSubContentList() != null && currentQuestion.getSbjSubContentList().size() > 0)) {
            sbjId = currentQuestion.getSbjSubContentList().get(0).getSbjId();
        } else {
            sbjId = currentQuestion.getSbjId();
        }
        if (!TextUtils.isEmpty(sharePageUrl)) {
            ShareHelper shareHelper = new ShareHelper(ZYDatiActivity.this);
            // The link is the type's page plus the subject id and type, for example
            // "sId=123&tId=2" for a type 2 question with id 123.
            shareHelper.share(shareInfo.getPlatform(), getString(R.string.app_name), getString(R.string.strShare),
                    sharePageUrl + "sId=" + sbjId + "&tId=" + type);

            reportShare(shareInfo.getPlatform().mKeyword);
        } else {
            showToastRes(R.string.strShareUrlNotExist);
        }
    }

    /**
     * The platform keyword is matched case-insensitively to an analytics event name. Other
     * platforms send no event.
     */
    public void reportShare(String share_media) {
        if (share_media.equalsIgnoreCase("qq")) {
            MobclickAgent.onEvent(mContext, "events_qq_share_question");
        } else if (share_media.equalsIgnoreCase("qzone")) {
            MobclickAgent.onEvent(mContext, "events_qq_platform_share_question");
        } else if (share_media.equalsIgnoreCase("wechat")) {
            MobclickAgent.onEvent(mContext, "events_wx_share_question");
        } else if (share_media.equalsIgnoreCase("wxcircle")) {
            MobclickAgent.onEvent(mContext, "events_wx_platform_share_question");
        }
    }

    /**
     * Records the spent time, then uploads all cached answers with the stored start time, the
     * current time, and the current page's TiHao. A null spent time is first set to "0" so it
     * parses. Success is handled in onHttpSuccess, which closes the screen.
     */
    private void submitPaper() {
        int position = mDatiViewPager.getCurrentItem();
        if (questions != null && position < questions.size()) {
            QuestionsBean question = questions.get(position);
            recordSpendTime();
            if (submitHelper == null) {
                submitHelper = new ExamAnswerPresenter(this);
            }
            long startTime = TimeRecorder.getStartTime(ZYDatiActivity.this, paperId);
            long nowTime = System.currentTimeMillis();
            if (ExamDataManager.getInstance().getPaper().getSpendTime() == null) {
                ExamDataManager.getInstance().getPaper().setSpendTime("0");
            }
            submitHelper.uploadAnswers(subjectId, paperId, startTime, nowTime, ExamDataManager.getInstance().getAnswers(),
                    Integer.parseInt(ExamDataManager.getInstance().getPaper().getSpendTime()), 1, examMode, Integer.parseInt(question.getTiHao()));
        } else {
            finish();
        }
    }

    /**
     * Keeps source order and adds each source question at most once, on its first id match. It
     * numbers from 0: each sub-item of a kept question takes its own index, and a kept question
     * without sub-items takes one. Example: sources 10, 11, 12 with errors {12, 10}, where 12 has
     * 2 sub-items, give [10 → 0, 12 → 1, 2].
     */
    private List<QuestionsBean> filterErrorQuestions(List<QuestionsBean> sources, List<ZYErrorSubject.DataBean.SbjListBean> errorSubjects) {
        List<QuestionsBean> result = new ArrayList<>();
        if (errorSubjects != null && sources != null && errorSubjects != null) {
            int index = 0;
            for (int i = 0; i < sources.size(); i++) {
                QuestionsBean questionsBean = sources.get(i);
                int sbjId = Integer.parseInt(questionsBean.getSbjId());
                for (int j = 0; j < errorSubjects.size(); j++) {
                    ZYErrorSubject.DataBean.SbjListBean sbjListBean = errorSubjects.get(j);
                    String temp = sbjListBean.getSbjId();
                    if (!temp.equals(String.valueOf(sbjId))) continue;
                    List<QuestionsBean.SbjSubContentListBean> subList = questionsBean.getSbjSubContentList();
                    if (subList != null && subList.size() > 0) {
                        for (int m = 0; m < subList.size(); m++) {
                            subList.get(m).setIndex(index);
                            index++;
                        }
                        questionsBean.setSbjSubContentList(subList);
                        result.add(questionsBean);
                        break;
                    }
                    questionsBean.setIndex(index);
                    result.add(questionsBean);
                    index++;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Keeps questions of type below 5 that have a non-empty last answer different from the stored
     * answer. Type 5 and higher, and unanswered questions, are dropped.
     */
    private List<QuestionsBean> filterWrongAnswers(List<QuestionsBean> sources) {
        List<QuestionsBean> result = new ArrayList<>();
        if (sources != null && sources.size() > 0) {
            for (int i = 0; i < sources.size(); i++) {
                QuestionsBean questionsBean = sources.get(i);
                if (Integer.parseInt(questionsBean.getSbjType()) < 5) {
                    String lastAnswer = questionsBean.getLastAnswer();
                    String answer = questionsBean.getAnswer();
                    if (!TextUtils.isEmpty(lastAnswer) && !lastAnswer.equals(answer)) {
                        result.add(questionsBean);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Keeps the source questions whose id appears in the collection's id list, in source order,
     * each at most once.
     */
    private List<QuestionsBean> filterCollectedQuestions(List<QuestionsBean> sources, ZYCollectionDetails.DataBean collectionData) {
        List<QuestionsBean> result = new ArrayList<>();
        if (collectionData != null && sources != null) {
            List<ZYCollectionDetails.DataBean.SbjIdListBean> sbjIdList = collectionData.getSbjIdList();
            if (sbjIdList != null) {
                for (int i = 0; i < sources.size(); i++) {
                    QuestionsBean questionsBean = sources.get(i);
                    int sbjId = Integer.parseInt(questionsBean.getSbjId());
                    for (int j = 0; j < sbjIdList.size(); j++) {
                        ZYCollectionDetails.DataBean.SbjIdListBean subId = sbjIdList.get(j);
                        String temp = subId.getSbjId();
                        if (temp.equals(String.valueOf(sbjId))) {
                            result.add(questionsBean);
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Types up to 5 add one when their id is in the collection list. Higher types add one per
     * sub-item whether collected or not, and their sub-item list must not be null. Example: a
     * collected single question plus a case question with 3 sub-items gives 4.
     */
    private int countCollected(List<QuestionsBean> sources, ZYCollectionDetails.DataBean collectionData) {
        List<QuestionsBean> result = new ArrayList<>();
        int total = 0;
        if (collectionData != null && sources != null) {
            List<ZYCollectionDetails.DataBean.SbjIdListBean> sbjIdList = collectionData.getSbjIdList();
            if (sbjIdList != null) {
                for (int i = 0; i < sources.size(); i++) {
                    QuestionsBean questionsBean = sources.get(i);
                    int sbjId = Integer.parseInt(questionsBean.getSbjId());
                    int temp = Integer.parseInt(sources.get(i).getSbjType());
                    if (temp <= 5) {
                        for (int j = 0; j < sbjIdList.size(); j++) {
                            ZYCollectionDetails.DataBean.SbjIdListBean subId = sbjIdList.get(j);
                            String string = subId.getSbjId();
                            if (string.equals(String.valueOf(sbjId))) {
                                result.add(questionsBean);
                                total++;
                                break;
                            }
                        }
                    } else {
                        List<QuestionsBean.SbjSubContentListBean> subContentList = sources.get(i).getSbjSubContentList();
                        for (int k = 0; k < subContentList.size(); k++) {
                            total++;
                        }
                    }

                }
            }
        }
        return total;
    }

    /**
     * A new popup is inflated on every call, so its listeners bind to that popup's views. The
     * drop-down offsets are 200 and 10 pixels from the menu icon.
     */
    private void showPopMenu() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_dati, null);
        //创建并显示popWindow
        new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .create()
                .showAsDropDown(ivPop, 200, 10);
        View shareEntry = view.findViewById(R.id.rlCollect);
        TextView small = view.findViewById(R.id.tvSmall);
        TextView normal = view.findViewById(R.id.tvNormal);
        TextView big = view.findViewById(R.id.tvBig);
        RelativeLayout rlPopBg = view.findViewById(R.id.rlPopBg);

        shareImage = view.findViewById(R.id.dati_share_view);
        SegmentTabLayout tabLayout = view.findViewById(R.id.tabLayout);
        TextView tvCollectTitle = view.findViewById(R.id.tvCollectTitle);
        tabLayout.setTabData(tabTitles);
        shareEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog = new ShareDialog(mContext);
                shareDialog.setShareCallback(shareCallback);
                shareDialog.show();
            }
        });
        // The error entry posts an UploadEvnet, which this activity receives in upLoadErrorTitle.
        view.findViewById(R.id.tvError).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new UploadEvnet());
            }
        });
        if (currentPosition < questions.size()) {
            QuestionsBean currentQuestion = questions.get(currentPosition);
        }
        AppUtils.applyNightTextColor(tvCollectTitle, nightMode);
        setFontSizeTabs(small, normal, big);
        //设置夜间模式背景和字体大小背景
        if (nightMode) {
            rlPopBg.setBackgroundColor(mContext.getResources().getColor(R.color.color_report_btn_bg_night));
            shareImage.setImageResource(R.mipmap.lx_fx_night);
        } else {
            // Day mode selects tab 1. Night mode recolours the background and share icon instead.
            tabLayout.setCurrentTab(1);
        }

        tabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelected(int position) {
                // Any tab selection flips nightMode rather than reading which tab was chosen. The
                // adapter, theme, popup colours and persisted flag are then updated to match.
                nightMode = !nightMode;
                if (pagerAdapter != null) {
                    pagerAdapter.setNightMode(nightMode);
                }
                updateTheme();
                AppUtils.applyNightTextColor(tvCollectTitle, nightMode);
                setFontSizeTabs(small, normal, big);
                //设置夜间模式背景和字体大小背景
                if (nightMode) {
                    rlPopBg.setBackgroundColor(mContext.getResources().getColor(R.color.color_report_btn_bg_night));
                    shareImage.setImageResource(R.mipmap.lx_fx_night);
                } else {
                    rlPopBg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    shareImage.setImageResource(R.mipmap.lx_fx);
                }
                shareImage.setVisibility(View.VISIBLE);
                SpUtils.put(mContext, "subjectId", nightMode);
            }

            @Override
            public void onTabReselected(int position) {

            }
        });

    }

    /**
     * The persisted size is read into a local that shadows the field. The active option is
     * highlighted brighter in night mode and darker in day mode, and unknown sizes highlight
     * normal. Each click sets the adapter's size, persists it and re-highlights, while the field
     * keeps the value read in initData.
     */
    private void setFontSizeTabs(final TextView small, final TextView normal, final TextView big) {
        int fontSize = (int) SpUtils.get(mContext, "fontSize", 2);
        //设置字体颜色
        if (nightMode) {
            if (fontSize == 2) {
                small.setTextColor(Color.parseColor("#8F8F8F"));
                normal.setTextColor(Color.parseColor("#E6E6E6"));
                big.setTextColor(Color.parseColor("#8F8F8F"));
            } else if (fontSize == 3) {
                small.setTextColor(Color.parseColor("#8F8F8F"));
                normal.setTextColor(Color.parseColor("#8F8F8F"));
                big.setTextColor(Color.parseColor("#E6E6E6"));
            } else if (fontSize == 1) {
                small.setTextColor(Color.parseColor("#E6E6E6"));
                normal.setTextColor(Color.parseColor("#8F8F8F"));
                big.setTextColor(Color.parseColor("#8F8F8F"));
            } else {
                small.setTextColor(Color.parseColor("#8F8F8F"));
                normal.setTextColor(Color.parseColor("#E6E6E6"));
                big.setTextColor(Color.parseColor("#8F8F8F"));
            }
        } else {
            if (fontSize == 2) {
                small.setTextColor(Color.parseColor("#999999"));
                normal.setTextColor(Color.parseColor("#333333"));
                big.setTextColor(Color.parseColor("#999999"));
            } else if (fontSize == 3) {
                small.setTextColor(Color.parseColor("#999999"));
                normal.setTextColor(Color.parseColor("#999999"));
                big.setTextColor(Color.parseColor("#333333"));
            } else if (fontSize == 1) {
                small.setTextColor(Color.parseColor("#333333"));
                normal.setTextColor(Color.parseColor("#999999"));
                big.setTextColor(Color.parseColor("#999999"));
            } else {
                small.setTextColor(Color.parseColor("#999999"));
                normal.setTextColor(Color.parseColor("#333333"));
                big.setTextColor(Color.parseColor("#999999"));
            }
        }
        small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pagerAdapter != null) {
                    pagerAdapter.setFontSize(1);
                }
                SpUtils.put(mContext, "fontSize", 1);
                if (nightMode) {
                    small.setTextColor(Color.parseColor("#E6E6E6"));
                    normal.setTextColor(Color.parseColor("#8F8F8F"));
                    big.setTextColor(Color.parseColor("#8F8F8F"));
                } else {
                    small.setTextColor(Color.parseColor("#333333"));
                    normal.setTextColor(Color.parseColor("#999999"));
                    big.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
        normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pagerAdapter != null) {
                    pagerAdapter.setFontSize(2);
                }
                SpUtils.put(mContext, "fontSize", 2);
                if (nightMode) {
                    small.setTextColor(Color.parseColor("#8F8F8F"));
                    normal.setTextColor(Color.parseColor("#E6E6E6"));
                    big.setTextColor(Color.parseColor("#8F8F8F"));
                } else {
                    small.setTextColor(Color.parseColor("#999999"));
                    normal.setTextColor(Color.parseColor("#333333"));
                    big.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
        big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pagerAdapter != null) {
                    pagerAdapter.setFontSize(3);
                }
                SpUtils.put(mContext, "fontSize", 3);
                if (nightMode) {
                    small.setTextColor(Color.parseColor("#8F8F8F"));
                    normal.setTextColor(Color.parseColor("#8F8F8F"));
                    big.setTextColor(Color.parseColor("#E6E6E6"));
                } else {
                    small.setTextColor(Color.parseColor("#999999"));
                    normal.setTextColor(Color.parseColor("#999999"));
                    big.setTextColor(Color.parseColor("#333333"));
                }
            }
        });
    }

    /**
     * Recolours the bar icons, texts and background for night or day, and restyles the status bar
     * through ImmersionBar with the title bar as padding target. Where dark status-bar text is
     * unsupported, day mode uses light text on a black status bar.
     */
    private void updateTheme() {
        if (nightMode) {
            ivCard.setImageResource(R.mipmap.lx_dtk_night);
            ImmersionBar.with(ZYDatiActivity.this).reset().statusBarDarkFont(false).titleBar(rlBar).init();
            ivBack.setImageResource(R.drawable.ic_back_night);

            ivCollect.setImageResource(R.drawable.subject_shoucang_selector_night);
            mTimeView.setTextColor(mContext.getResources().getColor(R.color.color_title_night));

            rlAll.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_night));
            mTimuType.setTextColor(mContext.getResources().getColor(R.color.color_title_night));
            mTimuTypeDesc.setTextColor(mContext.getResources().getColor(R.color.color_title_night));
            ivPop.setBackgroundResource(R.drawable.ic_three_point1);
            mTimuType.setTextColor(mContext.getResources().getColor(R.color.color_title_night));
            mProgressTextView.setTextColor(mContext.getResources().getColor(R.color.color_title_night));
        } else {
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                ImmersionBar.with(ZYDatiActivity.this).reset().statusBarDarkFont(true).titleBar(rlBar).init();
            } else {
                ImmersionBar.with(ZYDatiActivity.this).reset().statusBarDarkFont(false).statusBarColor(R.color.black).titleBar(rlBar).init();
            }
            ivBack.setImageResource(R.drawable.ic_back);
            ivCard.setImageResource(R.mipmap.lx_dtk);
            ivCollect.setImageResource(R.drawable.subject_shoucang_selector);
            mTimeView.setTextColor(Color.parseColor("#333333"));
            mProgressTextView.setTextColor(Color.parseColor("#333333"));

            rlAll.setBackgroundColor(Color.parseColor("#ffffff"));
            ivPop.setBackgroundResource(R.drawable.ic_three_point);
            mTimuType.setTextColor(mContext.getResources().getColor(R.color.black));
            mTimuTypeDesc.setTextColor(Color.parseColor("#757575"));
        }
    }
}
