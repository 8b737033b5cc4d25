/*
 * Shows a course package and takes the user to study, to a free sign-up or to payment, depending
 * on the package's state. initData reads packageId and TableId and asks PayPresenter for the
 * course detail. onPayInfoLoaded fills the header, picks the purchase button's text, builds the
 * two tab pages once and loads the intro image scaled to the screen width. A tap on purchase
 * branches on that button text: study opens AlreadyBugActivity, free sign-up goes through a share
 * dialog whose callback calls signUpFree, and otherwise OrderPresenter checks for an order and
 * onOrderChecked handles the result.
 */
package com.zalronix.xiaofang.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.FragmentListPagerAdapter;
import com.zalronix.xiaofang.customview.dialog.ConfirmDialog;
import com.zalronix.xiaofang.customview.share.ShareCallback;
import com.zalronix.xiaofang.customview.share.ShareDialog;
import com.zalronix.xiaofang.customview.share.ShareInfo;
import com.zalronix.xiaofang.fragment.ZYIntroductionFragment;
import com.zalronix.xiaofang.fragment.ZYTeacherFragment;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.httpbean.CreateOrderId;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.IsCreateOrderBean;
import com.zalronix.xiaofang.httpbean.ZYPayBean;
import com.zalronix.xiaofang.contract.CourseContract2;
import com.zalronix.xiaofang.contract.PayContract;
import com.zalronix.xiaofang.presenter.OrderPresenter;
import com.zalronix.xiaofang.presenter.PayPresenter;
import com.zalronix.xiaofang.utils.AppUtils;
import com.zalronix.xiaofang.utils.PermissionUtils;
import com.zalronix.xiaofang.utils.ShareUtils;
import com.zalronix.xiaofang.utils.ToastUtils;
import com.zalronix.xiaofang.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class ZYCourseDetailsActivity extends BaseActivity
        implements CourseContract2.CourseView, PayContract.PayView {

    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.questions_title)
    TextView questionsTitle;
    @BindView(R.id.Price)
    TextView Price;
    @BindView(R.id.purchase)
    TextView purchase;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.ivCourseBg)
    ImageView ivCourseBg;
    @BindView(R.id.tvApplyPeople)
    TextView tvApplyPeople;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;

    private List<Fragment> fragments;
    /**
     * Starts as an empty string, not null, so getTeacherImg returns "" until the course detail has
     * loaded.
     */
    private String teacherImg = "";
    private String packageIdText;
    private FragmentListPagerAdapter adapter;
    private ShareDialog shareDialog;
    private String introImg = "";
    private String price;
    /**
     * screenWidth is the target width in pixels for the intro image; packageId falls back to 0
     * when the intent has no "packageId" extra.
     */
    private int screenWidth, packageId;
    private String tableId;
    private OrderPresenter orderPresenter;
    private PayPresenter presenter;
    private String extraText;
    private String packageName;
    /**
     * Every platform in shareListener shares this same fixed app page address.
     */
    private String appUrl = "https://sj.qq.com/myapp/detail.htm?apkName=com.zalronix.xiaofang";

    @Override
    public int getLayoutId() {
        return R.layout.activity_kecheng;
    }


    @Override
    public void initData() {
        ZYApplicationLike.getInstance().addActivity(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The display width minus the dp_30 dimension. For example, a screen 1080 pixels wide
        // where dp_30 resolves to 90 pixels gives 990.
        screenWidth = dm.widthPixels - (int) mContext.getResources().getDimension(R.dimen.dp_30);
        Intent intent = getIntent();
        packageId = intent.getIntExtra("packageId", 0);

        tableId = intent.getStringExtra("TableId");
        packageIdText = Integer.toString(packageId);
        // Receives the same packageId as the detail request, converted to a string.
        orderPresenter = new OrderPresenter(this, Integer.toString(packageId));
        presenter = new PayPresenter(this);
        presenter.loadCourseDetail(packageIdText);
        // Left empty here, and onPayInfoLoaded adds the pages once the image addresses are known.
        fragments = new ArrayList<>();
    }


    @OnClick({R.id.ivKf, R.id.lnzt_jt_image, R.id.purchase})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivKf:
                Intent intent = new Intent(this, ZYFuntalkActivity.class);
                startActivity(intent);
                break;
            case R.id.lnzt_jt_image://返回上一级
                finish();
                break;

            // The branch depends on the button's current text, which onPayInfoLoaded and
            // onEmptyResponse set. Any text other than "去学习" or "立即报名" counts as a paid course and
            // starts the order check.
            case R.id.purchase:
                // 去学习
                if (purchase.getText().toString().equals("去学习")) {
                    Intent intent2 = new Intent(this, AlreadyBugActivity.class);
                    intent2.putExtra("key_package_id", packageId + "");
                    intent2.putExtra("key_paper_name", packageName);
                    startActivity(intent2);
                    // Finishing takes this screen off the back stack once the study screen is
                    // open.
                    finish();
                } else if (purchase.getText().toString().equals("立即报名")) {
                    showJoinQqDialog();
                    return;
                } else {
                    orderPresenter.checkOrder(packageId + "");
                }

                break;
        }
    }

    /**
     * 显示加入QQ群弹窗
     */
    private void showJoinQqDialog() {
        NiceDialog.init().setLayoutId(R.layout.dialog_join_qq)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.ivClose, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // The jump button swaps this dialog for a share dialog, and that share
                        // callback is what sends the free sign-up.
                        holder.setOnClickListener(R.id.tvJump, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareDialog = new ShareDialog(mContext);
                                shareDialog.setShareCallback(shareListener);
                                shareDialog.show();
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setMargin(48)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    private ShareCallback shareListener = new ShareCallback() {
        @Override
        public void onShare(final ShareInfo shareInfo) {
            // Request code 8 is passed as given, and nothing in the callback runs until
            // PermissionUtils reports a grant.
            PermissionUtils.requestPermission(ZYCourseDetailsActivity.this, 8, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    // Names must match exactly to map to ShareUtils indexes 0 to 3. An unmatched
                    // name shares nothing, but signUpFree still runs.
                    switch (shareInfo.getName()) {
                        case "QQ":
                            ShareUtils.share(mContext, 0, appUrl);
                            break;
                        case "QQ空间":
                            ShareUtils.share(mContext, 1, appUrl);
                            break;
                        case "微信":
                            ShareUtils.share(mContext, 2, appUrl);
                            break;
                        case "微信朋友圈":
                            ShareUtils.share(mContext, 3, appUrl);
                            break;
                    }
                    // The sign-up is sent inside the grant callback, right after the share call,
                    // so it depends only on the grant and not on the share finishing.
                    presenter.signUpFree(packageId + "");
                }
            });
            // The share dialog closes as soon as the permission request is made, without waiting
            // for the grant.
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }
    };

    @Override
    public void onOrderChecked(Object obj) {
        final IsCreateOrderBean orderBean = (IsCreateOrderBean) obj;
        // Any code other than 1 opens ZYOrderDetailsActivity with the package data so an order can
        // be created there. Code 1 means an unpaid order exists, and the user is asked before that
        // order's details open by its id.
        if (1 != orderBean.getCode()) {
            //生成订单
            Intent intent = new Intent(this, ZYOrderDetailsActivity.class);
            intent.putExtra("orderType", "orderNo");
            intent.putExtra("packageTypeName", packageName);
            intent.putExtra("Price", price);
            // packageId goes as an int extra here, while the study screen receives it as a string.
            intent.putExtra("packageId", packageId);
            intent.putExtra("TableId", tableId);
            startActivity(intent);
        } else {
            //有未完成的订单
            ConfirmDialog.newInstance("提示", "您尚有未支付订单，是否跳转到订单详情？", "取消", "确认")
                    .setConfirmCallback(new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            Intent successIntent = new Intent(mContext, ZYOrderDetailsActivity.class);
                            successIntent.putExtra("OrderId", orderBean.getOrderId());
                            successIntent.putExtra("State", "False");
                            startActivity(successIntent);
                        }
                    })
                    .show(getSupportFragmentManager());
        }
    }

    @Override
    public void onPayInfoLoaded(ZYPayBean rModel) {
        // Only code 1 fills the screen; any other code just shows the response message.
        if (1 == rModel.getCode()) {
            ZYPayBean.DataBean data = rModel.getData();
            price = data.getPackagePrice();
            Price.setText(price);


            // Status "1" takes priority over the price. Otherwise only the exact strings "0",
            // "0.0" and "0.00" mark the course as free, and any other price leaves the button text
            // unchanged.
            if (TextUtils.equals("1", data.getStatus())) {
                purchase.setText("去学习");
            } else if ("0".equals(price) || "0.0".equals(price) || "0.00".equals(price)) {
                purchase.setText("立即报名");
            }
            int yiGouMai = data.getYiGouMai();
            packageName = data.getPackageName();
            tvTitle.setText(packageName);
            tvTime.setText(String.format(mContext.getString(R.string.course_time), AppUtils.formatDateRange(data.getStartime(), data.getEndTime()), data.getCourseHour() + ""));
            SpannableString spannableString = new SpannableString(String.format(mContext.getResources().getString(R.string.applyPeople), yiGouMai + ""));
            ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorRemind));
            // Colours as many characters as the count has digits, starting at index 2; for
            // example, 125 buyers colours indexes 2 to 4. This covers the number only when
            // R.string.applyPeople places it at index 2.
            spannableString.setSpan(span, 2, ("" + yiGouMai).length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvApplyPeople.setText(spannableString);

            introImg = rModel.getData().getKeChengJieShaoImg();

            teacherImg = rModel.getData().getLaoShiImg();
            // The two pages read the image urls when attached, so they are made only now.
            if (fragments.isEmpty()) {
                // Runs only on the first successful response, so later responses don't add a
                // second pair of pages to the pager.
                fragments.add(new ZYIntroductionFragment());
                fragments.add(new ZYTeacherFragment());
                adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
                ViewPager pager = findViewById(R.id.vpCourse);
                pager.setAdapter(adapter);
                TabLayout tabs = findViewById(R.id.tabCourse);
                tabs.setupWithViewPager(pager);
                // Titles are set after setupWithViewPager because that call rebuilds the tabs from
                // the adapter; with two pages, tabs 0 and 1 both exist.
                tabs.getTabAt(0).setText("课程介绍");
                tabs.getTabAt(1).setText("授课老师");
            }

            // A custom target receives the decoded bitmap, which lets it be resized to screenWidth
            // before it is shown.
            Glide.with((Activity) mContext)
                    .load(UrlUtils.getFullUrl(introImg))
                    .asBitmap()
                    .fitCenter()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                            int newWidth = screenWidth;
                            // A zero-width bitmap is skipped, which avoids dividing by zero in the
                            // aspect ratio.
                            if (resource.getWidth() == 0) {
                                return;
                            }
                            // Height over width keeps the aspect ratio: an 800 by 400 image with a
                            // screenWidth of 990 gives a scale of 0.5 and a height of 495.
                            double scale = ((double) resource.getHeight() / (double) resource.getWidth());
                            int newHeight = (int) ((double) newWidth * scale);
                            // A very wide image can round down to zero height; 4000 by 1 at width
                            // 990 gives 0.2475, then 0. A zero size cannot be scaled, so the
                            // original bitmap is shown.
                            if (newHeight == 0 || newWidth == 0) {
                                ivCourseBg.setImageBitmap(resource);
                                return;
                            }
                            // The final false turns off filtering, so scaling samples pixels
                            // without smoothing.
                            Bitmap zoomedBitmap = Bitmap.createScaledBitmap(
                                    resource, newWidth, newHeight, false);
                            // The conversion is applied only from KITKAT. RGB_565 uses 2 bytes
                            // per pixel and has no alpha.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                zoomedBitmap = zoomedBitmap.copy(Bitmap.Config.RGB_565, false);
                            }

                            ivCourseBg.setImageBitmap(zoomedBitmap);
                        }
                    });
        } else {
            ToastUtils.show(rModel.getMessage());
        }
    }

    @Override
    public void onRequestFinished(Object data, Object tag) {

    }

    @Override
    public void onEmptyResponse(EmptyBean response) {
        if (1 == response.getCode()) {
            purchase.setText("去学习");
        }
    }

    @Override
    public void onEmptyNoop(EmptyBean response) {

    }

    @Override
    public void onOrderIdCreated(CreateOrderId rModel) {
        // Only a nonzero order id opens the order details. Code 1 with id 0 does nothing, and any
        // other code shows a toast.
        if (1 == rModel.getCode()) {
            if (rModel.getData().getOrderId() != 0) {
                String orderId = rModel.getData().getOrderId() + "";
                Intent intent = new Intent(this, ZYOrderDetailsActivity.class);
                intent.putExtra("OrderId", orderId);
                intent.putExtra("State", "False");
                startActivity(intent);
            }
        } else {
            ToastUtils.show("生成订单号失败");
        }
    }


    /**
     * Returns the teacher image address from the last successful detail response, or "" before one
     * arrives.
     */
    public String getTeacherImg() {
        return teacherImg;
    }


    public String getIntroImg() {
        return introImg;
    }

}
