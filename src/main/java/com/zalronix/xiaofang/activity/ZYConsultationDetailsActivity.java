/*
 * Shows one piece of consultation content in a WebView and lets the user bookmark it or share its
 * link. initData reads the intent extras, starts the page load and asks
 * InformationDetailsPresenter for details. onInformationLoaded stores the details that a bookmark
 * tap needs and sets the icon's state. The WebViewClient shows and hides the inherited loading
 * dialog around each load and swaps the page for noDataView when the main page fails. onDestroy
 * tears the WebView down before the base class runs.
 */
package com.zalronix.xiaofang.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.customview.share.ShareCallback;
import com.zalronix.xiaofang.customview.share.ShareDialog;
import com.zalronix.xiaofang.customview.share.ShareInfo;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.httpbean.ZYInformationDetails;
import com.zalronix.xiaofang.contract.ConsultationContract;
import com.zalronix.xiaofang.contract.DetailsContract;
import com.zalronix.xiaofang.presenter.CollectionPresenter;
import com.zalronix.xiaofang.presenter.InformationDetailsPresenter;
import com.zalronix.xiaofang.utils.ShareHelper;

public class ZYConsultationDetailsActivity extends BaseActivity implements
        ConsultationContract.ConsultationView,DetailsContract.DetailsView {
    @BindView(R.id.activity_consignee_details_wb)
    WebView activityConsigneeDetailsWb;
    @BindView(R.id.top_title_right_content_tv)
    TextView topTitleRightContentTv;
    @BindView(R.id.top_title_right_collection)
    ImageView topTitleRightCollection;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;

    private String url;
    private String relationId;

    private String stateText;
    private String extraText;
    private String title;
    private String shareText;
    private CollectionPresenter collectionPresenter;
    private ShareDialog shareDialog;
    private boolean loggedIn;
    /**
     * Stays null until onInformationLoaded runs, and the bookmark click checks it, so taps made
     * before details arrive do nothing.
     */
    private ZYInformationDetails informationDetails;
    private InformationDetailsPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.acticity_consultation_details;
    }


    @Override
    public void initData() {
        ZYApplicationLike.getInstance().addActivity(this);
        title = getIntent().getStringExtra("Title");
        loggedIn = UserSession.isLogin();
        relationId = getIntent().getStringExtra("RelationId");
        topTitleRightContentTv.setText(title);
        url = getIntent().getStringExtra("Url");
        shareText = getIntent().getStringExtra("FenXiang");

        // The client is attached before loadUrl so that the first onPageStarted already reaches
        // the loading dialog.
        activityConsigneeDetailsWb.setWebViewClient(webViewClient);
        activityConsigneeDetailsWb.loadUrl(url);
        // relationId and "45" are passed as given, and the reply comes back through
        // onInformationLoaded.
        presenter = new InformationDetailsPresenter(this, relationId, "45");
        presenter.loadInformationDetails();
    }

    /**
     * Serves every load in this WebView, including links followed inside the page, because
     * shouldOverrideUrlLoading returns the default and the WebView keeps those loads.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            loadingDialog.hide();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            loadingDialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From M on, the request-based overload below reports the errors, so this one returns
            // early and swaps the views only on older platforms.
            if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M){
                return;
            }
            activityConsigneeDetailsWb.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
        @TargetApi(android.os.Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only a failed main page hides the WebView; a failed image or script inside a loaded
            // page leaves the page showing.
            if (request.isForMainFrame()) {
                activityConsigneeDetailsWb.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            }
        }
    };

    @OnClick({R.id.top_title_right_collection, R.id.top_title_right_back, R.id.top_title_right_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_collection:
                // The category and table type come from the loaded details, so the toggle is
                // skipped until onInformationLoaded has stored details with non-null data.
                if (informationDetails != null && informationDetails.getData() != null) {
                    collectionPresenter = new CollectionPresenter(this);
                    collectionPresenter.toggleCollection(informationDetails.getData().getFenLei() + "",
                            relationId, informationDetails.getData().getTableType());
                }
                break;
            case R.id.top_title_right_back:
                finish();
                break;
            case R.id.top_title_right_share:
                // Each tap makes a new dialog, and the field keeps the latest one so shareListener
                // can dismiss it.
                shareDialog = new ShareDialog(this);
                shareDialog.setShareCallback(shareListener);
                shareDialog.show();
                break;
        }
    }

    private ShareCallback shareListener = new ShareCallback() {
        @Override
        public void onShare(ShareInfo shareInfo) {
            // A null or empty share link gives an error toast in place of a share call, and in
            // both cases the dialog is closed afterwards.
            if (!TextUtils.isEmpty(shareText) && !shareText.equals("")) {
                new ShareHelper(ZYConsultationDetailsActivity.this)
                        .share(shareInfo.getPlatform(),
                        getString(R.string.app_name),//分享的Title
                        getString(R.string.strShare),//分享的内容
                        shareText);//分享的链接
            } else {
                showToast("分享时错误");
            }
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }
    };


    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy(), because it should not be
        // destroyed while attached. Stopping the load and turning off JavaScript first stops the
        // page from running during teardown.
        if (activityConsigneeDetailsWb != null) {
            ViewParent parent = activityConsigneeDetailsWb.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(activityConsigneeDetailsWb);
            }
            activityConsigneeDetailsWb.stopLoading();
            activityConsigneeDetailsWb.getSettings().setJavaScriptEnabled(false);
            activityConsigneeDetailsWb.clearHistory();
            activityConsigneeDetailsWb.clearView();
            activityConsigneeDetailsWb.removeAllViews();
            activityConsigneeDetailsWb.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onInformationLoaded(ZYInformationDetails informationDetails) {
        this.informationDetails = informationDetails;
        // The icon is selected only when data is present and getIsShouCang() is 1; any other
        // value, or null data, shows it unselected.
        topTitleRightCollection.setSelected(informationDetails.getData() != null && informationDetails.getData().getIsShouCang() == 1);
    }

    @Override
    public void onCollectionToggled(ZYAddressDelete result) {
        // The icon is flipped from its current state, not read back from the server, and the
        // result's message is shown either way.
        topTitleRightCollection.setSelected(!topTitleRightCollection.isSelected());
        showToast(result.getErrMsg());
    }
}
