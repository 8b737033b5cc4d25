/*
 * Shows an answer card: a five-column grid of the questions held by ExamDataManager, from which
 * the user either jumps to a question or submits. Choosing a question returns result code 2002
 * with its position, small position and case position. Submitting returns 2003, at once when no
 * question is left undone, otherwise after the user confirms a dialog. The intent's key_mode picks
 * the adapter: mode 3, practice, uses ListQuestionAdapter and hides the submit button, while other
 * modes use DatiAdapter. Night mode, read once from preferences, sets the title, back icon, status
 * bar and page background.
 */
package com.zalronix.xiaofang.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.datika.DatiAdapter;
import com.zalronix.xiaofang.adapter.report.ListQuestionAdapter;
import com.zalronix.xiaofang.customview.dialog.ConfirmDialog;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.httpbean.QuestionsBean;
import com.zalronix.xiaofang.listener.datika.OnAnswerSelectedListener;
import com.zalronix.xiaofang.data.ExamDataManager;
import com.zalronix.xiaofang.utils.AppUtils;
import com.zalronix.xiaofang.utils.SpUtils;

import java.util.List;

/**
 * 考试答题卡界面，用于展示与操作考试答题卡界面对应的业务逻辑。
 */
public class ZYTestDaTiKaActivity extends BaseActivity {

    @BindView(R.id.top_title_back)
    ImageView ivBack;
    @BindView(R.id.top_title_content_tv)
    TextView mTitleView;
    @BindView(R.id.top_share_view)
    LinearLayout top_share_view;
    @BindView(R.id.datika_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.datika_commit_answer_btn)
    TextView mCommitView;
    @BindView(R.id.llAll)
    LinearLayout llAll;
    private int examMode;
    private boolean isNightMode;   //夜间模式

    /**
     * Both adapters share this listener; it only returns the chosen indices under result code 2002
     * and closes the card.
     */
    private OnAnswerSelectedListener answerListener = new OnAnswerSelectedListener() {
        @Override
        public void onAnswerSelected(QuestionsBean bean, int position, int smallPostion, int anliPostion) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("key_smallpostion", smallPostion);
            intent.putExtra("anlipostion", anliPostion);
            setResult(2002, intent);
            ZYTestDaTiKaActivity.this.finish();
        }
    };

    @Override
    public void initData() {
        ZYApplicationLike.getInstance().addActivity(this);
        ivBack.setVisibility(View.GONE);
        top_share_view.setVisibility(View.VISIBLE);
        top_share_view.setBackgroundResource(R.drawable.icn_guanbi);
        // Night mode comes from the preference stored under the key "subjectId" and defaults to
        // false when that key is unset.
        isNightMode = (boolean) SpUtils.get(this, "subjectId", false);
        mTitleView.setText(R.string.strDatika);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        Intent intent = getIntent();
        // Reading the extra twice does not fail on null, because the first test stops on null; the
        // submit button is hidden only when the value is exactly "0".
        if (intent.getStringExtra("key_wrong_question") != null && intent.getStringExtra("key_wrong_question").equals("0")) {
            mCommitView.setVisibility(View.GONE);
        }
        // Missing extras default to exam mode 2, mode 1, redo 0 and viewError false.
        examMode = intent.getIntExtra("key_kaoshi_moshi", 2);
        int mode = intent.getIntExtra("key_mode", 1);
        int redo = intent.getIntExtra("key_redo", 0);
        boolean viewError = intent.getBooleanExtra("key_view_error", false);
        // The manager is passed true only in practice mode with key_view_error set; for example,
        // mode 1 with viewError true still passes false.
        List<QuestionsBean> data = ExamDataManager.getInstance().getQuestionList(mode == 3 && viewError);
        if (mode == 3) {
            //练习时
            ListQuestionAdapter mAdapter = new ListQuestionAdapter(mContext, data, examMode, redo, isNightMode);
            mAdapter.setOnAnswerSelectedListener(answerListener);
            mRecyclerView.setAdapter(mAdapter);
            mCommitView.setVisibility(View.GONE);
        } else {
            DatiAdapter mAdapter = new DatiAdapter(mContext, data, examMode);
            mAdapter.setOnAnswerSelectedListener(answerListener);
            mRecyclerView.setAdapter(mAdapter);
        }
        // Theming runs after isNightMode has been read above; calling it earlier would always use
        // day colors.
        applyStatusBarTheme();
    }

    @OnClick({R.id.top_title_back, R.id.datika_commit_answer_btn, R.id.top_share_view,})
    public void onClick(View view) {
        // The back case has no break and falls through to the close case, so both ids just finish
        // without setting a result.
        switch (view.getId()) {
            case R.id.top_title_back:
                //返回按钮
            case R.id.top_share_view:
                //关闭按钮
                this.finish();
                break;
            case R.id.datika_commit_answer_btn:
                //交卷按钮
                if (ExamDataManager.getInstance().getUndoneCount() < 1) {
                    setResult(2003);
                    this.finish();
                } else {
                    showSubmitDialog();
                }
                break;
        }
    }

    private void showSubmitDialog() {
        // Only the confirm callback sets result 2003 and closes the card; no result is set
        // otherwise.
        ConfirmDialog.newInstance("确认交卷？", "本次练习还有题目未答", "继续做题", "交卷", isNightMode)
                .setConfirmCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        setResult(2003);
                        ZYTestDaTiKaActivity.this.finish();
                    }
                }).show(getSupportFragmentManager());
    }

    private void applyStatusBarTheme() {
        AppUtils.applyTitleTheme(mTitleView, isNightMode);
        AppUtils.applyBackTheme(ivBack, isNightMode);
        if (isNightMode) {
            ImmersionBar.with(this).reset().statusBarDarkFont(false).fitsSystemWindows(true).init();
            llAll.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_night));
        } else {
            // In day mode, a device that cannot draw dark status-bar icons gets a black status bar
            // with light icons, so the icons stay visible.
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                ImmersionBar.with(this).reset().statusBarDarkFont(true).fitsSystemWindows(true).init();
            } else {
                ImmersionBar.with(this).reset().statusBarDarkFont(false).statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }
            llAll.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_day));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_datika;
    }
}
