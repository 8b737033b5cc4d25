// Stand-in for the old WeChat SDK's IWXAPI implementation (a payment service; billing stand-in that never pays).
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

/**
 * Acts as a WeChat that is installed but never pays. A PayReq is answered the way WeChat answers:
 * by opening the app's own "<package>.wxapi.WXPayEntryActivity", whose handleIntent call then
 * hands its handler a PayResp with errCode -2 (cancelled). Without such an activity sendReq
 * returns false and no answer comes.
 */
class StubWXAPI implements IWXAPI {

    /** The errCode every payment answers; only tests in this package change it. */
    static int payErrCode = -2;

    private static final String EXTRA_ERR_CODE = "stub_wx_err_code";
    private static final String EXTRA_PREPAY_ID = "stub_wx_prepay_id";
    private static final String EXTRA_EXT_DATA = "stub_wx_ext_data";

    private final Context context;

    StubWXAPI(Context context) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public boolean isWXAppSupportAPI() {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (!(req instanceof PayReq) || context == null) {
            return false;
        }
        PayReq payReq = (PayReq) req;
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return false;
        }
        intent.putExtra(EXTRA_ERR_CODE, payErrCode);
        intent.putExtra(EXTRA_PREPAY_ID, payReq.prepayId);
        intent.putExtra(EXTRA_EXT_DATA, payReq.extData);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
            return false;
        }
        PayResp resp = new PayResp();
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
        resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
        resp.extData = intent.getStringExtra(EXTRA_EXT_DATA);
        handler.onResp(resp);
        return true;
    }
}
