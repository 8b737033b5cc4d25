/*
 * Collects free-text feedback and submits it through FeedBackPresenter. Tapping save trims the
 * input and rejects an empty string with a toast. Otherwise it builds a presenter with an
 * anonymous callback that shows and hides progressDialog, toasts errors and messages, and finishes
 * with result 1004 on a success code. The activity also implements the callback itself, and its
 * own onFeedBackResult finishes on the same code but sets no result.
 */
package com.zalronix.xiaofang.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.httpbean.ZYAddFeedBack;
import com.zalronix.xiaofang.contract.FeedBackContract;
import com.zalronix.xiaofang.presenter.FeedBackPresenter;
import com.zalronix.xiaofang.utils.ToastUtils;

public class ZYFeedBackActivity extends BaseActivity implements FeedBackContract.FeedBackCallback {

    @BindView(R.id.top_title_right_content_tv)
    TextView topTitleRightContentTv;
    @BindView(R.id.top_title_right_save)
    TextView topTitleRightSave;
    @BindView(R.id.activity_feed_et)
    EditText activityFeedEt;
    private InputMethodManager inputMethodManager;

    @Override
    public int getLayoutId() {
        return R.layout.acticity_feed_back;
    }

    @Override
    public void initView() {

        ZYApplicationLike.getInstance().addActivity(this);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        topTitleRightContentTv.setText("帮助与反馈");
        topTitleRightSave.setText("提交");
    }

    @OnClick({R.id.top_title_right_back, R.id.top_title_right_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_back:
                finish();
                break;
            case R.id.top_title_right_save:
                // Trimming first means input of only spaces counts as empty; for example "   "
                // becomes "" and gets the empty-input toast.
                final String s = activityFeedEt.getText().toString().trim();
                if (!s.equals("")) {
                    // The callback passed here is this anonymous object, not the activity, so this
                    // submit's result reaches the anonymous onFeedBackResult below.
                    FeedBackPresenter feedBackPresenter = new FeedBackPresenter(new FeedBackContract.FeedBackCallback() {
                        @Override
                        public void showProgress() {
                            progressDialog.show();
                        }

                        @Override
                        public void hideProgress() {
                            // hide() keeps the dialog object, so showProgress can show it again on
                            // a later submit.
                            progressDialog.hide();
                        }

                        @Override
                        public void onFeedBackResult(ZYAddFeedBack zyAddFeedBack) {
                            // Shows the server message and closes with result code 1004 when the
                            // response code is 1.
                            ToastUtils.showToast(zyAddFeedBack.getMessage());
                            if (1 == zyAddFeedBack.getCode()) {
                                Intent intent = new Intent();
                                setResult(1004, intent);
                                finish();
                            }
                        }

                        @Override
                        public void showError(String str) {
                            ToastUtils.showToast(str);
                        }

                        @Override
                        public void showMessage(String message) {
                            ToastUtils.showToast(message);
                        }
                    }, s);
                    // A new presenter is built on each tap, carrying the trimmed text passed as
                    // its second constructor argument.
                    feedBackPresenter.submit();
                } else {
                    ToastUtils.showToast("反馈页面不能为空");

                }
                break;
        }
    }

    @Override
    public void onFeedBackResult(ZYAddFeedBack zyAddFeedBack) {
        if (1 == zyAddFeedBack.getCode()) {
            finish();
        }
        ToastUtils.showToast(zyAddFeedBack.getMessage());

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
