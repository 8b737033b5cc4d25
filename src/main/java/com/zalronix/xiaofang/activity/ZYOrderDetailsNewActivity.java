/*
 * Shows an order for confirmation and takes payment for it through Alipay or WeChat. The intent
 * extra "orderType" picks the mode. "orderNo" builds one display row from intent extras, loads the
 * gold balance and coupons, and creates the order on the server only when the pay button is
 * tapped. Any other value loads an existing order by id and starts a cancellation countdown. After
 * payment the screen asks the server for the order state, and success opens the order list. The
 * fields orderId, orderCreated, payByAlipay, cash, couponId and goldUsed carry state between these
 * asynchronous steps, and the WeChat prepay path also shares wxPayParams, prepayResult and payReq
 * across its steps.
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
import com.zalronix.xiaofang.contract.AliPayContract;
import com.zalronix.xiaofang.contract.CreateOrderContract;
import com.zalronix.xiaofang.contract.GoldContract;
import com.zalronix.xiaofang.contract.OrderDetailsContract;
import com.zalronix.xiaofang.contract.OrderStateContract;
import com.zalronix.xiaofang.contract.PayContract;
import com.zalronix.xiaofang.contract.WxPayContract;
import com.zalronix.xiaofang.contract.WxPayParamsContract;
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
import com.zalronix.xiaofang.presenter.CoursePayPresenter;
import com.zalronix.xiaofang.presenter.GoldPresenter;
import com.zalronix.xiaofang.presenter.OrderDetailsPresenter;
import com.zalronix.xiaofang.presenter.OrderPayAliPresenter;
import com.zalronix.xiaofang.presenter.OrderPresenter;
import com.zalronix.xiaofang.presenter.OrderStatePresenter;
import com.zalronix.xiaofang.presenter.PayPresenter;
import com.zalronix.xiaofang.presenter.WxPayPresenter;
import com.zalronix.xiaofang.sign.CouponContract;
import com.zalronix.xiaofang.sign.CouponPresenter;
import com.zalronix.xiaofang.utils.AppUtils;
import com.zalronix.xiaofang.utils.HttpUtils;
import com.zalronix.xiaofang.utils.SdCardUtils;
import com.zalronix.xiaofang.utils.ToastUtils;

import java.io.StringReader;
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
 * 描述：确认订单
 */
public class ZYOrderDetailsNewActivity extends BaseActivity
        implements OrderDetailsContract.IView, AliPayContract.IView, WxPayContract.IView,
        CreateOrderContract.IView, WxPayParamsContract.IView, GoldContract.IView,
        PayContract.PayView,
        OrderStateContract.OrderStateViewContract, CouponContract.IView {

    /**
     * Message code for Alipay results that the payment worker thread posts to payHandler;
     * handleMessage only acts on this value.
     */
    private static final int MSG_PAY_RESULT = 1;

    /**
     * Creates the server order in the "orderNo" flow. It is built in initData and rebuilt in
     * onClick if it is still null.
     */
    OrderPresenter orderCreator;

    /**
     * Package id from the intent, defaulting to 0, passed as a string both to the presenter and to
     * createOrder.
     */
    private int packageId;
    /**
     * 微信支付相关
     */
    private static final String WX_PREPAY_URL = "https://api.mch.weixin.qq.com/pay/unifiedorder";

    /**
     * 创建临时订单号相关
     */
    private ZYWeiXinPayParms wxPayParams;
    /**
     * WeChat API handle for the prepay path. It is created in onWxPayParamsLoaded and must exist
     * before sendWxPayRequest calls registerApp and sendReq on it.
     */
    private IWXAPI wxApi;
    /**
     * Flat tag-to-text map parsed from the unified order response; null when the response could
     * not be parsed.
     */
    private Map<String, String> prepayResult;
    /**
     * Created once in initData and filled field by field in sendWxPayRequest, so each WeChat
     * request overwrites the previous values.
     */
    private PayReq payReq;
    private String notifyUrl;
    /**
     * Only appended to, collecting the prepay_id, the signing string and the signature of each
     * WeChat attempt.
     */
    private StringBuffer logBuffer;
    /**
     * Used as out_trade_no in the unified order XML.
     */
    private String wxOrderId;
    /**
     * Amount payable as a decimal string in yuan. It is set from price, from updateTotalMoney or
     * from the loaded order, and it is converted to fen in buildWxUnifiedOrder.
     */
    private String cash;
    /**
     * Original price from the "Price" extra, set only in the "orderNo" flow. It is parsed for
     * totals and the gold limit, and it is passed as "fullMoney" to the coupon screen.
     */
    private String price;

    @BindView(R.id.tvAddressTitle)
    TextView tvAddressTitle;
    @BindView(R.id.tvAddressAdd)
    TextView tvAddressAdd;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    @BindView(R.id.tvOldMoney)
    TextView tvOldMoney;
    @BindView(R.id.tvGold)
    TextView tvGold;
    @BindView(R.id.tvYouHuiMoney)
    TextView tvYouHuiMoney;
    @BindView(R.id.tvYouHuiQMoney)
    TextView tvYouHuiQMoney;
    @BindView(R.id.rlYHQ)
    RelativeLayout rlYHQ;

    @BindView(R.id.weixin_checkBox)
    ImageView weixinCheckBox;// 微信选择框
    @BindView(R.id.zhifubao_checkBox)
    ImageView zhifubaoCheckBox;// 支付宝 选择框
    @BindView(R.id.jinbi_check)
    CheckBox jinbiCheckBox;
    @BindView(R.id.jinbi_text)
    TextView jinbiText;

    @BindView(R.id.activity_order_details_weixin)
    RelativeLayout activityOrderDetailsWeixin; // 微信支付父布局
    @BindView(R.id.activity_order_details_zhifubao)
    RelativeLayout activityOrderDetailsZhifubao;// 支付宝父布局
    @BindView(R.id.activity_order_details_time)
    TextView activityOrderDetailsTime;// 支付倒计时
    @BindView(R.id.activity_order_details_code)
    TextView activityOrderDetailsCode; // 订单号
    @BindView(R.id.activity_order_details_code_tv)
    TextView activityOrderDetailsCodeTv; // 下单时间

    /**
     * Shows orderDetailList through orderDetailAdapter; the adapter and this activity share the
     * same list instance.
     */
    @BindView(R.id.rlPackage)
    RecyclerView rvPackage;

    @BindView(R.id.llOrderTime)
    LinearLayout llOrderTime;
    @BindView(R.id.llOrderNum)
    LinearLayout llOrderNum;

    private PayPresenter payPresenter;

    private CoursePayPresenter coursePayPresenter;

    private OrderStatePresenter orderStatePresenter;// 订单状态查询类

    // 倒计时类
    private OrderCountDownTimer countDownTimer;
    // 支付宝
    private OrderPayAliPresenter alipayPresenter;
    // 微信
    private WxPayPresenter weixinPresenter;
    /**
     * Handle used for server-signed WeChat requests. isWeixinInstalled reads it, so it must be
     * assigned first.
     */
    private IWXAPI wxApiForPay;

    // 订单ID
    private String orderId;
    /**
     * Order state from the "State" extra, handed to OrderDetailsPresenter.
     */
    private String stateParam;
    // 是否使用支付宝支付
    private Boolean payByAlipay = true;
    /**
     * Overwritten in initData by the "orderType" extra. If the extra is absent the value becomes
     * null, which takes the existing-order branch because only "orderNo" selects the new-order
     * flow.
     */
    private String orderType = "orderYes";// 订单类型

    // 订单详情
    private OrderDetailsPresenter orderDetailPresenter;
    /**
     * Discount of the chosen coupon as a string, "0" until one is picked; updateTotalMoney parses
     * it.
     */
    private String couponMoney = "0"; // 优惠券的金额
    private ArrayList<ZYOrderDetails.DataBean> orderDetailList; // 订单详情列表
    private OrderDetailsAdapter orderDetailAdapter;

    //判断优惠券是否有可用
    private boolean hasCoupon = false;

    //包名字
    private String packageName;

    @Override
    public int getLayoutId() {
        return R.layout.acticity_order_details_new;
    }

    /**
     * Registers with EventBus first so WxOrderEvent can reach requestOrder; onDestroy unregisters
     * it. The details presenter is built in both modes because onRestart reloads through it.
     */
    @Override
    public void initData() {

        // eventbus注册
        EventBus.getDefault().register(this);
        ZYApplicationLike.getInstance().addPayActivity(this);
        orderDetailList = new ArrayList<>();

        // The adapter keeps the list reference, so adding to or clearing orderDetailList and then
        // calling notifyDataSetChanged is enough to redraw the rows.
        orderDetailAdapter = new OrderDetailsAdapter(this, orderDetailList, R.layout.item_order_complete);
        rvPackage.setLayoutManager(new LinearLayoutManager(this));
        rvPackage.setAdapter(orderDetailAdapter);

        // 订单类型
        orderType = getIntent().getStringExtra("orderType");
        // 订单号
        orderId = getIntent().getStringExtra("OrderId");
        // 订单状态
        stateParam = getIntent().getStringExtra("State");
        logBuffer = new StringBuffer();

        payReq = new PayReq();
        // orderId and stateParam come from the intent and may be null in the "orderNo" flow.
        orderDetailPresenter = new OrderDetailsPresenter(this, orderId, stateParam);

        // New order: nothing exists on the server yet, so gold and coupons are fetched, and their
        // answers arrive in onCouponOrGoldLoaded.
        if ("orderNo".equals(orderType)) {

            //请求兑换金币的数量
            if (goldPresenter == null) {
                goldPresenter = new GoldPresenter(this);
            }
            goldPresenter.loadGoldNum();

            if (couponPresenter == null) {
                couponPresenter = new CouponPresenter(this);
            }
            couponPresenter.loadCoupons();

            // Fields copied here drive the local preview; only packageId is sent to the server,
            // when the order is created.
            packageId = getIntent().getIntExtra("packageId", 0);
            String packageTypeName = getIntent().getStringExtra("packageTypeName");
            price = getIntent().getStringExtra("Price");
            // A single local row stands in for server details, so the package name and price show
            // before any order exists.
            ZYOrderDetails.DataBean dataBean = new ZYOrderDetails.DataBean();
            dataBean.setPackageName(packageTypeName);
            dataBean.setPayCash(price);
            orderDetailList.add(dataBean);
            orderDetailAdapter.notifyDataSetChanged();

            // Original and total prices start equal; updateTotalMoney later lowers the total for
            // gold and coupons.
            tvOldMoney.setText("￥" + price);
            tvAllMoney.setText("￥" + price);
            // Only prepares the presenter; createOrder is called from the pay button.
            orderCreator = new OrderPresenter(this, packageId + "");
        } else {
            // The state presenter needs a real id. With a null or empty id only a toast is shown
            // and orderStatePresenter stays null.
            if (orderId != null && !orderId.equals("")) {
                orderStatePresenter = new OrderStatePresenter(this, orderId);
            } else {
                ToastUtils.show("获取订单号失败");
            }
            llOrderNum.setVisibility(View.VISIBLE);
            llOrderTime.setVisibility(View.VISIBLE);
            // The answer lands in onOrderDetailsLoaded, which fills amounts, order number, time
            // and the countdown.
            orderDetailPresenter.loadOrderDetails(orderId, "False");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads only after this screen created an order, so coming back refreshes amounts and
        // restarts the countdown from the server's remaining time.
        if (orderCreated) {
            orderDetailPresenter.loadOrderDetails(orderId, "False");
        }
    }

    @OnClick({R.id.activity_order_details_weixin, R.id.activity_order_details_zhifubao,
            R.id.pay_order_but, R.id.rlAddress, R.id.rlYHQ, R.id.top_title_back,
            R.id.tvCopy, R.id.tvKF, R.id.tv_gold_info})
    public void onClick(View view) {
        // One handler for every clickable view bound by @OnClick; the view id picks the action.
        switch (view.getId()) {
            case R.id.activity_order_details_weixin:
                // The two images act as a radio pair; payByAlipay starts true, so Alipay is chosen
                // until WeChat is tapped.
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
                // Once onOrderCreated has run, later taps pay the same orderId instead of creating
                // another order.
                if (orderCreated) {
                    if (!payByAlipay) {
                        if (!TextUtils.isEmpty(orderId)) {
                            payByWeixin(orderId);
                        }
                    } else {
                        payByAlipay(orderId);
                    }
                } else {
                    if ("orderNo".equals(orderType)) {
                        if (orderCreator == null) {
                            orderCreator = new OrderPresenter(this, packageId + "");
                        }
                        // Sends the current couponId and goldUsed; payment itself continues in
                        // onOrderCreated after the server replies.
                        orderCreator.createOrder(packageId + "", couponId, goldUsed);
                    } else {
                        // Existing orders from the intent go straight to payment with their id.
                        if (!payByAlipay) {
                            if (!TextUtils.isEmpty(orderId)) {
                                payByWeixin(orderId);
                            }
                        } else {
                            payByAlipay(orderId);
                        }
                    }
                }
                break;
            case R.id.rlAddress:
                startActivity(new Intent(mContext, ZYAddressListActivity.class));
                break;
            case R.id.rlYHQ:
                // Opens the coupon list only when onCouponOrGoldLoaded found unused coupons;
                // request code 111 is the one onActivityResult checks.
                if (hasCoupon) {
                    Intent intent = new Intent(mContext, YouHuiQuanActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("fullMoney", price);
                    startActivityForResult(intent, 111);
                }
                break;
            case R.id.top_title_back:
                // remainingTime is non-empty only after the countdown has ticked, so only orders
                // with a time limit ask for confirmation before leaving.
                if (remainingTime != null && !remainingTime.equals("")) {
                    ConfirmDialog.newInstance("温馨提示", "您的订单长时间不支付会被取消，请尽快完成支付", "确认离开", "继续支付")
                            .setLeftCallback(new ConfirmDialog.ConfirmCallback() {
                                @Override
                                public void onClick() {
                                    finish();
                                }
                            }).show(getSupportFragmentManager());
                } else {
                    finish();
                }
                break;
            // Copies the order number as displayed, trimmed, to the system clipboard.
            case R.id.tvCopy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", activityOrderDetailsCode.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils.show("复制成功");
                break;
            case R.id.tvKF:
                startActivity(new Intent(this, ZYFuntalkActivity.class));
                break;
            case R.id.tv_gold_info:
                // Informational only: the single button's callback is empty and the dialog just
                // closes.
                ConfirmDialog.newInstance(" 金币使用规则", "金币支付不得超过每笔订单应付金额的5%\n\n" +
                        "金币一旦使用，不管订单是否完成，不予退回", "", "我知道了")
                        .setSingleButton(true).setRightCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onClick() {
                    }
                }).show(getSupportFragmentManager());

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only request 111 with result 222. The coupon id arrives as an int extra and is
        // stored as text, so id 15 becomes "15" and a missing extra gives "0".
        if (requestCode == 111 && resultCode == 222) {
            if (data != null) {
                couponId = "" + data.getIntExtra("yhqID", 0);
                couponMoney = data.getStringExtra("yhqMoney");
                tvYouHuiMoney.setText("-￥" + couponMoney);
                updateTotalMoney(couponMoney, goldUsed);
            } else {
                // Without data only couponId is cleared; couponMoney and the shown total keep
                // their earlier values.
                couponId = "";
            }
        }
    }

    /**
     * Total = price − coupon − gold, with each gold coin counted as one yuan. For example, price
     * "100", coupon "10" and gold 5 give 85.0, shown as "￥85.0", and cash becomes "85.0". Both
     * strings must be numeric, because Double.parseDouble throws otherwise.
     */
    private void updateTotalMoney(String youHuiQMoney, int goldUsed) {
        double v = Double.parseDouble(price);
        double youHui = Double.parseDouble(youHuiQMoney);
        double v1 = v - youHui;
        v1 = v1 - goldUsed;
        tvAllMoney.setText("￥" + v1);
        cash = v1 + "";
        tvGold.setText("-￥" + goldUsed);
    }

    /**
     * "0" is what createOrder receives when no coupon was picked.
     */
    private String couponId = "0";
    private GoldPresenter goldPresenter;
    private CouponPresenter couponPresenter;

    /**
     * Gold coins to spend, capped at 5% of the price by onCouponOrGoldLoaded; the checkbox
     * listener resets it to 0.
     */
    private int goldUsed = 0;

    /**
     * The coupon and gold presenters both report here, so the runtime type of the result picks the
     * branch.
     */
    @Override
    public void onCouponOrGoldLoaded(Object object) {
        if (object instanceof YouHuiQBean) {
            tvYouHuiMoney.setText("暂无可用优惠券");
            hasCoupon = false;
            // Starts from "no coupon" and full price before checking the first data entry.
            cash = price + "";
            // Looks only at the first entry's getWeiShiYong collection; any content there makes
            // the coupon row selectable.
            if (AppUtils.isNotEmpty(((YouHuiQBean) object).getData().get(0).getWeiShiYong())) {
                hasCoupon = true;
                tvYouHuiMoney.setText("请选择");
            } else {
                tvYouHuiMoney.setText("暂无可用优惠券");
                hasCoupon = false;
                cash = price + "";
            }

        } else if (object instanceof ZYGoldNumBean) {
            final ZYGoldNumBean zyGoldNumBean = (ZYGoldNumBean) object;
            if (zyGoldNumBean != null && zyGoldNumBean.getResultData() != null) {
                // 获取当前存在的金币的数量 设置一下勾用金币的地方 设置点击事件
                final int goldSum = zyGoldNumBean.getResultData().getGoldSum();

                // The gold cap is 5% of the price, truncated to whole coins: price "99.9" gives
                // 4.995, which becomes 4. A price that fails to parse leaves the cap at 0, so no
                // gold is used.
                int maxGold = 0;
                try {
                    maxGold = (int) (Double.parseDouble(price) * 0.05);
                } catch (Exception e) {
                }
                // 设置当前可用金币的数量
                jinbiCheckBox.setEnabled(true);
                jinbiCheckBox.setChecked(true);
                // Takes the smaller of balance and cap: a balance of 10 with a cap of 4 uses 4,
                // and a balance of 3 uses 3.
                goldUsed = goldSum > maxGold ? maxGold : goldSum;
                jinbiText.setText("共有" + goldSum + "金币，可使用" + goldUsed + "金币");
                updateTotalMoney(couponMoney, goldUsed);
                // The anonymous listener can only capture final locals, so the cap is copied here.
                final int finalMaxGold = maxGold;
                // Set after setChecked(true), so the initial check does not fire it. Checking
                // reapplies the same minimum, unchecking sets gold to 0, and both recompute the
                // total.
                jinbiCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            if (goldSum > finalMaxGold) {
                                goldUsed = finalMaxGold;
                            } else {
                                goldUsed = goldSum;
                            }
                        } else {
                            goldUsed = 0;
                        }
                        updateTotalMoney(couponMoney, goldUsed);
                    }
                });

            }
        }
    }

    /**
     * Set only when the server returns a positive order id; it switches the pay button and
     * onRestart to the existing order.
     */
    private boolean orderCreated = false;

    @Override
    public void onOrderCreated(CreateOrderId order) {

        // Only a positive id counts as success; otherwise the server's message is shown and
        // orderCreated stays false.
        if (order.getData().getOrderId() > 0) {
            orderCreated = true;
            orderId = order.getData().getOrderId() + "";
            // 新建订单的支付状态查询
            orderStatePresenter = new OrderStatePresenter(this, orderId);
            if (!payByAlipay) {
                if (!TextUtils.isEmpty(orderId)) {
                    payByWeixin(orderId);
                }
            } else {
                payByAlipay(orderId);
            }
        } else {
            ToastUtils.show(order.getMessage());
        }
    }

    @Override
    public void onOrderDetailsLoaded(ZYOrderDetails bean) {
        // The list takes every row, but the header fields, money and countdown come from the first
        // row only.
        if (AppUtils.isNotEmpty(bean.getData())) {
            orderDetailList.clear();

            orderDetailList.addAll(bean.getData());

            orderDetailAdapter.notifyDataSetChanged();

            // Becomes the goods description in the WeChat unified order body.
            packageName = bean.getData().get(0).getPackageName();

            activityOrderDetailsCode.setText(bean.getData().get(0).getOrderId());
            activityOrderDetailsCodeTv.setText(bean.getData().get(0).getCreateDate());
            // The server's payable amount replaces any local total, so WeChat amounts follow the
            // loaded order.
            cash = bean.getData().get(0).getCash();
            tvAllMoney.setText("￥" + cash);
            jinbiText.setText("已使用" + bean.getData().get(0).getGold() + "金币");
            tvGold.setText("-￥" + bean.getData().get(0).getGold());
            // Gold is already applied to a server order, so the box is shown checked and locked.
            jinbiCheckBox.setChecked(true);
            jinbiCheckBox.setEnabled(false);
            tvOldMoney.setText("￥" + bean.getData().get(0).getPayCash());
            // Remaining time is given in minutes, so "15" becomes 15 × 60 × 1000 = 900000 ms. Any
            // running timer is cancelled first, so a reload from onRestart does not leave two
            // timers ticking.
            if (bean.getData().get(0).getShengTime() != null && !bean.getData().get(0).getShengTime().equals("")) {
                //开始倒计时
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                Long shengTime = Long.parseLong(bean.getData().get(0).getShengTime()) * 60 * 1000;
                countDownTimer = new OrderCountDownTimer(shengTime, 1000);
                countDownTimer.start();
            }
            // Hides name, phone and address title, and leaves only tvAddressAdd visible.
            tvName.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
            tvAddressTitle.setVisibility(View.GONE);
            tvAddressAdd.setVisibility(View.VISIBLE);
            // A nonzero discount amount is shown as sent; zero shows "￥0".
            if (bean.getData().get(0).getYouHuiJinE() != 0) {
                tvYouHuiMoney.setText("￥" + bean.getData().get(0).getYouHuiJinE());
            } else {
                tvYouHuiMoney.setText("￥0");
            }
        }
    }

    @Override
    public void onAliPayParamsLoaded(ZYAliPay bean) {
        // The order string arrives Base64-encoded; decodeBase64 yields "" for an empty value, and
        // in that case no payment starts.
        final String orderString = decodeBase64(bean.getData().getOrderString());
        if (!orderString.equals("")) {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new
                    // thread and posts its result map to payHandler.
                    PayTask alipay = new PayTask(ZYOrderDetailsNewActivity.this);
                    Map<String, String> result = alipay.payV2(orderString, true);
                    Message msg = new Message();
                    msg.what = MSG_PAY_RESULT;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }


    public static String decodeBase64(String base64) {
        // Null or empty input returns "" without decoding; otherwise the decoded bytes become a
        // String in the platform default charset.
        return !TextUtils.isEmpty(base64) ? new String(Base64.decode(base64.getBytes(), Base64.DEFAULT)) : "";
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    // "9000" is the only status treated as success. Success then asks the server
                    // for the order state, which needs orderStatePresenter to be set by initData
                    // or onOrderCreated.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ZYOrderDetailsNewActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        orderStatePresenter.loadOrderState();
                    } else {
                        Toast.makeText(ZYOrderDetailsNewActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onOrderStateLoaded(ZYGetOrderState bean) {
        // Code 1 is success: the order list opens with "isOrder" = 1 and this screen closes. Any
        // other code shows the failure dialog.
        if (1 == bean.getCode()) {
            ToastUtils.show("支付成功");
            Intent intent = new Intent(this, ZYMyOrderActivity.class);
            intent.putExtra("isOrder", 1);
            startActivity(intent);
            finish();
        } else {
            showPayFailDialog();
        }
    }

    @Override
    public void onWxPayParamsLoaded(ZYWeiXinPayParmsNew zyWeiXinPayParms) {
        // Converts getData() to text with toString and parses it with Gson, so that text must be
        // JSON matching ZYWeiXinPayParms.
        String string = zyWeiXinPayParms.getData().toString();
        Gson gson = new GsonBuilder().create();
        wxPayParams = gson.fromJson(string, ZYWeiXinPayParms.class);
        wxOrderId = wxPayParams.getWxOrderId();
        notifyUrl = wxPayParams.getNotify_url();

        // The API handle and the stored order id and notify URL must be set before the task runs,
        // because buildWxUnifiedOrder and sendWxPayRequest read them.
        wxApi = WXAPIFactory.createWXAPI(this, wxPayParams.getAppID());
        new WxPrepayTask().execute(WX_PREPAY_URL);
    }

    @Override
    public void onWxPayInfoLoaded(ZYOrderPayWxInfo bean) {
        // The server supplies a fully signed request, so nothing is signed locally here. The
        // handle is created before the install check because isWeixinInstalled reads wxApiForPay.
        wxApiForPay = WXAPIFactory.createWXAPI(this, bean.getResultData().getAppid());

        // 跳转到微信支付页
        if (isWeixinInstalled(this)) {
            PayReq req = new PayReq();
            req.appId = bean.getResultData().getAppid();
            req.partnerId = bean.getResultData().getPartnerid();
            req.prepayId = bean.getResultData().getPrepayid();
            req.nonceStr = bean.getResultData().getNonceStr();
            req.timeStamp = bean.getResultData().getTimeStamp();
            req.packageValue = bean.getResultData().getPackageValue();
            req.sign = bean.getResultData().getSign();
            // extData travels with the request and comes back with the WeChat response.
            req.extData = "wx_course_pay";
            wxApiForPay.sendReq(req);
        } else {
            Toast.makeText(ZYOrderDetailsNewActivity.this, "您还未安装微信，下载后即可使用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAliPayInfoLoaded(ZYOrderPayAliInfo bean) {
        // Same flow as onAliPayParamsLoaded: decode, skip when empty, and run the blocking PayTask
        // off the main thread.
        final String orderString = decodeBase64(bean.getData().getOrderString());
        if (!orderString.equals("")) {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(ZYOrderDetailsNewActivity.this);
                    Map<String, String> result = alipay.payV2(orderString, true);
                    Message msg = new Message();
                    msg.what = MSG_PAY_RESULT;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds by integer division and pads each to two
     * digits. For example, 3725000 ms is 1 h, 2 min and 5 s, giving "01:02:05"; hours of 100 or
     * more print in full.
     */
    public static String formatCountdown(Long timer) {

        Integer second = 1000;// 秒
        Integer minute = second * 60;// 分钟
        Integer hour = minute * 60;// 小时
        Long hourtimer = timer / hour;
        Long mintimer = (timer - (hourtimer * hour)) / minute;
        Long secondtimer = (timer - (hourtimer * hour) - (mintimer * minute)) / second;

        StringBuffer sb = new StringBuffer();

        if (hourtimer > 0) {
            if (hourtimer < 10) {
                sb.append("0" + hourtimer + ":");
            } else {
                sb.append(hourtimer + ":");
            }
        } else if (hourtimer == 0) {
            sb.append("00:");
        }

        if (mintimer > 0) {
            if (mintimer < 10) {
                sb.append("0" + mintimer + ":");
            } else {
                sb.append(mintimer + ":");
            }
        } else if (mintimer == 0) {
            sb.append("00:");
        }

        if (secondtimer > 0) {
            if (secondtimer < 10) {
                sb.append("0" + secondtimer);
            } else {
                sb.append(secondtimer);
            }
        } else if (secondtimer == 0) {
            sb.append("00");
        }

        return sb.toString();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from running after destruction. Unregistering pairs
        // with the register call in initData.
        super.onDestroy();
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        //需在Activity销毁时得到解绑，使用下面的代码将this(当前活动)作为一个订阅者注销掉。
        EventBus.getDefault().unregister(this);
    }

    /**
     * These are required by the implemented view interfaces and do nothing on this screen.
     */
    @Override
    public void onEmptyResult(EmptyBean bean) {

    }

    @Override
    public void onRequestFinished(Object o1, Object o2) {

    }

    @Override
    public void onMessageResult(String result) {

    }

    // 收到微信支付结果后请求订单状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestOrder(WxOrderEvent event) {
        // Type -2 shows the failure dialog. Any other type asks the server for the order state,
        // and onOrderStateLoaded decides success from that answer.
        if (event.type == -2) {
            showPayFailDialog();
        } else {
            orderStatePresenter.loadOrderState();
        }
    }

    /**
     * Last text written by the countdown; non-empty values make back navigation ask for
     * confirmation.
     */
    private String remainingTime;// 剩余时间

    @Override
    public void onBackPressed() {
        // Same rule as the title bar's back button: confirm first when a countdown is running.
        if (remainingTime != null && !remainingTime.equals("")) {
            ConfirmDialog.newInstance("温馨提示", "您的订单长时间不支付会被取消，请尽快完成支付", "确认离开", "继续支付")
                    .setLeftCallback(new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    }).show(getSupportFragmentManager());
        } else {
            finish();
        }
    }

    /**
     * 倒计时
     */
    class OrderCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public OrderCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the payment window runs out, the screen simply closes.
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Updates remainingTime only while the bound view exists, then shows the formatted
            // time left.
            if (activityOrderDetailsTime != null) {
                remainingTime = formatCountdown(millisUntilFinished);
                activityOrderDetailsTime.setText("支付订单将在" + remainingTime + "后取消");
            }
        }
    }

    //微信支付..........................................................

    /**
     * 微信预支付任务
     */
    private class WxPrepayTask extends AsyncTask<String, Void, Map<String, String>> {

        /**
         * Shown in onPreExecute and dismissed in onPostExecute, blocking the screen while the
         * request runs.
         */
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.show(ZYOrderDetailsNewActivity.this, "提示", "正在提交订单");
        }

        @Override
        protected Map<String, String> doInBackground(String... url) {
            // Posts the unified order XML to url[0]; String.format without arguments leaves a URL
            // that has no format specifiers unchanged. The response bytes are decoded with the
            // default charset and parsed into a map, or null if parsing fails.
            byte[] sendBytes = HttpUtils.httpPost(String.format(url[0]),
                    buildWxUnifiedOrder());
            String content = new String(sendBytes);
            return parseWxXml(content);
        }

        @Override
        protected void onPostExecute(Map<String, String> result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // Runs on the main thread and stores the result. sendWxPayRequest is called even when
            // the result is null, in which case it toasts and still sends.
            logBuffer.append("prepay_id\n" + (result != null ? result.get("prepay_id") : null) + "\n\n");
            prepayResult = result;
            sendWxPayRequest(wxPayParams);
        }

    }

    /**
     * Fills payReq from the server parameters and the prepay result, using a timestamp in seconds.
     * The signing pairs are added in ascending name order, which is the order the signing string
     * uses.
     */
    private void sendWxPayRequest(ZYWeiXinPayParms parms) {

        payReq.appId = parms.getAppID();
        payReq.partnerId = parms.getMchID();
        if (prepayResult != null) {
            payReq.prepayId = prepayResult.get("prepay_id");
            payReq.packageValue = "Sign=WXPay";
        } else {
            ToastUtils.show("prepayid为空");
        }
        payReq.nonceStr = generateNonceStr();
        payReq.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);

        List<NameValuePair> signParams = new LinkedList<NameValuePair>();

        signParams.add(new BasicNameValuePair("appid", payReq.appId));
        signParams.add(new BasicNameValuePair("noncestr", payReq.nonceStr));
        signParams.add(new BasicNameValuePair("package", payReq.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", payReq.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", payReq.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", payReq.timeStamp));
        payReq.sign = buildWxSign(signParams, parms);

        logBuffer.append("sign\n" + payReq.sign + "\n\n");

        wxApi.registerApp(parms.getAppID());
        wxApi.sendReq(payReq);
    }

    /**
     * Joins "name=value&" for each pair, appends "key=" and the API key, and returns the lowercase
     * MD5 hex. For example, pairs a=1 and b=2 sign "a=1&b=2&key=" followed by the key.
     */
    private String buildWxSign(List<NameValuePair> signParams, ZYWeiXinPayParms parms) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < signParams.size(); i++) {
            sb.append(signParams.get(i).getName());
            sb.append('=');
            sb.append(signParams.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(parms.getApiKey());

        logBuffer.append("sign str\n" + sb.toString() + "\n\n");
        return md5Hex(sb.toString().getBytes());
    }

    private String generateNonceStr() {
        Random random = new Random();
        // Hashes a random number from 0 to 9999, giving a 32-character lowercase hex nonce.
        return md5Hex(String.valueOf(random.nextInt(10000)).getBytes());
    }

    /**
     * Converts each of the 16 digest bytes to two hex digits, high nibble first. The byte is
     * promoted to int before >>>, and & 0xf drops the sign bits, so byte 0xA7 gives 'a' then '7'.
     * Returns null if MD5 is unavailable.
     */
    private String md5Hex(byte[] source) {
        char[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(source);
            byte[] tmp = md.digest();
            char[] str = new char[16 * 2];
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte byte0 = tmp[i];  //取第 i 个字节
                str[k++] = DIGITS[byte0 >>> 4 & 0xf];  //取字节中高 4 位的数字转换, >>> 为逻辑右移
                str[k++] = DIGITS[byte0 & 0xf];  //取字节中低 4 位的数字转换
            }
            return new String(str);  //返回经过加密后的字符串
        } catch (Exception e) {
            return null;
        }
    }

    private String buildWxUnifiedOrder() {
        try {
            String nonceStr = generateNonceStr();
            List<NameValuePair> packageParams = new LinkedList<NameValuePair>();
            packageParams.add(new BasicNameValuePair("appid", wxPayParams.getAppID()));
            // Uses the app name plus the package name, or a fixed fallback when no package name is
            // loaded, as the goods description.
            packageParams.add(new BasicNameValuePair("body", getString(R.string.app_name) + "-" + (TextUtils.isEmpty(packageName) ? "课程购买" : packageName)));
            packageParams.add(new BasicNameValuePair("mch_id", wxPayParams.getMchID()));
            packageParams.add(new BasicNameValuePair("nonce_str", nonceStr));
            packageParams.add(new BasicNameValuePair("notify_url", notifyUrl));
            packageParams.add(new BasicNameValuePair("out_trade_no", wxOrderId));
            packageParams.add(new BasicNameValuePair("spbill_create_ip", "127.0.0.1"));
            // Converts yuan to whole fen by truncation: "85.5" becomes 8550, and an empty cash
            // sends "0".
            packageParams.add(new BasicNameValuePair("total_fee", TextUtils.isEmpty(cash) ? "0" : String.valueOf((int) (Float.valueOf(cash) * 100))));
            packageParams.add(new BasicNameValuePair("trade_type", "APP"));

            // The signature covers every parameter added above and is appended after them, so it
            // does not sign itself.
            String sign = signWxParams(packageParams);
            packageParams.add(new BasicNameValuePair("sign", sign));

            String xmlstring = toXmlString(packageParams);
            // Re-reads the default-charset bytes as ISO-8859-1 before posting. Any exception while
            // building returns null.
            return new String(xmlstring.getBytes(), "ISO8859-1");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Wraps each pair as an element in order under one xml root: ("appid", "x") gives
     * "<xml><appid>x</appid></xml>".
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
     * Same string layout as buildWxSign, but it takes the key from the wxPayParams field and
     * returns uppercase hex.
     */
    private String signWxParams(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(wxPayParams.getApiKey());

        return md5Hex(sb.toString().getBytes()).toUpperCase();
    }

    /**
     * Maps each element name other than the root "xml" to its text through nextText, so only flat
     * responses come through whole. Any parse error is logged and null is returned.
     */
    public Map<String, String> parseWxXml(String xml) {
        try {
            Map<String, String> map = new HashMap<String, String>();
            XmlPullParser pullParser = Xml.newPullParser();
            pullParser.setInput(new StringReader(xml));
            int event = pullParser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                String name = pullParser.getName();
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if (!"xml".equals(name))
                            map.put(name, pullParser.nextText());
                        break;
                }
                event = pullParser.next();
            }
            return map;
        } catch (Exception e) {
            Log.e("Alex", "----" + e.toString());
        }
        return null;
    }

    private void showPayFailDialog() {
        // Shared by onOrderStateLoaded and requestOrder for every failed payment outcome.
        ConfirmDialog.newInstance("提示", "1.支付失败请重试\n2.联系客服帮您解决", "", "知道了").show(getSupportFragmentManager());
    }

    /**
     * 判断是否安装支付宝客户端
     */
    public static boolean isAlipayInstalled(Context context) {
        // True when some installed activity can open the alipays scheme URI.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 判断 用户是否安装微信客户端
     */
    public boolean isWeixinInstalled(Context context) {
        // Tries the SDK checks first, then scans installed packages for "com.tencent.mm" ignoring
        // case; wxApiForPay must already be created.
        if (wxApiForPay.isWXAppInstalled() && wxApiForPay.isWXAppSupportAPI()) {
            return true;
        } else {
            List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
            if (packages != null) {
                for (int i = 0; i < packages.size(); i++) {
                    PackageInfo packageInfo = packages.get(i);
                    if (packageInfo.packageName.equalsIgnoreCase("com.tencent.mm")) {
                        return true;
                    }
                }

            }
            return false;
        }
    }

    /**
     * 微信支付
     */
    private void payByWeixin(String orderId) {
        // 如果网络连接
        if (SdCardUtils.isNetworkConnected(this)) {
            // Requires a network connection and a non-empty id; each call builds a new presenter
            // for the given order.
            if (!TextUtils.isEmpty(orderId)) {
                // 前调微信支付
                weixinPresenter = new WxPayPresenter(this, orderId);
                weixinPresenter.requestWxPay();
            }
        } else {
            Toast.makeText(this, "网络未连接", Toast.LENGTH_SHORT).show();
        }
    }

    private void payByAlipay(String orderId) {
        // 如果网络连接
        if (SdCardUtils.isNetworkConnected(this)) {
            // 判断是否安装阿里客户端
            if (isAlipayInstalled(this)) {
                alipayPresenter = new OrderPayAliPresenter(this, orderId);
                alipayPresenter.requestAliPay("0");
            } else {
                Toast.makeText(this, "您还未安装支付宝，安装后即可使用", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "网络未连接", Toast.LENGTH_SHORT).show();
        }
    }

}
