/*
 * Opens a WebView on the kefu page, with the full address built by UrlUtils, and a back button
 * that closes the screen.
 */
package com.zalronix.xiaofang.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.utils.UrlUtils;

/**
 * Customer service: the consult page of the backend.
 */
public class ZYFuntalkActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_funtalk;
    }

    @Override
    public void initData() {
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.funtalk_web);
        // JavaScript is enabled so the page's scripts run.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(UrlUtils.getFullUrl("media/kefu.html"));
    }
}
