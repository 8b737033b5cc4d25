/*
 * Shows one course-package order and takes the user through paying for it with Alipay or WeChat
 * Pay. initData picks a mode from the "orderType" extra. "orderNo" builds a single unsaved line
 * from the intent extras and fetches gold and coupon data. Any other value loads an existing order
 * from the server, and its details start a payment countdown. The pay button creates the order
 * first when needed, then onOrderCreated starts the chosen channel. Presenter callbacks, a
 * main-thread Handler and an EventBus subscriber carry results back: a confirmed payment triggers
 * an order-state query, and a failed Alipay or WeChat result opens ZYOrderDetailsNewActivity and
 * closes this screen.
 */
package com.zalronix.xiaofang.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.OrderDetailsAdapter;
import com.zalronix.xiaofang.contract.ExtraContract;
import com.zalronix.xiaofang.contract.GoldContract;
import com.zalronix.xiaofang.contract.OrderDetailsContract;
import com.zalronix.xiaofang.contract.OrderPayAliContract;
import com.zalronix.xiaofang.contract.OrderStateContract;
import com.zalronix.xiaofang.contract.PayContract;
import com.zalronix.xiaofang.contract.WxPayContract;
import com.zalronix.xiaofang.contract.WxPayHelperContract;
import com.zalronix.xiaofang.customview.dialog.ConfirmDialog;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.httpbean.CreateOrderId;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.PayResult;
import com.zalronix.xiaofang.httpbean.YouHuiQBean;
import com.zalronix.xiaofang.httpbean.ZYAliPay;
import com.zalronix.xiaofang.httpbean.ZYGetOrderState;
import com.zalronix.xiaofang.httpbean.ZYOrderDetails;
import com.zalronix.xiaofang.httpbean.ZYOrderPayAliInfo;
import com.zalronix.xiaofang.httpbean.ZYOrderPayWxInfo;
import com.zalronix.xiaofang.httpbean.ZYWeiXinPayParms;
import com.zalronix.xiaofang.httpbean.ZYWeiXinPayParmsNew;
import com.zalronix.xiaofang.httpbean.event.WxOrderEvent;
import com.zalronix.xiaofang.httpbean.signinvite.ZYGoldNumBean;
import com.zalronix.xiaofang.presenter.ExtraPresenter;
import com.zalronix.xiaofang.presenter.GoldPresenter;
import com.zalronix.xiaofang.presenter.OrderDetailsPresenter;
import com.zalronix.xiaofang.presenter.OrderPayAliPresenter;
import com.zalronix.xiaofang.presenter.OrderPresenter;
import com.zalronix.xiaofang.presenter.OrderStatePresenter;
import com.zalronix.xiaofang.presenter.WxPayHelperPresenter;
import com.zalronix.xiaofang.presenter.WxPayPresenter;
import com.zalronix.xiaofang.sign.SignContract;
import com.zalronix.xiaofang.sign.SignPresenter;
import com.zalronix.xiaofang.utils.AppUtils;
import com.zalronix.xiaofang.utils.HttpUtils;
import com.zalronix.xiaofang.utils.SdCardUtils;
import com.zalronix.xiaofang.utils.ToastUtils;

import java.io.StringReader;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xmlpull.v1.XmlPullParser;

/**
 * @Description 订单详情
 */
public class ZYOrderDetailsActivity extends BaseActivity
        implements OrderDetailsContract.View, OrderPayAliContract.View, WxPayContract.View, GoldContract.View,
        WxPayHelperContract.View, ExtraContract.View, PayContract.PayView, OrderStateContract.OrderStateViewContract,
        SignContract.View {

    @BindView(R.id.activity_order_details_code)
    TextView activityOrderDetailsCode;
    @BindView(R.id.activity_order_details_time)
    TextView activityOrderDetailsTime;
    @BindView(R.id.activity_order_details_code_tv)
    TextView activityOrderDetailsCodeTv;
    @BindView(R.id.activity_order_details_weixin)
    RelativeLayout activityOrderDetailsWeixin;
    @BindView(R.id.activity_order_details_zhifubao)
    RelativeLayout activityOrderDetailsZhifubao;
    @BindView(R.id.activity_order_details_tv)
    TextView activityOrderDetailsTv;
    @BindView(R.id.jinbi_check)
    CheckBox jinbiCheckBox;
    @BindView(R.id.jinbi_text)
    TextView jinbiText;
    @BindView(R.id.llOrderNum)
    LinearLayout llOrderNum;
    @BindView(R.id.llOrderTime)
    LinearLayout llOrderTime;
    @BindView(R.id.order_details_price_t)
    TextView orderDetailsPriceT;
    /**
     * Message code used to hand the Alipay result from the worker thread to payHandler.
     */
    private static final int MSG_PAY_RESULT = 1;
    @BindView(R.id.rlYHQ)
    RelativeLayout rlYHQ;
    @BindView(R.id.rlPackage)
    RecyclerView rvPackage;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddressTitle)
    TextView tvAddressTitle;
    @BindView(R.id.tvAddressAdd)
    TextView tvAddressAdd;
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    @BindView(R.id.tvOldMoney)
    TextView tvOldMoney;
    @BindView(R.id.tvYouHuiMoney)
    TextView tvYouHuiMoney;
    @BindView(R.id.tvGold)
    TextView tvGold;
    /**
     * Optional table id from the intent; when it is non-empty the paid order is also bound to it
     * through orderPayHelper.bindTableOrder.
     */
    private String tableId;
    /**
     * Server order id; it comes from the intent for existing orders and is replaced by the id
     * returned in onOrderCreated for new ones.
     */
    private String orderId;
    private ExtraPresenter extraHelper;
    private String state;
    /**
     * "orderNo" means the order does not exist on the server yet; initData overwrites this default
     * with the intent extra, so any other value, null included, selects the existing-order mode.
     */
    private String orderType = "orderYes";
    private OrderDetailsAdapter orderAdapter;
    /**
     * Amount still to pay as a decimal string, as shown after the currency sign; set by
     * refreshMoney or from loaded details, and converted to cents for the WeChat unified order.
     */
    private String cash;
    /**
     * Backing list shared with orderAdapter; it is changed in place and followed by
     * notifyDataSetChanged, so the adapter keeps seeing the same list.
     */
    private ArrayList<ZYOrderDetails.DataBean> orderItems;
    private OrderDetailsPresenter orderLoader;
    private GoldPresenter goldLoader;
    private OrderStatePresenter orderStateLoader;
    private int packageId;
    /**
     * List price from the intent, set only in the new-order mode; refreshMoney and the 5% gold cap
     * parse it as a double.
     */
    private String price;
    private SignPresenter signHelper;
    /**
     * Coupon id sent to createOrder; it stays "0" until a coupon comes back from the coupon
     * screen.
     */
    private String youHuiQId = "0";
    /**
     * Gold deducted one-for-one from the amount; it stays 0 unless gold data arrives and the gold
     * checkbox is checked.
     */
    private int goldToUse = 0;
    /**
     * Set once the server returns a new order id; after that the pay button pays that id instead
     * of creating another order, and onRestart reloads its details.
     */
    private boolean orderCreated = false;
    /**
     * Collects the WeChat signing strings, signature and prepay id as text; code here only appends
     * to it.
     */
    private StringBuffer signLog;
    /**
     * Fields parsed from the unified-order XML response; sendWxPayRequest reads "prepay_id" from
     * it.
     */
    private Map<String, String> prepayMap;
    /**
     * WeChat merchant parameters from onWxPayParamsNew, read later by buildUnifiedOrderBody,
     * md5Sign and the final request.
     */
    private ZYWeiXinPayParms payParms;
    /**
     * One request object reused for the client-signed WeChat path; sendWxPayRequest overwrites its
     * fields on every call.
     */
    private PayReq payReq;
    /**
     * Notify URL and merchant order number from payParms, copied into the unified-order body.
     */
    private String notifyUrl;
    private String wxOrderId;
    /**
     * API handle for the client-signed path, created with the app id from payParms before the
     * prepay task runs.
     */
    private IWXAPI wxApi;
    /**
     * API handle for the server-signed path in onWxPayInfo; isWeixinInstalled also queries it, so
     * it must be created before that check.
     */
    private IWXAPI wxApiForInfo;
    private String packageName;
    /**
     * True only when the coupon data lists unused coupons; it decides whether tapping the coupon
     * row opens the picker.
     */
    private boolean hasCoupon = false;
    /**
     * Coupon amount as a numeric string, "0" until one is picked; refreshMoney parses it.
     */
    private String youHuiQMoney="0";
    @BindView(R.id.zhifubao_checkBox)
    ImageView zhifubaoCheckBox;
    @BindView(R.id.weixin_checkBox)
    ImageView weixinCheckBox;

    private WxPayPresenter wxPayTask;
    /**
     * Payment channel chosen by the two radio rows; Alipay is the default.
     */
    private Boolean payByAlipay = true;
    private OrderPayAliPresenter alipayTask;
    OrderPresenter orderPayHelper;
    private WxPayHelperPresenter wxPayHelper;
    /**
     * At most one countdown runs at a time: onOrderDetailsLoaded cancels the old one before
     * starting a new one, and onDestroy cancels it.
     */
    private OrderCountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.acticity_order_details;
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; the registration lets requestOrder receive
        // WxOrderEvent.
        EventBus.getDefault().register(this);
        ZYApplicationLike.getInstance().addPayActivity(this);
        orderItems = new ArrayList<>();
        orderAdapter = new OrderDetailsAdapter(this, orderItems, R.layout.item_order_complete);
        rvPackage.setLayoutManager(new LinearLayoutManager(this));
        rvPackage.setAdapter(orderAdapter);

        orderType = getIntent().getStringExtra("orderType");
        orderId = getIntent().getStringExtra("OrderId");
        state = getIntent().getStringExtra("State");
        tableId = getIntent().getStringExtra("TableId");
        signLog = new StringBuffer();
        payReq = new PayReq();

        // Created in both modes, because the existing-order path and onRestart both call
        // loadOrderDetails on it.
        orderLoader = new OrderDetailsPresenter(this, orderId, state);
        if ("orderNo".equals(orderType)) {
            if (goldLoader == null) {
                goldLoader = new GoldPresenter(this);
            }
            // Gold and coupon results are handled in onCouponInfo, which tells them apart by bean
            // type.
            goldLoader.load();
            if (signHelper == null) {
                signHelper = new SignPresenter(this);
            }
            signHelper.load();

            // packageId falls back to 0 when the extra is missing, and it is sent as a string to
            // createOrder.
            packageId = getIntent().getIntExtra("packageId", 0);
            packageName = getIntent().getStringExtra("packageTypeName");
            price = getIntent().getStringExtra("Price");
            // Before any order exists, the list shows one line built from the package name and
            // price, and all three totals show the full price.
            ZYOrderDetails.DataBean item = new ZYOrderDetails.DataBean();
            item.setPackageName(packageName);
            item.setPayCash(price);
            orderItems.add(item);
            orderAdapter.notifyDataSetChanged();
            tvOldMoney.setText("￥" + price);
            tvAllMoney.setText("￥" + price);
            orderDetailsPriceT.setText("￥" + price);
            orderPayHelper = new OrderPresenter(this, packageId + "");
        } else {
            // The state presenter is built only when an id is present; for new orders
            // onOrderCreated builds it instead.
            if (orderId != null && !orderId.equals("")) {
                orderStateLoader = new OrderStatePresenter(this, orderId);
            } else {
                ToastUtils.showToast("获取订单号失败");
            }

            llOrderNum.setVisibility(View.VISIBLE);
            llOrderTime.setVisibility(View.VISIBLE);
            // The server details arrive in onOrderDetailsLoaded, which fills the totals and may
            // start the countdown.
            orderLoader.loadOrderDetails(orderId, "False");

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // There is only something to reload after a new order was created on the server, for
        // example when the user returns from a payment app.
        if (orderCreated) {
            orderLoader.loadOrderDetails(orderId, "False");
        }
    }

    @OnClick({R.id.activity_order_details_weixin, R.id.activity_order_details_zhifubao,
            R.id.pay_order_but, R.id.tvCopy, R.id.top_title_back, R.id.tvKF, R.id.rlAddress, R.id.rlYHQ,
            R.id.tv_gold_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_order_details_weixin:
                payByAlipay = false;
                weixinCheckBox.setImageDrawable(getResources().getDrawable(R.drawable.ic_checkbox_select));
                zhifubaoCheckBox.setImageDrawable(getResources().getDrawable(R.drawable.ic_checkbox_normal));
                break;
            case R.id.activity_order_details_zhifubao:
                payByAlipay = true;
                zhifubaoCheckBox.setImageDrawable(getResources().getDrawable(R.drawable.ic_checkbox_select));
                weixinCheckBox.setImageDrawable(getResources().getDrawable(R.drawable.ic_checkbox_normal));
                break;
            case R.id.pay_order_but:
                // Once an order exists, paying again reuses its id, so a second tap does not
                // create a duplicate order.
                if (orderCreated) {
                    if (!payByAlipay) {
                        if (!TextUtils.isEmpty(orderId)) {
                            payWithWeixin(orderId);
                        }
                    } else {
                        payWithAlipay(orderId);
                    }
                    return;
                }

                // 新订单先创建订单，创建成功后再支付
                if ("orderNo".equals(orderType)) {
                    if (orderPayHelper == null) {
                        orderPayHelper = new OrderPresenter(this, packageId + "");
                    }
                    // The coupon id and gold amount chosen so far go into the new order; the
                    // result arrives in onOrderCreated, which then starts the selected payment.
                    orderPayHelper.createOrder(packageId + "", youHuiQId, goldToUse);
                    return;
                }

                // Existing orders skip creation and pay with the id from the intent.
                if (!payByAlipay) {
                    if (!TextUtils.isEmpty(orderId)) {
                        payWithWeixin(orderId);
                    }
                } else {
                    payWithAlipay(orderId);
                }
                break;
            case R.id.rlAddress:
                startActivity(new Intent(mContext, ZYAddressListActivity.class));
                break;
            case R.id.rlYHQ:
                // Request code 111 pairs with the check in onActivityResult; without unused
                // coupons the tap does nothing.
                if (hasCoupon) {
                    Intent intent = new Intent(mContext, YouHuiQuanActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("fullMoney", price);
                    startActivityForResult(intent, 111);
                }
                break;
            case R.id.top_title_back:
                // countdownText is non-empty only after the countdown has ticked, so leaving asks
                // for confirmation only while an unpaid order has time remaining.
                if (countdownText != null && !countdownText.equals("")) {
                    ConfirmDialog.newInstance("温馨提示", "您的订单长时间不支付会被取消，请尽快完成支付", "确认离开", "继续支付")
                            .setLeftListener(new ConfirmDialog.ConfirmCallback() {
                                @Override
                                public void onClick() {
                                    ZYOrderDetailsActivity.this.finish();
                                }
                            }).show(getSupportFragmentManager());

                } else {
                    finish();
                }
                break;
            case R.id.tvCopy:
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the displayed order code, trimmed, as plain text.
                manager.setPrimaryClip(ClipData.newPlainText("Label", activityOrderDetailsCode.getText().toString().trim()));
                ToastUtils.showToast("复制成功");
                break;
            case R.id.tvKF:
                startActivity(new Intent(this, ZYFuntalkActivity.class));
                break;
            case R.id.tv_gold_info:
                // Explains the 5% gold cap that onCouponInfo enforces; the right-button callback
                // adds no behaviour.
                ConfirmDialog.newInstance(" 金币使用规则",
                        "金币支付不得超过每笔订单应付金额的5%\n\n金币一旦使用，不管订单是否完成，不予退回",
                        "", "我知道了").setSingleButton(true).setRightListener(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onClick() {
                    }
                }).show(getSupportFragmentManager());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 222 is what this screen expects back from the coupon picker; the int id is
        // stored as a string because createOrder takes it that way.
        if (requestCode == 111 && resultCode == 222) {
            if (data != null) {
                youHuiQId = data.getIntExtra("yhqID", 0) + "";
                youHuiQMoney = data.getStringExtra("yhqMoney");
                tvYouHuiMoney.setText("-￥" + youHuiQMoney);
                refreshMoney(youHuiQMoney, goldToUse);
            } else {
                // A missing result clears the coupon id to an empty string but leaves youHuiQMoney
                // and the shown totals unchanged.
                youHuiQId = "";
            }
        }
    }


    @Override
    public void onEmptyResponse(EmptyBean bean) {

    }

    @Override
    public void onRequestFinished(Object yhqBean, Object obj) {

    }

    /**
     * Computes the amount due as price minus coupon minus gold with BigDecimal to avoid binary
     * rounding in the subtraction; both strings must parse as doubles. Example: price "100",
     * coupon "10", gold 5 gives 100.0 - 10.0 - 5 = "85.0", which is shown in both total views,
     * with "-￥5" on the gold line.
     */
    private void refreshMoney(String youHuiQMoney, int goldCount) {
        Double aD = Double.parseDouble(price);
        Double bD = Double.parseDouble(youHuiQMoney);

        cash = BigDecimal.valueOf(aD).subtract(BigDecimal.valueOf(bD))
                .subtract(BigDecimal.valueOf(goldCount)).toPlainString();
        tvAllMoney.setText("￥" + cash);
        tvGold.setText("-￥" + goldCount);
        orderDetailsPriceT.setText("￥" + cash);
    }
    /**
     * Receives two result types and updates the coupon or the gold section depending on which one
     * arrived.
     */
    @Override
    public void onCouponInfo(Object obj) {
        if (obj instanceof YouHuiQBean) {
            // The coupon text is reset and the total recomputed before inspecting the data, so the
            // row is correct even if the first entry has no unused coupons.
            tvYouHuiMoney.setText("暂无可用优惠券");
            hasCoupon = false;
            refreshMoney(youHuiQMoney, goldToUse);
            YouHuiQBean youHuiQBean = (YouHuiQBean) obj;
            // Only the first data entry is checked; a non-empty list of unused coupons enables the
            // picker.
            if (AppUtils.isNotEmpty(youHuiQBean.getData().get(0).getWeiShiYong())) {
                tvYouHuiMoney.setText("请选择");
                hasCoupon = true;
            } else {
                tvYouHuiMoney.setText("暂无可用优惠券");
                hasCoupon = false;
            }
        } else if (obj instanceof ZYGoldNumBean) {
            ZYGoldNumBean zyGoldNumBean = (ZYGoldNumBean) obj;
            if (zyGoldNumBean != null && zyGoldNumBean.getResultData() != null) {
                final int goldSum = zyGoldNumBean.getResultData().getGoldSum();
                int maxGold = 0;
                try {
                    // The gold cap is 5% of the price, truncated to whole coins: price "99" gives
                    // 4.95 and so 4. If the price does not parse, the cap stays 0 and no gold can
                    // be used.
                    maxGold = (int) (Double.parseDouble(price) * 0.05);
                } catch (Exception e) {
                }
                // Final copies are needed because the checkbox listener below reads them after
                // this method returns.
                final int maxUsable = maxGold;
                jinbiCheckBox.setEnabled(true);
                jinbiCheckBox.setChecked(true);
                // Uses the smaller of the balance and the cap: a balance of 30 with a cap of 4
                // applies 4 coins.
                goldToUse = goldSum > maxUsable ? maxUsable : goldSum;
                jinbiText.setText("共有" + goldSum + "金币，可使用" + goldToUse + "金币");
                refreshMoney(youHuiQMoney, goldToUse);
                // Each arrival of gold data replaces the listener. Unchecking sets gold to 0,
                // rechecking restores the capped amount, and either way the total is recomputed.
                jinbiCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            goldToUse = goldSum > maxUsable ? maxUsable : goldSum;
                        } else {
                            goldToUse = 0;
                        }
                        refreshMoney(youHuiQMoney, goldToUse);
                    }
                });
            }
        }
    }

    @Override
    public void onOrderCreated(CreateOrderId entity) {
        // 返回订单号，表示创建订单成功。继续支付
        if (entity.getData().getOrderId() > 0) {
            orderCreated = true;
            orderId = entity.getData().getOrderId() + "";
            // The state presenter is rebuilt for the new id, because both payment result paths
            // call loadOrderState on it.
            orderStateLoader = new OrderStatePresenter(this, orderId);
            if (!payByAlipay) {
                if (!TextUtils.isEmpty(orderId)) {
                    payWithWeixin(orderId);
                }
            } else {
                payWithAlipay(orderId);
            }
        } else {
            ToastUtils.showToast(entity.getMessage());
        }
    }

    @Override
    public void onOrderDetailsLoaded(ZYOrderDetails orderEntity) {
        // All header fields come from the first entry, while the list shows every entry.
        if (AppUtils.isNotEmpty(orderEntity.getData())) {
            orderItems.clear();
            orderItems.addAll(orderEntity.getData());
            orderAdapter.notifyDataSetChanged();
            packageName = orderEntity.getData().get(0).getPackageName();
            activityOrderDetailsCode.setText(orderEntity.getData().get(0).getOrderId());
            activityOrderDetailsCodeTv.setText(orderEntity.getData().get(0).getCreateDate());
            cash = orderEntity.getData().get(0).getCash();
            orderDetailsPriceT.setText("￥" + cash);
            tvAllMoney.setText("￥" + cash);
            jinbiText.setText("已使用" + orderEntity.getData().get(0).getGold() + "金币");
            tvGold.setText("-￥" + orderEntity.getData().get(0).getGold());
            // Gold was already applied when the order was created, so the checkbox is shown
            // checked and locked.
            jinbiCheckBox.setChecked(true);
            jinbiCheckBox.setEnabled(false);
            tvOldMoney.setText("￥" + orderEntity.getData().get(0).getPayCash());
            // ShengTime is the remaining time in minutes: "15" becomes 15 * 60 * 1000 = 900000 ms,
            // ticking once per second.
            if (orderEntity.getData().get(0).getShengTime() != null && !orderEntity.getData().get(0).getShengTime().equals("")) {
                // The old timer is cancelled so that a reload, for example from onRestart, does
                // not leave two timers updating the view and finishing the activity.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                Long l = Long.parseLong(orderEntity.getData().get(0).getShengTime()) * 60 * 1000L;
                countDownTimer = new OrderCountDownTimer(l, 1000);
                countDownTimer.start();
            }

            // Existing orders show only the address line and not the name, phone or address title.
            tvName.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
            tvAddressTitle.setVisibility(View.GONE);
            tvAddressAdd.setVisibility(View.VISIBLE);

            // A zero discount is shown as "￥0".
            if (orderEntity.getData().get(0).getYouHuiJinE() != 0) {
                tvYouHuiMoney.setText("￥" + orderEntity.getData().get(0).getYouHuiJinE());
            } else {
                tvYouHuiMoney.setText("￥" + 0);
            }
        }
    }


    @Override
    public void onAliPayParams(ZYAliPay alipay) {
        // Base64 解码
        final String payInfo = decodeBase64(alipay.getData().getOrderString());
        // An empty decoded string, from a missing or empty orderString, skips payment silently.
        if (!payInfo.equals("")) {
            if (!TextUtils.isEmpty(tableId)) {
                // The order is bound to the table before the payment starts, whether or not the
                // payment later succeeds.
                orderPayHelper.bindTableOrder(tableId, orderId);
            }
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result
            // map is posted to payHandler on the main thread; the second argument asks the SDK to
            // show its loading view.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ZYOrderDetailsActivity.this);
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    Message msg = new Message();
                    msg.what = MSG_PAY_RESULT;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

    }

    /**
     * Returns "" for null or empty input; otherwise the decoded bytes are turned into a String
     * with the platform default charset.
     */
    public static String decodeBase64(String input) {
        if (!TextUtils.isEmpty(input))
            return new String(Base64.decode(input.getBytes(), Base64.DEFAULT));
        return "";
    }

    @Override
    public void onOrderStateLoaded(ZYGetOrderState orderStateEntity) {
        // Code 1 counts as paid and leads to the order list with "isOrder" set to 1. Any other
        // code reopens the order in ZYOrderDetailsNewActivity with the same extras used for
        // payment failures.
        if (1 == orderStateEntity.getCode()) {
            ToastUtils.showToast("支付成功");
            Intent intent = new Intent(this, ZYMyOrderActivity.class);
            intent.putExtra("isOrder", 1);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(mContext, ZYOrderDetailsNewActivity.class);
            intent.putExtra("OrderId", orderId);
            intent.putExtra("State", "False");
            intent.putExtra("from", 1);
            startActivity(intent);
            finish();
        }
    }


    @Override
    public void onWxPayParamsNew(ZYWeiXinPayParmsNew payParmsNew) {
        // The data object is turned back into text and parsed as JSON into ZYWeiXinPayParms, so
        // its toString must yield JSON with those field names.
        String parms = payParmsNew.getData().toString();
        Gson gson = new GsonBuilder().create();
        payParms = gson.fromJson(parms, ZYWeiXinPayParms.class);
        wxOrderId = payParms.getWxOrderId();
        notifyUrl = payParms.getNotify_url();

        // payParms, wxOrderId, notifyUrl and wxApi must all be set before the task starts, because
        // its background step and onPostExecute read them.
        wxApi = WXAPIFactory.createWXAPI(this, payParms.getAppID());
        new ZYOrderDetailsActivity.PrepayRequestTask().execute("https://api.mch.weixin.qq.com/pay/unifiedorder");
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and pads each to two digits, so 3725000
     * ms becomes 1 h, 2 min, 5 s, shown as "01:02:05". Hours of 100 or more show three digits.
     */
    public static String formatCountdown(Long milliSecond) {
        StringBuffer countText = new StringBuffer();
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;

        Long hour = (milliSecond) / hh;
        Long minute = (milliSecond - hour * hh) / mi;
        Long second = (milliSecond - hour * hh - minute * mi) / ss;
        if (hour > 0) {
            if (hour < 10) {
                countText.append("0" + hour + ":");
            } else {
                countText.append(hour + ":");
            }
        } else {
            if (hour == 0) {
                countText.append("00:");
            }
        }
        if (minute > 0) {
            if (minute < 10) {
                countText.append("0" + minute + ":");
            } else {
                countText.append(minute + ":");
            }
        } else {
            if (minute == 0) {
                countText.append("00:");
            }
        }
        if (second > 0) {
            if (second < 10) {
                countText.append("0" + second);
            } else {
                countText.append(second);
            }
        } else {
            if (second == 0) {
                countText.append("00");
            }
        }
        return countText.toString();
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and can touch views and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    // The message object is the map returned by payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        Toast.makeText(ZYOrderDetailsActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Success is still checked against the server; onOrderStateLoaded decides
                        // where to go next.
                        orderStateLoader.loadOrderState();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        Intent intent = new Intent(mContext, ZYOrderDetailsNewActivity.class);
                        intent.putExtra("OrderId", orderId);
                        intent.putExtra("State", "False");
                        intent.putExtra("from", 1);
                        startActivity(intent);
                        finish();
                    }

                    break;
                default:
                    break;


            }
        }
    };

    @Override
    public void onWxPayInfo(ZYOrderPayWxInfo orderPayInfo) {
        // Created from the server-supplied app id before the install check, which queries this
        // handle.
        wxApiForInfo = WXAPIFactory.createWXAPI(this, orderPayInfo.getResultData().getAppid());
        // 判断是否安装微信客户端
        Boolean isWX = isWeixinInstalled(this);
        if (isWX) {
            // The server supplies every field, including the signature, so the request is sent
            // without local signing.
            PayReq req = new PayReq();
            req.appId = orderPayInfo.getResultData().getAppid();
            req.partnerId = orderPayInfo.getResultData().getPartnerid();
            req.prepayId = orderPayInfo.getResultData().getPrepayid();
            req.nonceStr = orderPayInfo.getResultData().getNonceStr();
            req.timeStamp = orderPayInfo.getResultData().getTimeStamp();
            req.packageValue = orderPayInfo.getResultData().getPackageValue();
            req.sign = orderPayInfo.getResultData().getSign();
            // Tags the request so the result can be told apart from other WeChat requests.
            req.extData = "wx_course_pay";
            wxApiForInfo.sendReq(req);
        } else {
            Toast.makeText(this, "您还未安装微信，下载后即可使用", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onAliPayInfo(ZYOrderPayAliInfo aliPayInfo) {
        // Base64 解码
        final String payInfo = decodeBase64(aliPayInfo.getData().getOrderString());
        if (!payInfo.equals("")) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ZYOrderDetailsActivity.this);
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    Message msg = new Message();
                    msg.what = MSG_PAY_RESULT;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

    }

    /**
     * Last formatted remaining time; empty until the first tick, which is what the back handling
     * tests.
     */
    private String countdownText;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from calling finish on a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Type -2 is handled as failure with a dialog and the fallback
     * details screen; any other type asks the server for the order state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestOrder(WxOrderEvent wxOrderEvent){
        if (wxOrderEvent.type==-2){
            showPayFailDialog();
            Intent intent = new Intent(mContext, ZYOrderDetailsNewActivity.class);
            intent.putExtra("OrderId", orderId);
            intent.putExtra("State", "False");
            intent.putExtra("from", 1);
            startActivity(intent);
            finish();
        }else{
            orderStateLoader.loadOrderState();
        }

    }
    @Override
    public void onBackPressed() {
        // Same confirmation as the title-bar back button: only while the countdown is running.
        if (countdownText != null && !countdownText.equals("")) {
            ConfirmDialog.newInstance("温馨提示", "您的订单长时间不支付会被取消，请尽快完成支付", "确认离开", "继续支付")
                    .setLeftListener(new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onClick() {
                            ZYOrderDetailsActivity.this.finish();
                        }
                    }).show(getSupportFragmentManager());

        } else {
            finish();
        }
    }

    /**
     * Drives the on-screen payment deadline; reaching zero closes the screen without a server
     * call.
     */
    class OrderCountDownTimer extends CountDownTimer {

        public OrderCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            ZYOrderDetailsActivity.this.finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Guards against the view being gone when a tick arrives late.
            if (activityOrderDetailsTime != null) {
                countdownText = formatCountdown(millisUntilFinished);
                activityOrderDetailsTime.setText("支付订单将在" + countdownText + "后取消");
            }
        }
    }

    /**
     * Progress dialog shared by the prepay task's pre- and post-execute steps.
     */
    private ProgressDialog dialog;

    /**
     * Finishes the client-signed WeChat path from the prepay response. If prepayMap is missing, a
     * toast is shown but the request is still built without a prepay id or package value.
     */
    private void sendWxPayRequest(ZYWeiXinPayParms wxPayParm) {
        payReq.appId = wxPayParm.getAppID();
        payReq.partnerId = wxPayParm.getMchID();
        if (prepayMap != null) {
            payReq.prepayId = prepayMap.get("prepay_id");
            payReq.packageValue = "Sign=WXPay";
        } else {
            ToastUtils.showToast("prepayid为空");
        }
        payReq.nonceStr = generateNonceStr();
        // WeChat expects the timestamp in whole seconds, so milliseconds are divided by 1000.
        payReq.timeStamp = String.valueOf((System.currentTimeMillis() / 1000L));// 单位：秒
        // The keys are listed in ascending order, which the signature string depends on, because
        // signWxParams joins them in list order.
        List<NameValuePair> signParams = new LinkedList<>();
        signParams.add(new BasicNameValuePair("appid", payReq.appId));
        signParams.add(new BasicNameValuePair("noncestr", payReq.nonceStr));
        signParams.add(new BasicNameValuePair("package", payReq.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", payReq.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", payReq.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", payReq.timeStamp));
        // The signature uses lowercase hex, unlike the uppercase one in md5Sign.
        payReq.sign = signWxParams(signParams, wxPayParm);
        signLog.append("sign\n" + payReq.sign + "\n\n");
        // The app is registered with this handle right before sending, using the same app id the
        // request carries.
        wxApi.registerApp(wxPayParm.getAppID());
        wxApi.sendReq(payReq);
    }

    /**
     * Joins the pairs as "k=v&" in list order, appends "key=" plus the API key and hashes the
     * result. Example: appid=A and noncestr=N give "appid=A&noncestr=N&key=K".
     */
    private String signWxParams(List<NameValuePair> params, ZYWeiXinPayParms wxPayParm) {

        StringBuilder sb = new StringBuilder();

        int i = 0;
        for (; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(wxPayParm.getApiKey());
        signLog.append("sign str\n" + sb.toString() + "\n\n");
        return md5Hex(sb.toString().getBytes());
    }

    /**
     * Hashes a random number from 0 to 9999, giving a 32-character hex string.
     */
    private String generateNonceStr() {
        Random random = new Random();
        return md5Hex(String.valueOf(random.nextInt(10000)).getBytes());
    }

    /**
     * Produces lowercase MD5 hex with two characters per byte, high nibble first. If MD5 cannot be
     * obtained, the exception is swallowed and null is returned.
     */
    private String md5Hex(byte[] buf) {
        String result = null;
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(buf);
            byte[] bytes = md.digest();
            int n = bytes.length;
            char str[] = new char[n * 2];
            int k = 0;
            for (int i = 0; i < n; i++) {
                byte b = bytes[i];
                // The byte is sign-extended to int, but masking after the shift keeps only the
                // high nibble: byte 0xA7 yields 'a' then '7'.
                str[k++] = hexDigits[b >>> 4 & 0xf];
                str[k++] = hexDigits[b & 0xf];
            }
            result = new String(str);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Gets a WeChat prepay id: it posts the unified-order XML off the main thread, then hands the
     * parsed reply to sendWxPayRequest.
     */
    private class PrepayRequestTask extends AsyncTask<String, Void, Map<String, String>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(ZYOrderDetailsActivity.this, "提示", "正在提交订单");
        }

        @Override
        protected Map<String, String> doInBackground(String... strings) {
            // String.format with no arguments returns the URL unchanged as long as it holds no
            // format specifiers.
            byte[] bytes = HttpUtils.httpPost(String.format(strings[0]), buildUnifiedOrderBody());
            String response = new String(bytes);
            return parseXmlToMap(response);
        }

        @Override
        protected void onPostExecute(Map<String, String> result) {
            super.onPostExecute(result);
            if (dialog != null) {
                dialog.dismiss();
            }
            // A null map comes from a parse failure and ends the flow with the failure dialog.
            if (result == null) {
                showPayFailDialog();
                return;
            }
            signLog.append("prepay_id\n" + result.get("prepay_id") + "\n\n");
            // Stored before sendWxPayRequest, because that method reads the prepay id from this
            // field.
            prepayMap = result;
            sendWxPayRequest(payParms);
        }
    }

    /**
     * Builds the signed unified-order XML. The keys are added in ascending order for md5Sign, and
     * the body falls back to a default label when no package name is known. Any exception returns
     * null.
     */
    private String buildUnifiedOrderBody() {
        try {
            String nonceStr = generateNonceStr();
            List<NameValuePair> packageParams = new LinkedList<>();
            packageParams.add(new BasicNameValuePair("appid", payParms.getAppID()));
            packageParams.add(new BasicNameValuePair("body",
                    getString(R.string.app_name) + "-" + (TextUtils.isEmpty(packageName) ? "课程购买" : packageName)));
            packageParams.add(new BasicNameValuePair("mch_id", payParms.getMchID()));
            packageParams.add(new BasicNameValuePair("nonce_str", nonceStr));
            packageParams.add(new BasicNameValuePair("notify_url", notifyUrl));
            packageParams.add(new BasicNameValuePair("out_trade_no", wxOrderId));
            packageParams.add(new BasicNameValuePair("spbill_create_ip", "127.0.0.1"));
            // The amount is sent in cents, rounded: "12.34" times 100 is 1233.9999999999998, which
            // rounds to 1234. An empty cash value sends "0".
            packageParams.add(new BasicNameValuePair("total_fee",
                    TextUtils.isEmpty(cash) ? "0" : String.valueOf(Math.round(Double.parseDouble(cash) * 100))));
            packageParams.add(new BasicNameValuePair("trade_type", "APP"));
            String sign = md5Sign(packageParams);
            // The sign is added after it is computed, so it is not part of its own input.
            packageParams.add(new BasicNameValuePair("sign", sign));
            String xmlString = toXmlString(packageParams);
            // Re-reads the default-charset bytes as ISO-8859-1, one char per byte, before the body
            // is posted.
            return new String(xmlString.getBytes(), "ISO8859-1");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    @Override
    public void onErrorMessage(String message) {

    }

    /**
     * Wraps each pair as an element inside a root "xml" element, in list order; values are
     * inserted as they are.
     */
    private String toXmlString(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        sb.append("<xml>");
        for (int i = 0; i < params.size(); i++) {
            sb.append("<" + params.get(i).getName() + ">");
            sb.append(params.get(i).getValue());
            sb.append("</" + params.get(i).getName() + ">");
        }
        sb.append("</xml>");
        return sb.toString();
    }

    /**
     * Same joining rule as signWxParams, with the key taken from payParms, but the hex is
     * uppercased.
     */
    private String md5Sign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(payParms.getApiKey());
        return md5Hex(sb.toString().getBytes()).toUpperCase();
    }

    /**
     * Flattens a one-level XML reply into a map. For example, a "return_code" element holding
     * SUCCESS and a "prepay_id" element holding P give {return_code=SUCCESS, prepay_id=P}. A
     * repeated tag keeps its last value, and any parse error returns null.
     */
    public Map<String, String> parseXmlToMap(String xml) {
        try {
            Map<String, String> map = new HashMap<String, String>();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                // The name is read before the switch; for text events it is null, and those events
                // fall through to next().
                String name = parser.getName();
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if (!"xml".equals(name)) {
                            // nextText leaves the parser on the matching end tag, so the following
                            // next() moves on to the next element.
                            map.put(name, parser.nextText());
                        }
                        break;
                }
                event = parser.next();
            }
            return map;
        } catch (Exception e) {
            Log.e("OrderXml", "----" + e.toString());
        }
        return null;
    }

    private void showPayFailDialog() {
        ConfirmDialog.newInstance("提示", "1.支付失败请重试\n2.联系客服帮您解决", "", "知道了")
                .show(getSupportFragmentManager());
    }


    /**
     * Treats Alipay as installed when any activity resolves the alipays scheme URI.
     */
    public static boolean isAlipayInstalled(Context ctx) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(ctx.getPackageManager());
        return componentName != null;
    }

    /**
     * 判断微信是否安装
     *
     * @param context 用于获取已安装应用列表
     * @return 已安装返回 true
     */
    public boolean isWeixinInstalled(Context context) {
        // 先判断是否安装微信APP
        if (wxApiForInfo.isWXAppInstalled() && wxApiForInfo.isWXAppSupportAPI()) {
            return true;
        } else {
            // 遍历已安装应用，按包名查找微信
            List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
            // Falls back to scanning installed packages for the WeChat package name, ignoring
            // case, when the SDK checks fail.
            if (null != packageInfos) {
                for (int i = 0; i < packageInfos.size(); i++) {
                    String name = packageInfos.get(i).packageName;
                    if (name.equalsIgnoreCase("com.tencent.mm")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void payWithWeixin(String oid) {
        // Requires a network connection and a non-empty id; a new presenter is made for each
        // payment attempt.
        if (SdCardUtils.isNetworkConnected(this)) {
            if (!TextUtils.isEmpty(oid)) {
                wxPayTask = new WxPayPresenter(this, oid);
                wxPayTask.requestWxPay();
            }
        } else {
            Toast.makeText(this, "网络未连接", Toast.LENGTH_SHORT).show();
        }
    }

    private void payWithAlipay(String oid) {
        if (SdCardUtils.isNetworkConnected(this)) {
            // Without an app that handles the Alipay scheme, no request is made and a toast is
            // shown.
            if (isAlipayInstalled(this)) {
                alipayTask = new OrderPayAliPresenter(this, oid);
                alipayTask.requestAliPay("0");
                // The table is bound here right after the request; onAliPayParams binds it again
                // if that callback fires.
                if (!TextUtils.isEmpty(tableId)) {
                    orderPayHelper.bindTableOrder(tableId, orderId);
                }
            } else {
                Toast.makeText(this, "您还未安装支付宝，安装后即可使用", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "网络未连接", Toast.LENGTH_SHORT).show();
        }
    }

}
