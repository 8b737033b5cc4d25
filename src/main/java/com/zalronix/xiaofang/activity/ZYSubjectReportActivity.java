/*
 * Shows the result report for a finished exam paper and lets the user review, redo or share it.
 * initData reads the launch extras and picks one of two layouts by exam mode (2 or any other
 * value). It then uploads the answers held in the shared ExamDataManager when no record id was
 * passed, or requests the saved paper for that record id. Replies come back through onDataLoaded,
 * which dispatches on the reply type: a paper reply is numbered and drawn by showPaperData, an
 * upload reply by fillUploadData, and a record-analysis reply by fillAnalyseData. Buttons open
 * ZYDatiActivity to review all or only wrong questions, one tapped question, or a redo.
 * ExamDataManager is the state shared by every step, and ExamDataCleaner.clear() is called on
 * redo, on the back icon and on onBackPressed.
 */
package com.zalronix.xiaofang.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.report.DatiPracticeAdapter;
import com.zalronix.xiaofang.adapter.report.ListQuestionAdapter;
import com.zalronix.xiaofang.callback.question.OnAnswerSelectedListener;
import com.zalronix.xiaofang.config.TimeRecorder;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.customview.ArcProgress;
import com.zalronix.xiaofang.customview.share.ShareCallback;
import com.zalronix.xiaofang.customview.share.ShareDialog;
import com.zalronix.xiaofang.customview.share.ShareInfo;
import com.zalronix.xiaofang.data.ExamDataCleaner;
import com.zalronix.xiaofang.data.ExamDataManager;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.httpbean.DatikaBean;
import com.zalronix.xiaofang.httpbean.QuestionsBean;
import com.zalronix.xiaofang.httpbean.ZYBaseHttpBean;
import com.zalronix.xiaofang.httpbean.ZYPaperQuestionListBean;
import com.zalronix.xiaofang.httpbean.ZYPaperQuestionListBeanNew;
import com.zalronix.xiaofang.httpbean.ZYUploadExamAnswersBeanNew;
import com.zalronix.xiaofang.httpbean.ZYUserExamRecordDataBean;
import com.zalronix.xiaofang.presenter.ExamAnswerPresenter;
import com.zalronix.xiaofang.presenter.PaperPresenter;
import com.zalronix.xiaofang.utils.AppUtils;
import com.zalronix.xiaofang.utils.CourseIdUtils;
import com.zalronix.xiaofang.utils.PermissionUtils;
import com.zalronix.xiaofang.utils.ShareHelper;
import com.zalronix.xiaofang.utils.SpUtils;
import com.zalronix.xiaofang.utils.TimeFormatUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ZYSubjectReportActivity extends BaseActivity {
    @BindView(R.id.top_title_content_tv)
    TextView mTitleView;
    @BindView(R.id.report_all_subject_jiexi)
    TextView reportAllSubjectJiexi;
    @BindView(R.id.report_error_subject_jiexi)
    TextView reportErrorSubjectJiexi;
    @BindView(R.id.report_redo)
    TextView reportRedo;
    /**
     * Score arc of the non-mode-2 layout; showPaperData sets its max from the paper's total score,
     * while fillUploadData and fillAnalyseData set it from the total question count.
     */
    @BindView(R.id.report_defen_progress)
    ArcProgress mArcProgress;
    /**
     * Arc of the mode-2 layout, with the total question count as its max and the right-answer
     * count as its progress.
     */
    @BindView(R.id.report_defen_progress_text)
    ArcProgress reportDefenProgressText;
    @BindView(R.id.report_defen_zhengquelv_text)
    TextView reportDefenZhengquelvText;

    @BindView(R.id.report_zongfen)
    TextView mZongFenView;

    @BindView(R.id.report_defen_zhengquelv)
    TextView mZhengQueLvTextView;
    @BindView(R.id.report_use_time)
    TextView mSpendTimeView;
    @BindView(R.id.activity_subject_number)
    TextView activitySubjectNumber;
    @BindView(R.id.activity_subject_number_total)
    TextView activitySubjectNumberTotal;

    @BindView(R.id.activity_subject_title)
    TextView activitySubjectTitle;
    @BindView(R.id.activity_subject_title_tv)
    TextView activitySubjectTitleTv;
    @BindView(R.id.report_use_time_text)
    TextView reportUseTimeText;
    @BindView(R.id.report_zongfen_text)
    TextView reportZongfenText;
    @BindView(R.id.tv_right_num)
    TextView tvRightNum;

    @BindView(R.id.activity_subject_report_rl)
    RelativeLayout activitySubjectReportRl;

    @BindView(R.id.activity_subject_report_rl_two)
    RelativeLayout activitySubjectReportRlTwo;


    @BindView(R.id.activity_subject_all)
    LinearLayout activitySubjectAll;

    @BindView(R.id.tvScore)
    TextView tvScore;

    @BindView(R.id.tvZhengQueLv)
    TextView tvZhengQueLv;

    @BindView(R.id.tvType)
    TextView tvType;

    @BindView(R.id.activity_subject_bt)
    TextView tvSubjectBtn;

    @BindView(R.id.tvMyTime2)
    TextView tvMyTime2;

    @BindView(R.id.tvMyTime)
    TextView tvMyTime;

    @BindView(R.id.tvTrueTitle)
    TextView tvTrueTitle;

    @BindView(R.id.tvRemindTile)
    TextView tvRemindTile;


    @BindView(R.id.dati_report_recyclerview)
    RecyclerView mRecyclerView;


    @BindView(R.id.dati_report_tv)
    TextView datiReportTv;

    @BindView(R.id.dati_report_defentwo)
    TextView mDefenTwoTextview;

    @BindView(R.id.dati_top_total)
    TextView datiTopTotal;
    @BindView(R.id.dati_top_arc_progress)
    RelativeLayout datiTopArcProgress;
    @BindView(R.id.top_title_back)
    ImageView ivBack;

    @BindView(R.id.tvZhengQueLv2)
    TextView tvZhengQueLv2;

    @BindView(R.id.tcDeFen)
    TextView tcDeFen;

    @BindView(R.id.lineBottom)
    View tvLine4;

    @BindView(R.id.llAll)
    LinearLayout llAll;

    @BindView(R.id.line1)
    View line1;

    @BindView(R.id.line2)
    View line2;

    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.tvTimeTitle)
    TextView tvTimeTitle;

    @BindView(R.id.tvSubjectType)
    TextView tvSubjectType;
    @BindView(R.id.top_share_view)
    LinearLayout topShareView;
    private PaperPresenter paperLoader;
    private ExamAnswerPresenter answerPresenter;


    /**
     * Taken from key_paper_id, then overwritten with the loaded paper's id in showPaperData and in
     * the non-mode-2 branch of fillUploadData.
     */
    private int paperId;
    private ZYPaperQuestionListBean paperBean;
    /**
     * Sent unchanged to uploadAnswers together with answeredFlag.
     */
    private int saveType;//保存类型
    /**
     * Empty means the answers have not been uploaded yet, which makes initData upload them. After
     * an upload or analysis reply it holds the server's record id, which the share link uses.
     */
    private String recordId;
    /**
     * Mode 2 selects the grid report with a right/total count; every other value selects the
     * scored list report. The default is 2 when the extra is missing.
     */
    private int examMode;
    private int mode;
    /**
     * Read in initData and passed to both adapters and to applyTheme; the whole screen switches
     * style by this one flag.
     */
    private boolean isNight = false;
    private int answeredFlag;
    private int columnId;
    /**
     * When not null, this text replaces the server's total score in every total-score label.
     */
    private String fullScore;
    //试卷名
    private String paperName;
    //试卷类型
    private int paperType;


    /**
     * 保留一位小数
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.0");

    private String scoreLabel;


    @Override
    public void initData() {
        // The setup below depends on the view bindings already being made, because it writes to
        // bound views right away.
        mTitleView.setText(R.string.strDatiReport);
        scoreLabel = getString(R.string.strScore);
        ZYApplicationLike.getInstance().addActivity(this);
        topShareView.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // The night flag is read from preferences under the key "subjectId", defaulting to false.
        isNight = (boolean) SpUtils.get(this, "subjectId", false);
        saveType = intent.getIntExtra("key_baocun", 0);
        paperId = intent.getIntExtra("key_paper_id", 0);
        paperName = intent.getStringExtra("key_paper_name");
        paperTypeName = intent.getStringExtra("key_paper_type_name");
        // Defaults to 3 when the extra is missing; the paperTypeName branch below can still
        // replace it.
        paperType = intent.getIntExtra("key_paper_type", 3);
        mode = intent.getIntExtra("key_mode", 1);
        answeredFlag = intent.getIntExtra("key_yizuoshiti", 1);
        columnId = intent.getIntExtra("key_lanmuid", 0);
        examMode = intent.getIntExtra("key_kaoshi_moshi", 2);
        fullScore = intent.getStringExtra("key_manfen");
        // Overwritten later when a paper reply is numbered and when review screens are opened.
        index = intent.getIntExtra("key_index", 0);
        // When this extra is empty, the record is synced before the report is loaded or uploaded.
        from = intent.getStringExtra("from");
        subjectId = intent.getIntExtra("key_subject_id", 0);
        // Exam mode 2 shows the right/total text and the second report block. Other modes hide
        // that text and show the first block with the all-subject area instead.
        if (examMode == 2) {
            tvRemindTile.setText("提升建议");
            tvRightNum.setVisibility(View.VISIBLE);
            activitySubjectAll.setVisibility(View.INVISIBLE);
            activitySubjectReportRl.setVisibility(View.GONE);
            activitySubjectReportRlTwo.setVisibility(View.VISIBLE);
        } else {
            tvRemindTile.setText("名师建议");
            tvRightNum.setVisibility(View.GONE);
            activitySubjectAll.setVisibility(View.VISIBLE);
            activitySubjectReportRlTwo.setVisibility(View.GONE);
            activitySubjectReportRl.setVisibility(View.VISIBLE);
        }
        // recordId changes only when the extra is present, so it stays null otherwise and the
        // upload path below runs.
        if (intent.getStringExtra("key_rid") != null) {
            recordId = intent.getStringExtra("key_rid");
        }
        // The presenter is created lazily here and reused by submitAnswers, so one instance serves
        // both calls.
        if (TextUtils.isEmpty(from)) {
            if (answerPresenter == null) {
                answerPresenter = new ExamAnswerPresenter(this);
            }
            answerPresenter.syncRecord(paperId, recordId);
        }
        // No record id means the answers in ExamDataManager are uploaded now; a record id means
        // the stored paper is fetched for it. Each path ends in onDataLoaded.
        if (TextUtils.isEmpty(recordId)) {
            submitAnswers();
        } else {
            requestPaper();
        }
        // A type name takes priority over the numeric extra and also resets paperType. For
        // example, "模拟试卷" is shown as "模考大赛" and gives paperType 4 with typeTag "mokaodasai". A
        // name that matches no branch keeps the extra's paperType and leaves typeTag null.
        if (!TextUtils.isEmpty(paperTypeName)) {
            if (TextUtils.equals("模拟试卷", paperTypeName)) {
                tvSubjectType.setText("模考大赛");
            } else {
                tvSubjectType.setText(paperTypeName);
            }
            if (TextUtils.equals("章节练习", paperTypeName)) {
                typeTag = "zhangjielianxi";
                paperType = 1;
            } else if (TextUtils.equals("历年真题", paperTypeName)) {
                paperType = 3;
                typeTag = "mokaodasai";
            } else if (TextUtils.equals("智能组卷", paperTypeName)) {
                paperType = 2;
                typeTag = "mokaodasai";
            } else if (TextUtils.equals("模考大赛", paperTypeName)
                    || TextUtils.equals("模拟试卷", paperTypeName)) {
                typeTag = "mokaodasai";
                paperType = 4;
            }
        } else {
            // Without a type name the numeric type picks the label and tag; values outside 1 to 4
            // leave both unset, so share() cannot fall back to a tag page.
            switch (paperType) {
                case 1:
                    tvSubjectType.setText("章节练习");
                    typeTag = "zhangjielianxi";
                    break;
                case 2:
                    tvSubjectType.setText("智能组卷");
                    typeTag = "mokaodasai";

                    break;
                case 3:
                    tvSubjectType.setText("历年真题");
                    typeTag = "mokaodasai";

                    break;

                case 4:
                    tvSubjectType.setText("模考大赛");
                    typeTag = "mokaodasai";

                    break;
            }
        }
        // Styling runs last, so it applies to views whose visibility and text are already set
        // above.
        applyTheme();
    }

    private void requestPaper() {
        // With no positive paper id, no request is made and only a toast is shown.
        if (paperId > 0) {
            if (paperLoader == null) {
                paperLoader = new PaperPresenter(this, this);
            }
            // recordId is non-empty on this path but must be numeric, since Integer.parseInt
            // throws NumberFormatException on any other text.
            paperLoader.loadPaper(subjectId, paperId, examMode, 0, Integer.parseInt(recordId), 0);
        } else {
            showToast(R.string.strPaperIdError);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showPaperData() {
        // Relies on onDataLoaded having stored the parsed paper first.
        paperBean = ExamDataManager.getInstance().getPaper();
        // A null paper shows the data-error toast and leaves every report view unset.
        if (paperBean != null) {
            paperId = paperBean.getPaperId();
            // Mode 2 shows a five-column grid of questions. The other modes show a vertical
            // answer-sheet list in report mode. Both adapters send taps to questionClickListener.
            if (examMode == 2) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                mRecyclerView.setNestedScrollingEnabled(false);
                List<QuestionsBean> list = ExamDataManager.getInstance().getQuestionList(false);
                ListQuestionAdapter adapter = new ListQuestionAdapter(mContext, list, examMode, 0, isNight);
                adapter.setOnQuestionClickListener(questionClickListener);
                mRecyclerView.setAdapter(adapter);
                activitySubjectNumber.setText("" + ExamDataManager.getInstance().getRightCount());

                activitySubjectNumberTotal.setText("" + ExamDataManager.getInstance().getTotalCount());
                reportDefenProgressText.setMax(ExamDataManager.getInstance().getTotalCount());
                reportDefenProgressText.setProgress(ExamDataManager.getInstance().getRightCount());
                // Accuracy is a fraction that is scaled and truncated. For example, 0.857 becomes
                // 85 and shows "85%".
                reportDefenZhengquelvText.setText((int) (ExamDataManager.getInstance().getAccuracy() * 100) + "%");
                tvRightNum.setText(ExamDataManager.getInstance().getRightCount() + "/" + ExamDataManager.getInstance().getTotalCount());

            } else {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.setNestedScrollingEnabled(false);
                List<DatikaBean> list = ExamDataManager.getInstance().getDatikaList(false);
                DatiPracticeAdapter adapter = new DatiPracticeAdapter(this, list, examMode, 0, isNight);
                adapter.setReportMode(true);
                adapter.setOnQuestionClickListener(questionClickListener);
                mRecyclerView.setAdapter(adapter);
                // The total score string is parsed as a float and truncated, so "99.5" gives an
                // arc max of 99.
                mArcProgress.setMax((int) Float.parseFloat(paperBean.getTotalScore()));
                // The score progress and the total label are set only when the paper carries a
                // score.
                if (paperBean.getDeFen() != null) {
                    mArcProgress.setProgress((int) Float.parseFloat(paperBean.getDeFen()));
                    if (fullScore == null) {
                        datiTopTotal.setText("总分:" + paperBean.getTotalScore() + "分");
                    } else {
                        datiTopTotal.setText("总分:" + fullScore + "分");
                    }
                }
                mZhengQueLvTextView.setText((int) (ExamDataManager.getInstance().getAccuracy() * 100) + "%");
            }
            // The level uses the same truncated percent as the accuracy text.
            updateStudyLevel((int) (ExamDataManager.getInstance().getAccuracy() * 100));
        } else {
            showToast(R.string.strDataError);
        }
    }

    /**
     * 更新学习水平等级显示
     */
    private void updateStudyLevel(int total) {
        // Levels by percent: 0 to 49, 50 to 69, 70 to 85, then everything else. For example, 85
        // gets the third level and 86 the fourth. A negative value fails the first three checks,
        // so it also lands in the fourth.
        if (0 <= total && total < 50) {
            activitySubjectTitle.setText(R.string.strStudyLowTitle);
            activitySubjectTitleTv.setText(R.string.strStudyLow);

        } else if (50 <= total && total < 70) {
            activitySubjectTitle.setText(R.string.strStudyTitleTwo);
            activitySubjectTitleTv.setText(R.string.strStudyTwo);

        } else if (70 <= total && total < 86) {
            activitySubjectTitle.setText(R.string.strStudyTitleThree);
            activitySubjectTitleTv.setText(R.string.strStudyThree);

        } else {
            activitySubjectTitle.setText(R.string.strStudyTitleFour);
            activitySubjectTitleTv.setText(R.string.strStudyFour);

        }
    }

    /**
     * Uploads the answers held in ExamDataManager. paperBean falls back to the shared paper and
     * must be non-null there. startTime is when the paper was started, as TimeRecorder stored it,
     * and submitTime is the moment of upload.
     */
    private void submitAnswers() {
        if (answerPresenter == null) {
            answerPresenter = new ExamAnswerPresenter(this);
        }
        // The start time is looked up by paperId, so paperId must already hold the id of the
        // answered paper.
        long startTime = TimeRecorder.getTime(this, paperId);
        long submitTime = System.currentTimeMillis();
        if (paperBean == null) {
            paperBean = ExamDataManager.getInstance().getPaper();
        }
        //考试用时
        String spendTimeSrc = paperBean.getSpendTime();
        // A missing spend time is stored back as "0" and 0 is uploaded. Any other value must parse
        // as a whole number, so text such as "12.5" throws here.
        if (spendTimeSrc == null) {
            paperBean.setSpendTime("0");
            answerPresenter.uploadAnswers(subjectId, paperId, startTime, submitTime, ExamDataManager.getInstance().getAnswers(), 0, saveType, examMode, answeredFlag);
        } else {
            answerPresenter.uploadAnswers(subjectId, paperId, startTime, submitTime, ExamDataManager.getInstance().getAnswers(), Integer.parseInt(paperBean.getSpendTime()), saveType, examMode, answeredFlag);
        }

    }

    /**
     * One handler serves all six click targets, choosing the action from the view id.
     */
    @OnClick({R.id.report_error_subject_jiexi, R.id.report_all_subject_jiexi, R.id.report_redo, R.id.top_title_back, R.id.top_share_view, R.id.activity_subject_bt})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.report_error_subject_jiexi:
                openAnalysis(true, subjectId);
                break;
            case R.id.report_all_subject_jiexi:
                openAnalysis(false, subjectId);
                break;
            case R.id.report_redo:
                // Shared exam data is cleared before redoPaper opens a fresh answering screen and
                // closes this one.
                ExamDataCleaner.clear();
                redoPaper();
                break;
            case R.id.top_title_back:
                ExamDataCleaner.clear();
                finish();
                break;
            case R.id.top_share_view:
                // Each tap builds a new dialog. The field keeps it so shareCallback can dismiss it
                // after a platform is picked.
                shareDialog = new ShareDialog(this);
                shareDialog.setShareCallback(shareCallback);
                shareDialog.show();
                break;
            case R.id.activity_subject_bt:
                intent = new Intent(this, ZYFuntalkActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The shared exam data is cleared after the default back handling, so leaving by the
        // system back key resets it just like the back icon does.
        super.onBackPressed();
        ExamDataCleaner.clear();
    }

    @Override
    public void onDataLoaded(Object reply) {
        // Every reply is cast to ZYBaseHttpBean first. Reply types other than the three handled
        // below are ignored.
        ZYBaseHttpBean bean = (ZYBaseHttpBean) reply;
        if (bean instanceof ZYPaperQuestionListBeanNew) {
            ZYPaperQuestionListBeanNew zyPaperQuestionListBeanNew = (ZYPaperQuestionListBeanNew) bean;
            String jsonData = zyPaperQuestionListBeanNew.getData();
            // An empty data string shows the server message and leaves the report undrawn.
            if (!TextUtils.isEmpty(jsonData)) {
                Gson gson = new GsonBuilder().create();
                ZYPaperQuestionListBean zyPaperQuestionListBean = gson.fromJson(jsonData, ZYPaperQuestionListBean.class);
                // index restarts at 0 and becomes a running question number across the whole
                // paper.
                index = 0;
                for (int i = 0; i < zyPaperQuestionListBean.getQuestions().size(); i++) {
                    QuestionsBean questionsBean = zyPaperQuestionListBean.getQuestions().get(i);
                    // Types 5 and below count as one question. A higher type with sub-questions
                    // gives each sub its own number, and every sub shares the parent's bigIndex.
                    // For types [1, 6 with three subs, 2]: numbers 0; 1, 2, 3; 4, with bigIndex 0,
                    // 1, 1, 1, 2. The parent ends with its last sub's number, 3. A higher type
                    // without subs counts as one question.
                    if (Integer.parseInt(questionsBean.getSbjType()) <= 5) {
                        questionsBean.setBigIndex(i);
                        questionsBean.setIndex(index);
                        index = index + 1;
                    } else {
                        List<QuestionsBean.SbjSubContentListBean> subList = questionsBean.getSbjSubContentList();
                        if (subList != null && subList.size() > 0) {
                            for (int s = 0; s < subList.size(); s++) {
                                subList.get(s).setBigIndex(i);
                                subList.get(s).setIndex(index);
                                questionsBean.setBigIndex(i);
                                questionsBean.setIndex(index);
                                index = index + 1;
                            }
                        } else {
                            questionsBean.setBigIndex(i);
                            questionsBean.setIndex(index);
                            index = index + 1;
                        }
                    }

                }

                // The paper must be stored before showPaperData, since that method reads it back
                // from ExamDataManager.
                ExamDataManager.getInstance().setPaper(zyPaperQuestionListBean);
                showPaperData();
            } else {
                showToast(zyPaperQuestionListBeanNew.getMessage());
            }
        }else if (bean instanceof ZYUploadExamAnswersBeanNew) {
            //答案上传以后返回的结果
            ZYUploadExamAnswersBeanNew.DataBean data = ((ZYUploadExamAnswersBeanNew) bean).getData();
            // Handles the reply to uploadAnswers. The server's record id replaces recordId, so
            // later shares point to this upload.
            tvTime.setText(data.getJiaoJuanTime());
            recordId = data.getRid() + "";
            fillUploadData(data);
            dismissLoading();
        } else if (bean instanceof ZYUserExamRecordDataBean) {
            // 展示考试分析的界面
            dismissLoading();
            // Only code 1 counts as success; any other code shows the server message.
            ZYUserExamRecordDataBean analyseBean = (ZYUserExamRecordDataBean) bean;
            if (1 == analyseBean.getCode()) {
                ZYUserExamRecordDataBean.DataBean.AnalyseDataBean analyseData = analyseBean.getData().getAnalyseData();
                tvTime.setText(analyseData.getPostTime());
                recordId = analyseData.getExamRecordId() + "";
                fillAnalyseData(analyseData);
            } else {
                showToast(analyseBean.getMessage());
            }
        }

    }

    /**
     * Shared counter: filled from key_index, rebuilt while numbering a paper reply, and reset
     * before review screens open.
     */
    private int index;
    private String from;
    private String paperTypeName;
    /**
     * Page name ("zhangjielianxi" or "mokaodasai") that share() uses when the paper has an empty
     * share link.
     */
    private String typeTag;
    /**
     * Filled in share(); it keeps its value across calls when the paper gives no link.
     */
    private String shareUrl;
    /**
     * Subject id from key_subject_id, passed to load, upload and review screens.
     */
    private int subjectId;

    /**
     * 打开解析界面
     *
     * @param isErrorOnly 是否只看错题
     */
    private void openAnalysis(boolean isErrorOnly, int subjectId) {
        // In error-only mode the first wrong question's number is taken before the check. With no
        // wrong questions, a toast is shown and nothing opens.
        if (isErrorOnly) {
            List<QuestionsBean> questionsBeanList = ExamDataManager.getInstance().getErrorQuestions(true);
            index = ExamDataManager.getInstance().getFirstErrorIndex();//错题第一题的序号
            if (questionsBeanList == null || questionsBeanList.size() == 0) {
                showToast("当前无错题");
                return;
            }
        } else {
            index = ExamDataManager.getInstance().getFirstIndex();
        }
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", paperName);
        intent.putExtra("key_paper_type", paperType);
        // Mode 3 opens ZYDatiActivity for review, and key_view_error limits it to wrong questions.
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_view_error", isErrorOnly);
        intent.putExtra("key_subject_id", subjectId);
        intent.putExtra("key_lanmuid", columnId);
        intent.putExtra("key_index", ExamDataManager.getInstance().getTotalCount());
        intent.putExtra("key_isIndex", "0");

        startActivity(intent);
    }

    /**
     * The tapped QuestionsBean is ignored; only the three positions are passed on to
     * openQuestionDetail.
     */
    private OnAnswerSelectedListener questionClickListener = new OnAnswerSelectedListener() {
        @Override
        public void onQuestionClick(QuestionsBean question, int position, int smallPosition, int anliPosition) {
            openQuestionDetail(position, smallPosition, anliPosition);

        }
    };

    /**
     * 重新做卷
     */
    private void redoPaper() {
        // Mode 1 with key_redo 1 opens a new answering pass for the same paper, subject and exam
        // mode.
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", paperName);
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_mode", 1);
        intent.putExtra("key_kaoshi_moshi", examMode);
        intent.putExtra("key_lanmuid", columnId);
        intent.putExtra("key_subject_id", subjectId);
        intent.putExtra("key_redo", 1);
        intent.putExtra("key_isIndex", "0");
        startActivity(intent);
        // Closing this report keeps it out of the back stack, so the user does not return to the
        // old result.
        finish();
    }

    /**
     * key_index carries the total question count, which ZYDatiActivity reads as totalCount;
     * getFirstIndex() only goes into the index field. The tapped question travels in position,
     * anlipostion and key_smallpostion.
     */
    private void openQuestionDetail(int position, int smallPosition, int anliPosition) {
        index = ExamDataManager.getInstance().getFirstIndex();
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", paperName);
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_view_error", false);
        intent.putExtra("key_lanmuid", columnId);
        intent.putExtra("key_redo", 0);
        intent.putExtra("key_kaoshi_moshi", examMode);
        intent.putExtra("position", position);
        intent.putExtra("anlipostion", anliPosition);
        intent.putExtra("anliBaoGao", true);
        intent.putExtra("key_smallpostion", smallPosition);
        intent.putExtra("key_index", ExamDataManager.getInstance().getTotalCount());
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject_report;
    }

    @SuppressLint("SetTextI18n")
    private void fillAnalyseData(ZYUserExamRecordDataBean.DataBean.AnalyseDataBean analyse) {
        String avgScore = null;//平均分
        String myScore = null;//本次考试的分数
        //花费的时间
        String spendTime = String.valueOf(analyse.getTakeTime());
        if (spendTime.contains(".")) {
            String spend1 = spendTime.substring(0, spendTime.indexOf("."));
            mSpendTimeView.setText(TimeFormatUtils.formatTime(Integer.parseInt(spend1)));
            reportZongfenText.setText(TimeFormatUtils.formatTime(Integer.parseInt(spend1)));
        } else {
            mSpendTimeView.setText(TimeFormatUtils.formatTime(Integer.parseInt("" + spendTime)));
            reportZongfenText.setText(TimeFormatUtils.formatTime(Integer.parseInt("" + spendTime)));
        }
        // Mode 2 gets only the time here; its grid and counts come from showPaperData, which the
        // paper reply triggers.
        if (examMode != 2) {
            //获得的分数
            myScore = analyse.getMyScore() + "";
            // A leading zero is dropped from the score, so "0.5" shows ".5". Only the exact string
            // "0.0" keeps its zero.
            if (myScore.startsWith("0") && !myScore.equals("0.0")) {
                String myScoreLaterShow = myScore.substring(1, myScore.length());
                mDefenTwoTextview.setText(myScoreLaterShow);
            } else {
                mDefenTwoTextview.setText(myScore);
            }
            //平均分数
            avgScore = CourseIdUtils.formatScore(analyse.getAvgScore());
            mZongFenView.setText(avgScore + "分");

            //正确率百分比

            mArcProgress.setMax(ExamDataManager.getInstance().getTotalCount());
            mArcProgress.setProgress(ExamDataManager.getInstance().getRightCount());
            if (fullScore == null) {
                // 总分
                datiTopTotal.setText("总分:" + analyse.getSumScore() + "分");
            } else {
                datiTopTotal.setText("总分:" + fullScore + "分");
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void fillUploadData(ZYUploadExamAnswersBeanNew.DataBean data) {
        String avgScore = null;//平均分
        String myScore = null;//本次考试的分数
        String spendTime = String.valueOf(data.getTakeTime());
        // The time taken is handled exactly as in fillAnalyseData: any decimal part is cut before
        // formatting.
        if (spendTime.contains(".")) {
            String spend1 = spendTime.substring(0, spendTime.indexOf("."));
            mSpendTimeView.setText(TimeFormatUtils.formatTime(Integer.parseInt(spend1)));
            reportZongfenText.setText(TimeFormatUtils.formatTime(Integer.parseInt(spend1)));
        } else {
            mSpendTimeView.setText(TimeFormatUtils.formatTime(Integer.parseInt("" + spendTime)));
            reportZongfenText.setText(TimeFormatUtils.formatTime(Integer.parseInt("" + spendTime)));
        }
        // After an upload the list is built here, because on this path no paper reply arrives to
        // run showPaperData.
        if (examMode == 2) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
            mRecyclerView.setNestedScrollingEnabled(false);
            List<QuestionsBean> list = ExamDataManager.getInstance().getQuestionList(false);
            ListQuestionAdapter adapter = new ListQuestionAdapter(mContext, list, examMode, 0, isNight);
            adapter.setOnQuestionClickListener(questionClickListener);
            mRecyclerView.setAdapter(adapter);
            activitySubjectNumber.setText("" + ExamDataManager.getInstance().getRightCount());

            activitySubjectNumberTotal.setText("" + ExamDataManager.getInstance().getTotalCount());
            reportDefenProgressText.setMax(ExamDataManager.getInstance().getTotalCount());
            reportDefenProgressText.setProgress(ExamDataManager.getInstance().getRightCount());
            reportDefenZhengquelvText.setText((int) (ExamDataManager.getInstance().getAccuracy() * 100) + "%");
            tvRightNum.setText(ExamDataManager.getInstance().getRightCount() + "/" + ExamDataManager.getInstance().getTotalCount());
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setNestedScrollingEnabled(false);
            List<DatikaBean> list = ExamDataManager.getInstance().getDatikaList(false);
            DatiPracticeAdapter adapter = new DatiPracticeAdapter(this, list, examMode, 0, isNight);
            adapter.setReportMode(true);
            adapter.setOnQuestionClickListener(questionClickListener);
            mRecyclerView.setAdapter(adapter);

            // ExamDataManager must still hold the answered paper here, since getPaperId is called
            // without a null check.
            paperBean = ExamDataManager.getInstance().getPaper();
            paperId = paperBean.getPaperId();


            myScore = data.getScore() + "";
            // Same leading-zero trimming as in fillAnalyseData: "0.5" shows ".5", and "0.0" is
            // kept.
            if (myScore.startsWith("0") && !myScore.equals("0.0")) {
                String myScoreLaterShow = myScore.substring(1, myScore.length());
                mDefenTwoTextview.setText(myScoreLaterShow);
            } else {
                mDefenTwoTextview.setText(myScore);
            }
            //平均分数
            avgScore = CourseIdUtils.formatScore(data.getAvgScore());
            mZongFenView.setText(avgScore + "分");

            //正确率百分比

            mArcProgress.setMax(ExamDataManager.getInstance().getTotalCount());
            mArcProgress.setProgress(ExamDataManager.getInstance().getRightCount());
            if (fullScore == null) {
                // 总分
                datiTopTotal.setText("总分:" + data.getTotalScore() + "分");
            } else {
                datiTopTotal.setText("总分:" + fullScore + "分");
            }
            mZhengQueLvTextView.setText((int) (ExamDataManager.getInstance().getAccuracy() * 100) + "%");
        }
        // The level is set in both modes from the truncated accuracy percent.
        updateStudyLevel((int) (ExamDataManager.getInstance().getAccuracy() * 100));
    }

    private ShareDialog shareDialog;
    private ShareInfo shareResult;
    private ShareCallback shareCallback = new ShareCallback() {
        @Override
        public void onShare(ShareInfo shareInfo) {
            // The chosen target is stored so share() can read its platform after the permission
            // result arrives.
            shareResult = shareInfo;
            // 获得权限后再分享
            PermissionUtils.requestPermission(ZYSubjectReportActivity.this, 8,
                    new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode) {
                            share();
                        }
                    });
            // The dialog closes right after the request is made, whether or not permission is
            // granted.
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }
    };

    /**
     * 分享
     */
    private void share() {
        // The paper's report link is used only when both the paper and its link are present. An
        // empty link with a known typeTag falls back to a fixed page named by that tag.
        if (ExamDataManager.getInstance().getPaper() != null && ExamDataManager.getInstance().getPaper().getBaoGaoFenXiangLianJie() != null) {
            shareUrl = ExamDataManager.getInstance().getPaper().getBaoGaoFenXiangLianJie();
            if (TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(typeTag)) {
                shareUrl = "http://m.report.example/mobile/exam/" + typeTag + ".html";
            }
        }
        // With no link, a toast is shown instead of opening any share target.
        if (!TextUtils.isEmpty(shareUrl)) {
            StringBuilder url = new StringBuilder();
            // Paper types 2 and 3 are both sent as paperType 1 or 3, because type 2 maps to 1. For
            // example, paperType 2 with record 57 gives the query
            // ?uId=…&rId=57&paperType=1&appId=45. All other types are sent unchanged.
            if (paperType == 2 || paperType == 3) {
                url.append(shareUrl);
                url.append("?uId=");
                url.append(UserSession.getUserId());
                url.append("&rId=");
                url.append(recordId);
                url.append("&paperType=");
                url.append(paperType != 2 ? paperType : 1);
                url.append("&appId=");
                url.append(45);
            } else {
                url.append(shareUrl);
                url.append("?uId=");
                url.append(UserSession.getUserId());
                url.append("&rId=");
                url.append(recordId);
                url.append("&paperType=");
                url.append(paperType);
                url.append("&appId=");
                url.append(45);
            }
            ShareHelper shareHelper = new ShareHelper(ZYSubjectReportActivity.this);
            // The app name and share text go out as title and description, together with the built
            // link, to the chosen platform.
            shareHelper.share(shareResult.getPlatform(), getString(R.string.app_name),
                    getString(R.string.strShare), url.toString());

            // The platform keyword is passed on so reportShareEvent can log one analytics event
            // per target.
            reportShareEvent(shareResult.getPlatform().mKeyword);
        } else {
            showToast(R.string.strShareUrlNotExist);
        }
    }

    /**
     * 统计分享事件
     *
     * @param target 分享到的目标
     */
    public void reportShareEvent(String target) {
        // The keyword is matched without regard to case against "qq", "qzone", "wechat" and
        // "wxcircle"; any other keyword sends no event.
        if (target.equalsIgnoreCase("qq")) {//分享到qq好友
            MobclickAgent.onEvent(mContext, "events_qq_share_answer");
        } else if (target.equalsIgnoreCase("qzone")) {//分享到qq空间
            MobclickAgent.onEvent(mContext, "events_qq_platform_share_answer");
        } else if (target.equalsIgnoreCase("wechat")) {//分享到微信好友
            MobclickAgent.onEvent(mContext, "events_wx_share_answer");
        } else if (target.equalsIgnoreCase("wxcircle")) {//分享到微信朋友圈
            MobclickAgent.onEvent(mContext, "events_wx_platform_share_answer");
        }
    }

    @Override
    public void showError(String error) {
        // Any load or upload error closes the report after the default error handling.
        super.showError(error);
        finish();
    }

    private void applyTheme() {
        AppUtils.setNightTitleStyle(tvSubjectType, isNight);
        AppUtils.setNightTitleStyle(tvType, isNight);

        AppUtils.setNightSubtitleStyle(tvTimeTitle, isNight);
        AppUtils.setNightSubtitleStyle(tvTime, isNight);

        AppUtils.setNightTitleStyle(mTitleView, isNight);
        AppUtils.setNightStyle(ivBack, isNight);
        AppUtils.setNightTextColor(tcDeFen, mContext.getResources().getColor(R.color.color_blue_night), 0, isNight);
        AppUtils.setNightSubtitleStyle(tvZhengQueLv2, isNight);

        AppUtils.setNightSubtitleStyle(tvScore, isNight);
        AppUtils.setNightSubtitleStyle(tvZhengQueLv, isNight);
        AppUtils.setNightSubtitleStyle(tvMyTime, isNight);
        AppUtils.setNightSubtitleStyle(tvMyTime2, isNight);

        AppUtils.setNightTitleStyle(activitySubjectTitleTv, isNight);

        AppUtils.setNightStyle(reportErrorSubjectJiexi, isNight);
        AppUtils.setNightStyle(reportAllSubjectJiexi, isNight);
        AppUtils.setNightTitleStyle(reportRedo, isNight);

        AppUtils.setNightStyle(datiReportTv, isNight);
        AppUtils.setNightStyle(mZhengQueLvTextView, isNight);
        AppUtils.setNightStyle(mZongFenView, isNight);
        AppUtils.setNightStyle(mSpendTimeView, isNight);
        AppUtils.setNightStyle(reportZongfenText, isNight);
        AppUtils.setNightStyle(reportDefenZhengquelvText, isNight);
        AppUtils.setNightStyle(tvTrueTitle, isNight);
        AppUtils.setNightStyle(tvRemindTile, isNight);
        AppUtils.setNightStyle(activitySubjectTitle, isNight);
        // Night mode darkens the three buttons, the divider lines and the page background, and
        // switches to a light status-bar font and the night share icon.
        if (isNight) {
            /**
             * 解析背景色
             */
            reportErrorSubjectJiexi.setBackgroundColor(mContext.getResources().getColor(R.color.color_report_btn_bg_night));
            reportAllSubjectJiexi.setBackgroundColor(mContext.getResources().getColor(R.color.color_report_btn_bg_night));
            reportRedo.setBackgroundColor(mContext.getResources().getColor(R.color.color_report_btn_bg_night));

            line1.setBackgroundColor(mContext.getResources().getColor(R.color.color_line_night));
            line2.setBackgroundColor(mContext.getResources().getColor(R.color.color_line_night));
            tvLine4.setBackgroundColor(mContext.getResources().getColor(R.color.color_line_night));
            ImmersionBar.with(this).reset().statusBarDarkFont(false).init();
            llAll.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_night));

            topShareView.setBackground(getResources().getDrawable(R.mipmap.lx_fx_night));

        } else {
            // Only day mode sets the subject button background; night mode leaves its layout
            // default.
            tvSubjectBtn.setBackgroundResource(R.drawable.bg_btn_solid);
            // In day mode, dark status-bar text is used where supported; otherwise the status bar
            // turns black with light text, so the text stays readable.
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                ImmersionBar.with(this).reset().
                        statusBarDarkFont(true).
                        fitsSystemWindows(true).init();
            } else {
                ImmersionBar.with(this).reset().
                        statusBarDarkFont(false).
                        statusBarColor(R.color.black).
                        fitsSystemWindows(true).init();
            }
            llAll.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_day));
            topShareView.setBackground(getResources().getDrawable(R.mipmap.lx_fx));

        }
    }
}
