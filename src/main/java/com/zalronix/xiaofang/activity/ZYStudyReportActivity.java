/*
 * Shows a loading state, asks StudyTimePresenter for the report address, and opens that address in
 * a WebView with JavaScript enabled. The presenter answers through the StudyReportContainer.View
 * methods: a usable URL shows the page, a missing one shows the empty state, and warnings or
 * errors show the error state.
 */
package com.zalronix.xiaofang.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.contract.StudyReportContainer;
import com.zalronix.xiaofang.customview.MultipleStatusView;
import com.zalronix.xiaofang.httpbean.StudyReportUrlBean;
import com.zalronix.xiaofang.presenter.StudyTimePresenter;

/**
 * 学习报告: the server's page of the user's study figures, shown in a web view.
 */
public class ZYStudyReportActivity extends BaseActivity implements StudyReportContainer.View {

    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_report;
    }

    @Override
    public void initData() {
        topTitleContentTv.setText("学习报告");
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps navigation from links inside this WebView instead of handing
        // it to an external browser.
        webView.setWebViewClient(new WebViewClient());
        multipleStatusView.showLoading();
        // The presenter is created with this view and not kept in a field; its answer arrives
        // through showResult, showWarning or showError.
        new StudyTimePresenter(this).loadStudyReportUrl();
    }

    @Override
    public void showResult(Object result) {
        // Assumes the result is a StudyReportUrlBean. A null data object or a null or empty URL
        // both lead to the empty state.
        StudyReportUrlBean.DataBean data = ((StudyReportUrlBean) result).getData();
        if (data == null || TextUtils.isEmpty(data.getUrl())) {
            multipleStatusView.showEmpty("暂无学习报告");
            return;
        }
        // The status view switches to content before the page starts loading.
        multipleStatusView.showContent();
        webView.loadUrl(data.getUrl());
    }

    @Override
    public void showWarning(String msg) {
        multipleStatusView.showError(msg);
    }

    @Override
    public void showError(String msg) {
        // Unlike showWarning, an error is also passed to the base class before the status view
        // shows it.
        super.showError(msg);
        multipleStatusView.showError(msg);
    }

    @OnClick({R.id.top_title_back, R.id.tvKf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.tvKf:
                startActivity(new Intent(this, ZYFuntalkActivity.class));
                break;
        }
    }
}
