/*
 * Shows the details of one exam paper (question count, time limit, full and pass marks, and a
 * description) and starts answering it in ZYDatiActivity. The data comes either from a PaperBean
 * passed in the intent or, when none is passed, from KaoDianPaperPresenter, which reports back
 * through the PaperContract.PaperView callbacks implemented here. initData reads the intent, fills
 * the views and then calls applyTheme. onQuestionListLoaded numbers a question list and hands it
 * to ExamDataManager. The fields filled along the way are read when the start button builds the
 * launch intent, and both back paths clear the exam data first.
 */
package com.zalronix.xiaofang.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.meetsl.scardview.SCardView;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.data.ExamDataCleaner;
import com.zalronix.xiaofang.data.ExamDataManager;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.httpbean.PaperBean;
import com.zalronix.xiaofang.httpbean.QuestionsBean;
import com.zalronix.xiaofang.httpbean.ZYBaseHttpBean;
import com.zalronix.xiaofang.httpbean.ZYKaoDianPaperBean;
import com.zalronix.xiaofang.httpbean.ZYPaperQuestionListBean;
import com.zalronix.xiaofang.presenter.KaoDianPaperPresenter;
import com.zalronix.xiaofang.presenter.PaperPresenter;
import com.zalronix.xiaofang.contract.PaperContract;
import com.zalronix.xiaofang.utils.SpUtils;
import com.zalronix.xiaofang.utils.ToastUtils;
import com.zalronix.xiaofang.utils.AppUtils;

import java.util.List;

/**
 * 试卷详情页面
 */

public class ZYPaperDetailActivity extends BaseActivity implements PaperContract.PaperView {

    @BindView(R.id.paper_start_button)
    View mStartButton;
    @BindView(R.id.paper_details_kaoshi_type)
    TextView mPaperTypeView;
    @BindView(R.id.top_title_content_tv)
    TextView mTopTitleView;
    @BindView(R.id.paper_details_name_textview_title)
    TextView mPaperNameViewTitle;
    @BindView(R.id.paper_details_name_textview)
    TextView mPaperNameView;
    @BindView(R.id.paper_details_count_textview_title)
    TextView mPaperCountViewTitle;
    @BindView(R.id.paper_details_count_textview)
    TextView mPaperCountView;
    @BindView(R.id.paper_details_time_textview_title)
    TextView mTimeViewTitle;
    @BindView(R.id.paper_details_time_textview)
    TextView mTimeView;
    @BindView(R.id.paper_details_manfen_textview_title)
    TextView mManFenViewTitle;
    @BindView(R.id.paper_details_manfen_textview)
    TextView mManFenView;
    @BindView(R.id.paper_mPaperDec)
    TextView paperMPaperDec;
    @BindView(R.id.tvSubjectIns)
    TextView tvSubjectIns;

    /**
     * Read from key_type. It is sent as key_lanmuid in place of lanmuId only when paperType is 2.
     */
    private int type;
    private int paperId;
    private int lanmuId;
    private String paperDesc;
    private String paperName;
    private int subjectId;
    private String fullScore;
    private KaoDianPaperPresenter loader;
    /**
     * After a question list is numbered, this holds the count of numbered items, and the start
     * button passes it on as key_index. It stays 0 if no list was loaded.
     */
    private int questionIndex;
    private PaperPresenter presenter;
    /**
     * Defaults to 2 when the intent has no key_paper_type. It decides mode in initData and which
     * extras the start methods add.
     */
    private int paperType;
    /**
     * Time limit in minutes, as text, taken from the PaperBean or the loaded paper.
     */
    private String kaoShiTime;
    /**
     * Starts as key_mode (default 1) but is replaced for paper types 1 to 4. The start button
     * sends it as key_kaoshi_moshi.
     */
    private int mode;
    private boolean nightMode;
    /**
     * The back arrow clears the exam data before finishing, as onBackPressed does.
     */
    @OnClick({R.id.top_title_back, R.id.paper_start_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                ExamDataCleaner.clear();
                finish();
                break;
            case R.id.paper_start_button://答题入口
                startDatiWithIndex();
                break;
        }
    }

    @Override
    public void initData() {
        // 是就是否是夜间模式
        nightMode = (boolean) SpUtils.get(this, "subjectId", false);

        ZYApplicationLike.getInstance().addActivity(this);
        Intent intent = getIntent();
        lanmuId = intent.getIntExtra("key_lanmuid", 0);
        subjectId = intent.getIntExtra("key_subject_id", 0);
        paperId = intent.getIntExtra("key_paper_id", 0);
        type = intent.getIntExtra("key_type", 0);
        paperName = intent.getStringExtra("key_subject_name");
        mode = intent.getIntExtra("key_mode", 1);
        paperType = intent.getIntExtra("key_paper_type", 2);
        // Maps paper type to exam mode: 1→2, 2→1, 3→3, 4→4. Any other value keeps the intent's
        // key_mode and leaves mPaperNameView untouched.
        switch (paperType) {
            case 1:
                mPaperNameView.setText(R.string.chapter_Practice);
                mode = 2;
                break;
            case 2:
                mPaperNameView.setText(R.string.Intelligent_test);
                mode = 1;
                break;
            case 3:
                mPaperNameView.setText(R.string.year_topic);
                mode = 3;
                break;
            case 4:
                mPaperNameView.setText(R.string.Dry_Competition);
                mode = 4;
                break;
            default:
                break;
        }
        // A passed PaperBean supplies everything and overrides key_paper_id and key_subject_name.
        // Without one, the paper is fetched by subject id.
        PaperBean paperBean = (PaperBean) intent.getSerializableExtra("key_paperbean");
        if (paperBean != null) {
            paperId = paperBean.getPaperId();
            paperName = paperBean.getPaperName();
            mPaperTypeView.setText(paperName);
            paperDesc = paperBean.getPaperDec();
            // A null description shows as empty text. Each "<HH> " marker, trailing space
            // included, becomes a blank line, so "A<HH> B" shows as A, a blank line, then B.
            String desc = paperDesc == null ? "" : paperDesc.replace("<HH> ", "\n\n");
            paperMPaperDec.setText(desc);
            mPaperCountView.setText(paperBean.getAllCount() + "道");
            fullScore = paperBean.getManFen();

            kaoShiTime = paperBean.getTime();
            mTimeView.setText(paperBean.getTime() + "分钟");
            mManFenView.setText("满分" + paperBean.getManFen() + "，合格" + paperBean.getHegeFen() + "分");
            kaoShiTime = paperBean.getTime();
            mTimeView.setText(paperBean.getTime() + "分钟");
            mManFenView.setText("满分" + paperBean.getManFen() + "，合格" + paperBean.getHegeFen() + "分");
        } else {
            // The int id is sent as text, so a missing key_subject_id sends "0".
            loadPaper(subjectId + "");
        }
        // Runs after the views are filled. A paper that loads later only changes their text.
        applyTheme();
    }

    /**
     * Creates the presenter on first use and reuses it afterwards. It is given this activity as
     * its view, so results can come back through the callbacks below.
     */
    private void loadPaper(String subjectId) {
        if (loader == null) {
            loader = new KaoDianPaperPresenter(this);
        }
        loader.load(subjectId);
    }

    @Override
    public void onQuestionListLoaded(ZYBaseHttpBean baseHttpBean) {
        if (baseHttpBean instanceof ZYPaperQuestionListBean) {
            ZYPaperQuestionListBean questionListBean = (ZYPaperQuestionListBean) baseHttpBean;
            // questionIndex counts answerable items and bigIndex counts top-level questions. For a
            // question whose type parses above 5 and that has sub-items, each sub-item gets its
            // own index, its position as anliIndex and type "2", and the parent ends up with the
            // last sub-item's index. Example: types 1, 6 (with three sub-items) and 2 get indexes
            // 0; 1, 2, 3 (parent 3); 4, with big indexes 0, 1, 2, and questionIndex ends at 5.
            questionIndex = 0;
            int bigIndex = 0;
            for (int i = 0; i < questionListBean.getQuestions().size(); i++) {
                QuestionsBean questionsBean = questionListBean.getQuestions().get(i);
                //判断是否为案例题
                if (questionsBean.getSbjType() == null || questionsBean.getSbjType().equals("")) {
                    ToastUtils.show("试题类型为空,组题失败");
                    return;
                }
                if (Integer.parseInt(questionsBean.getSbjType()) > 5) {
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentListBeen = questionsBean.getSbjSubContentList();
                    if (sbjSubContentListBeen != null && sbjSubContentListBeen.size() > 0) {
                        for (int position = 0; position < sbjSubContentListBeen.size(); position++) {
                            sbjSubContentListBeen.get(position).setBigIndex(bigIndex);
                            sbjSubContentListBeen.get(position).setIndex(questionIndex);
                            sbjSubContentListBeen.get(position).setAnliIndex(position);
                            questionsBean.setBigIndex(bigIndex);
                            sbjSubContentListBeen.get(position).setSbjType("2");
                            questionsBean.setIndex(questionIndex);
                            questionIndex++;
                        }
                    } else {
                        questionsBean.setBigIndex(bigIndex);
                        questionsBean.setIndex(questionIndex);
                        questionIndex++;
                    }
                } else {
                    questionsBean.setBigIndex(bigIndex);
                    questionsBean.setIndex(questionIndex);
                    questionIndex++;
                }
                bigIndex++;
            }
            // Only a known time sets the limit, so "90" becomes 90.0.
            if (!TextUtils.isEmpty(kaoShiTime)) {
                questionListBean.setTimeLimit(Float.valueOf(kaoShiTime));
            }
            ExamDataManager.getInstance().setPaper(questionListBean);
        }
    }

    @Override
    public void onOtherResult(Object obj, ZYBaseHttpBean other) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onKaoDianPaperLoaded(ZYKaoDianPaperBean zyKaoDianPaperBean) {
        // Code 1 means success. Otherwise, or when data is null, the server message is shown. An
        // empty paperId means the paper has no content yet, and the views stay as they were.
        if (1 == zyKaoDianPaperBean.getCode()) {
            if (zyKaoDianPaperBean.getData() != null) {
                if (!TextUtils.isEmpty(zyKaoDianPaperBean.getData().getPaperId())) {
                    kaoShiTime = zyKaoDianPaperBean.getData().getKaoShiTime();
                    // paperId arrives as text and is parsed to an int. The description view is
                    // updated only when its text is non-empty.
                    paperId = Integer.parseInt(zyKaoDianPaperBean.getData().getPaperId());
                    mPaperCountView.setText(zyKaoDianPaperBean.getData().getZongTiShu() + "道");
                    mTimeView.setText(kaoShiTime + "分钟");
                    mManFenView.setText("满分" + zyKaoDianPaperBean.getData().getManFen() + "，合格" + zyKaoDianPaperBean.getData().getHeGeFen() + "分");
                    fullScore = zyKaoDianPaperBean.getData().getManFen();
                    String paperDec = zyKaoDianPaperBean.getData().getPaperDec();
                    if (!TextUtils.isEmpty(paperDec)) {
                        paperDec = paperDec.replace("<HH> ", "\n\n");
                        paperMPaperDec.setText(paperDec);
                    }
                } else {
                    ToastUtils.show("暂无内容，敬请期待");
                }
            } else {
                ToastUtils.show(zyKaoDianPaperBean.getMessage());
            }
        } else {
            ToastUtils.show(zyKaoDianPaperBean.getMessage());
        }
    }

    /**
     * 开始答题
     */
    private void startDatiWithIndex() {
        // Start-button path. key_mode is always 2, the derived mode goes in key_kaoshi_moshi, and
        // the numbered count goes in key_index. Finishing means back does not return here.
        Intent intent = new Intent(this, ZYDatiActivity.class);
        // Paper type 2 adds key_detele and sends the key_type value as key_lanmuid.
        if (paperType == 2) {
            intent.putExtra("key_detele", 1);
            intent.putExtra("key_lanmuid", type);
        } else {
            intent.putExtra("key_lanmuid", lanmuId);
        }
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", paperName);
        intent.putExtra("key_subject_id", subjectId);
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_kaoshi_moshi", mode);
        intent.putExtra("key_tixing", kaoShiTime);
        intent.putExtra("key_manfen", fullScore);
        intent.putExtra("key_index", questionIndex);
        intent.putExtra("key_redo", 1);
        startActivity(intent);
        finish();

    }

    /**
     * 开始新答题
     */
    private void startDatiFresh() {
        // Unlike the start-button path, this sends key_redo 0, paperType as key_kaoshi_moshi and
        // always lanmuId, with no subject id or key_index.
        Intent intent = new Intent(this, ZYDatiActivity.class);
        if (paperType == 2) {
            intent.putExtra("key_detele", 1);
        }
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", paperName);
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_kaoshi_moshi", paperType);
        intent.putExtra("key_lanmuid", lanmuId);
        intent.putExtra("key_redo", 0);
        intent.putExtra("key_tixing", kaoShiTime);
        intent.putExtra("key_manfen", fullScore);
        startActivity(intent);
        finish();
    }


    /**
     * 重新开始答题
     */
    private void startDatiRetry() {
        // Same as the fresh start, but with key_redo 1 and no key_tixing, so no time text is
        // passed.
        Intent intent = new Intent(this, ZYDatiActivity.class);
        if (paperType == 2) {
            intent.putExtra("key_detele", 1);
        }
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", paperName);
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_lanmuid", lanmuId);
        intent.putExtra("key_kaoshi_moshi", paperType);
        intent.putExtra("key_redo", 1);
        intent.putExtra("key_manfen", fullScore);
        startActivity(intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zypaper_detail;
    }


    @Override
    public void onBackPressed() {
        // Clears the exam data before the default back handling finishes the activity.
        ExamDataCleaner.clear();
        super.onBackPressed();
    }

    /**
     * top_title_back is also the back arrow handled in onClick, and applyTheme tints it.
     */
    @BindView(R.id.rlAll)
    RelativeLayout rlAll;
    @BindView(R.id.sCardView)
    SCardView sCardView;
    @BindView(R.id.top_title_back)
    ImageView top_title_back;
    /**
     * Returns false only for paper types 3 and 4. Types 1, 2 and any other value return true.
     */
    private boolean shouldShowTimer() {
        if (paperType == 1) {
            return true;
        } else if (paperType == 4) {
            return false;
        } else if (paperType == 3) {
            return false;
        } else {
            return true;
        }
    }

    private void applyTheme() {
        AppUtils.applyIconTheme(top_title_back, nightMode);
        AppUtils.applyContentTheme(mPaperNameView, nightMode);
        AppUtils.applyContentTheme(mPaperNameView, nightMode);
        AppUtils.applyContentTheme(mPaperCountView, nightMode);
        AppUtils.applyContentTheme(mTimeView, nightMode);
        AppUtils.applyContentTheme(mManFenView, nightMode);
        AppUtils.applyTitleTheme(tvSubjectIns, nightMode);
        AppUtils.applyDescTheme(paperMPaperDec, nightMode);
        AppUtils.applyTitleTheme(mTopTitleView, nightMode);

        // Night: light status-bar text over the dark background.
        if (nightMode) {
            ImmersionBar.with(this)
                    .reset()
                    .statusBarDarkFont(false)
                    .init();
            rlAll.setBackgroundColor(mContext.getResources()
                    .getColor(R.color.color_bg_night));
            sCardView.setCardBackgroundColor(Color.parseColor("#1F1F1F"));
            mPaperTypeView.setTextColor(Color.WHITE);
        } else {
            // 白天模式下充值状态栏颜色
            sCardView.setCardBackgroundColor(Color.parseColor("#ffffff"));
            rlAll.setBackgroundColor(mContext.getResources()
                    .getColor(R.color.color_bg_day));
            mPaperTypeView.setTextColor(Color.parseColor("#ff292929"));
            // Day: dark status-bar text where the system supports it. Otherwise the bar is
            // coloured black and keeps light text so the icons stay readable.
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                // 原生支持黑色字体时，直接修改字体颜色
                ImmersionBar.with(this)
                        .reset()
                        .statusBarDarkFont(true)
                        .fitsSystemWindows(true)
                        .init();
            } else {
                // 原生不支持，就给状态栏着色
                ImmersionBar.with(this)
                        .reset()
                        .statusBarDarkFont(false)
                        .statusBarColor(R.color.black)
                        .fitsSystemWindows(true)
                        .init();
            }
        }
    }
}
