/*
 * Hosts the app's home screen: a four-page pager driven by a bottom radio group, plus startup work
 * run from initData. initData starts two PCDN channels, requests a banner ad and, at most once a
 * day, a pop-up ad, builds the pages, and may show the coupon and invite dialogs. The presenters
 * answer through onDataLoaded, which branches on the result type, and through onRequestFinished.
 * Tab changes go through onCheckedChanged, which gates the course tab on login and shows one-time
 * guides whose flags are kept in SpUtils. Back presses and onDestroy share exitHandler and the
 * PCDN channel names with initData.
 */
package com.zalronix.xiaofang.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.edge.pcdn.PcdnManager;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.FragmentListPagerAdapter;
import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.config.AppConfig;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.AdContract;
import com.zalronix.xiaofang.contract.SaveContract;
import com.zalronix.xiaofang.customview.LoadingDialog;
import com.zalronix.xiaofang.fragment.CourseFragment;
import com.zalronix.xiaofang.fragment.QuestionsFragment;
import com.zalronix.xiaofang.fragment.ZYMyFragment;
import com.zalronix.xiaofang.fragment.ZYStudyFragment;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.httpbean.ADBean;
import com.zalronix.xiaofang.httpbean.AlertGuangGaoBean;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYSaveImageBean;
import com.zalronix.xiaofang.httpbean.ZYSaveUserInfo;
import com.zalronix.xiaofang.httpbean.ZYUpdateVersion;
import com.zalronix.xiaofang.httpbean.signinvite.ZYUseInviteCodeBean;
import com.zalronix.xiaofang.presenter.AdPresenter;
import com.zalronix.xiaofang.presenter.SaveUserInfoPresenter2;
import com.zalronix.xiaofang.presenter.UnreadCountPresenter;
import com.zalronix.xiaofang.presenter.UpdateVersionPresenter;
import com.zalronix.xiaofang.sign.InviteDialog;
import com.zalronix.xiaofang.sign.InviteSignPresenter;
import com.zalronix.xiaofang.sign.SignContract;
import com.zalronix.xiaofang.update.UpdateChecker;
import com.zalronix.xiaofang.update.UpdateManager;
import com.zalronix.xiaofang.utils.AdJumper;
import com.zalronix.xiaofang.utils.DateUtils;
import com.zalronix.xiaofang.utils.RoundedCornersTransform;
import com.zalronix.xiaofang.utils.SpUtils;
import com.zalronix.xiaofang.utils.StartupHelper;
import com.zalronix.xiaofang.utils.ToastUtils;
import com.zalronix.xiaofang.utils.UrlUtils;
import com.zalronix.xiaofang.utils.ViewPagerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view callbacks of the ad, save and sign contracts, so the presenters built here
 * with this activity as their view report back to the methods below.
 */
public class MainActivity extends FullScreenBaseActivity
        implements RadioGroup.OnCheckedChangeListener, ActivityContract, AdContract.AdView, SaveContract.SaveView
        , SignContract.SignView{

    @BindView(R.id.home_bottom_layout)
    RadioGroup homeBottomLayout;
    @BindView(R.id.gray_layout)
    View gray_layout;
    @BindView(R.id.home_study)
    RadioButton homeStudy;
    @BindView(R.id.home_kecheng)
    RadioButton homeKecheng;

    public ViewPagerUtils homePager;

    private List<Fragment> homeFragments;
    private FragmentListPagerAdapter homePagerAdapter;
    /**
     * Stays true for two seconds after a logged-in user's first back press; a second press in that
     * window goes to the default key handling. exitHandler sets it back to false.
     */
    private boolean exitPending = false;
    private static final int EXIT_RESET_WHAT = 1;
    private SaveUserInfoPresenter2 homePresenter;
    private Uri imageUri;
    private Bitmap cachedBitmap;
    private UpdateVersionPresenter couponPresenter;
    private LoadingDialog loadingDialog;
    private StartupHelper startupHelper;
    private boolean newUser;
    private UnreadCountPresenter unreadCountPresenter;
    private InviteSignPresenter inviteSignPresenter;
    private InviteDialog inviteDialog;
    private BaseNiceDialog niceDialog;


    @SuppressLint("HandlerLeak")
    private Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == EXIT_RESET_WHAT) {
                exitPending = false;
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        //初始化CDN
        try {
            // The channel names "vod" and "down" are the same ones stopped in onDestroy. A failure
            // to start is only printed, so the screen still opens without them.
            PcdnManager.start(getApplicationContext(), "vod", "YOUR_PCDN_TOKEN", null, null, null);
            PcdnManager.start(getApplicationContext(), "down", "YOUR_PCDN_TOKEN", null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYApplicationLike.getInstance().addActivity(this);
        // The result reaches onDataLoaded as an ADBean and fills the AppConfig ad fields.
        new AdPresenter(this).loadAd();
        //dialog
        String alertAd = (String) SpUtils.get(MainActivity.this, "AlertGuangGao", "0");
        // The stored value is the last day the pop-up ad was requested, with "0" compared when
        // none is stored. E.g. stored yesterday: request it and store today; a later launch the
        // same day skips it. The date is stored before any result arrives, so a failed request
        // still uses up the day.
        if (!TextUtils.equals(alertAd, DateUtils.getToday())) {
            AdPresenter adPresenter = new AdPresenter(this);
            adPresenter.loadAlertAd();
            SpUtils.put(MainActivity.this, "AlertGuangGao", DateUtils.getToday());
        }

        newUser = getIntent().getBooleanExtra("key_newuser", false);
        homePresenter = new SaveUserInfoPresenter2(this);
        homePager = findViewById(R.id.home_frame_layout);
        // With swiping off, the page only changes through the setCurrentItem calls in
        // onCheckedChanged.
        homePager.setSwipeEnabled(false);
        homeBottomLayout.setOnCheckedChangeListener(this);
        homeFragments = new ArrayList<>();
        //首页
        QuestionsFragment questionsFragment = new QuestionsFragment();
        CourseFragment courseFragment = new CourseFragment();
        ZYStudyFragment zyStudyFragment = new ZYStudyFragment();
        ZYMyFragment homeMeFragment = new ZYMyFragment();
        // This order fixes the page indices used in onCheckedChanged (0 questions, 1 course, 2
        // study, 3 me). It must match the order of the radio buttons, because the login check
        // re-checks the radio child at the current page index.
        homeFragments.add(questionsFragment);
        homeFragments.add(courseFragment);
        homeFragments.add(zyStudyFragment);
        homeFragments.add(homeMeFragment);
        homePagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), homeFragments);
        homePager.setAdapter(homePagerAdapter);
        homePager.setCurrentItem(0);
        // A limit of 4 covers all three other pages, so every page stays alive once created.
        homePager.setOffscreenPageLimit(4);
        startupHelper = new StartupHelper(this);
        // Created here before any dialog appears, because the click handler in showCouponDialog
        // calls claimCoupon on it.
        if (couponPresenter == null) {
            couponPresenter = new UpdateVersionPresenter(this, String.valueOf(45));
        }
        // The coupon dialog is offered only to a logged-in user.
        if (UserSession.isLogin()) {
            showCouponDialog();
        }

        // Runs only when the launching intent carries loginInvite = 1. The dialog cannot be
        // cancelled with back, so it closes through onCancel or after a successful code.
        if (1 == getIntent().getIntExtra("loginInvite", 0)) {
            inviteDialog = new InviteDialog(mContext);
            inviteDialog.show();
            inviteDialog.setCancelable(false);
            WindowManager.LayoutParams lp = inviteDialog.getWindow().getAttributes();
            // The width is 85% of the display width, e.g. 1080 px gives 918 px. The layout params
            // are read after show() and then written back.
            lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.85);
            inviteDialog.getWindow().setAttributes(lp);
            inviteDialog.setCallback(new InviteDialog.Callback() {
                @Override
                public void onCancel() {
                    inviteDialog.dismiss();
                }

                @Override
                public void onSubmit(String inviteCode) {
                    // A new presenter is made on each submit. Its answer comes back to
                    // onDataLoaded as a ZYUseInviteCodeBean, and the dialog is dismissed only on
                    // success.
                    inviteSignPresenter = new InviteSignPresenter(MainActivity.this);
                    inviteSignPresenter.useInviteCode(inviteCode);
                }
            });
        }
        //版本检测
        new UpdateChecker(this, true).check();
        UpdateManager.getInstance().init();

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.home_tiku:
                homePager.setCurrentItem(0, false);
                break;
            case R.id.home_kecheng:
                showCourseGuide();
                if (!UserSession.isLogin()) {
                    // The tab of the page still shown is checked again.
                    ((RadioButton) homeBottomLayout.getChildAt(homePager.getCurrentItem())).setChecked(true);
                    ToastUtils.show("请登录");
                    startActivity(new Intent(this, ZYPhoneCodeActivity.class));
                } else {
                    homePager.setCurrentItem(1, false);
                }
                break;
            case R.id.home_study:
                //学习引导
                showStudyGuide();
                homePager.setCurrentItem(2, false);
                break;
            case R.id.home_wode:
                homePager.setCurrentItem(3, false);
                break;
            default:
                break;

        }
    }

    /**
     * 课程引导
     */
    private void showCourseGuide() {
        // This uses the "courseGuide" key and value 14. Once its callback stores 14, this guide
        // does not show again.
        int guideFlag = (int) SpUtils.get(MainActivity.this.mContext, "courseGuide", 0);
        if (guideFlag != 14) {
            // alwaysShow(true) leaves the once-only decision to the stored flag checked above
            // rather than to the guide's own label record.
            NewbieGuide.with(this)
                    .setLabel(String.valueOf(14))
                    .alwaysShow(true)
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(homeKecheng)
                            .setLayoutRes(R.layout.guide_home_4))
                    .setOnPageChangedListener(new OnPageChangedListener() {
                        @Override
                        public void onPageChanged(int controllerLayoutId) {
                            // The flag is written from this callback, not before show(), so the
                            // guide keeps appearing on each tap until the callback has run.
                            SpUtils.put(MainActivity.this.mContext, "courseGuide", 14);
                        }
                    }).show();
        }
    }

    /**
     * 学习引导
     */
    private void showStudyGuide() {
        // This uses its own "studyGuide" key, separate from showCourseGuide.
        int guideFlag = (int) SpUtils.get(MainActivity.this.mContext, "studyGuide", 0);
        if (guideFlag != 14) {
            // Follows the same once-only scheme as showCourseGuide, but highlights the study tab
            // with its own layout.
            NewbieGuide.with(this)
                    .setLabel(String.valueOf(14))
                    .alwaysShow(true)
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(homeStudy)
                            .setLayoutRes(R.layout.guide_home_5))
                    .setOnPageChangedListener(new OnPageChangedListener() {
                        @Override
                        public void onPageChanged(int controllerLayoutId) {
                            SpUtils.put(MainActivity.this.mContext, "studyGuide", 14);
                        }
                    }).show();
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (UserSession.isLogin()) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (!exitPending) {
                    ToastUtils.show("再按一次退出应用");
                    exitHandler.sendEmptyMessageDelayed(EXIT_RESET_WHAT, 2000);
                    exitPending = true;
                    return true;
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending EXIT_RESET_WHAT so the handler does not run after the activity is gone.
        if (exitHandler != null) {
            exitHandler.removeCallbacksAndMessages(null);
        }
        // 释放CDN
        try {
            PcdnManager.stop("vod");
            PcdnManager.stop("down");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For a logged-in user the whole process ends here, so super.onDestroy below is reached
        // only for a guest.
        if (UserSession.isLogin()) {
            Process.killProcess(Process.myPid());  //获取PID
            System.exit(0);  //常规java、c#的标准退出法，返回值为0代表正常退出
        }
        super.onDestroy();
    }

    @Override
    public void onVersionUpdate(ZYUpdateVersion.ResultDataBean data) {

    }

    /**
     * Shows the coupon dialog only while the "yhq" flag is true. A click on the image calls
     * claimCoupon and clears the flag, so it is shown once per flag.
     */
    private void showCouponDialog() {
        if (unreadCountPresenter == null) {
            unreadCountPresenter = new UnreadCountPresenter(this);
        }
        boolean is50b = (boolean) SpUtils.get(MainActivity.this, "yhq", false);
        if (is50b) {
            // A width of -1 is MATCH_PARENT, and setOutCancel(false) keeps an outside tap from
            // closing the dialog. It closes through the image click or through onRequestFinished.
            niceDialog = NiceDialog.init()
                    .setLayoutId(R.layout.dialog_yhq_fifty)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                            holder.setOnClickListener(R.id.ivYouHuiQ, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    couponPresenter.claimCoupon();
                                    SpUtils.put(MainActivity.this, "yhq", false);
                                    dialog.dismiss();
                                }
                            });
                        }
                    })
                    .setWidth(-1)
                    .setShowBottom(false)
                    .setOutCancel(false)
                    .show(getSupportFragmentManager());
        }
    }

    @Override
    public void onSaveUserInfo(ZYSaveUserInfo data) {
    }

    @Override
    public void onSaveImage(ZYSaveImageBean data) {

    }

    @Override
    public void onEmptyResult(EmptyBean data) {
        // Shown whenever a presenter answers with an EmptyBean.
        ToastUtils.show(" 领取成功\n请到优惠券查看 ");
    }

    @Override
    public void onDataLoaded(Object t) {
        if (t instanceof ADBean) {
            ADBean adBean = (ADBean) t;
            // A null or empty list clears all four AppConfig ad values. Only the first item is
            // read, and only when its newImage is non-empty; otherwise the earlier values stay as
            // they were.
            if (adBean.getData() == null || adBean.getData().size() == 0) {
                AppConfig.setAdSrc("");
                AppConfig.setAdImage("");
                AppConfig.setAdTitle("");
                AppConfig.setAdTableId("");
            } else if (!adBean.getData().get(0).getNewImage().isEmpty()) {
                ADBean.DataBean data = adBean.getData().get(0);
                // The image path goes through UrlUtils.getImageUrl. The other three fields are
                // stored as received, with "" stored for an empty one.
                AppConfig.setAdImage(UrlUtils.getImageUrl(data.getNewImage()));
                if (data.getTableId().isEmpty()) {
                    AppConfig.setAdTableId("");
                } else {
                    AppConfig.setAdTableId(data.getTableId());
                }
                if (data.getNewSrc().isEmpty()) {
                    AppConfig.setAdSrc("");
                } else {
                    AppConfig.setAdSrc(data.getNewSrc());
                }
                if (data.getNewTitle().isEmpty()) {
                    AppConfig.setAdTitle("");
                } else {
                    AppConfig.setAdTitle(data.getNewTitle());
                }
            }
        } else if (t instanceof ZYUseInviteCodeBean) {
            ZYUseInviteCodeBean bean = (ZYUseInviteCodeBean) t;
            // The result is compared as the string "true". Any other value shows the returned
            // error message and leaves the dialog open for another code.
            if (TextUtils.equals(bean.getResult(), "true")) {
                showToast("邀请码使用成功");
                inviteDialog.dismiss();
            } else {
                showToast(bean.getErrMsg());
            }
        } else if (t instanceof AlertGuangGaoBean) {
            //Alert广告接口
            AlertGuangGaoBean guanggao = (AlertGuangGaoBean) t;
            // Only the first pop-up ad item is used; with no items, no dialog is shown.
            if (guanggao != null && guanggao.getData() != null && guanggao.getData().size() > 0) {
                AlertGuangGaoBean.DataBean data = guanggao.getData().get(0);
                final NiceDialog alertDialog = NiceDialog.init().setLayoutId(R.layout.dialog_main_guanggao);
                alertDialog.setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // The image is center-cropped and given rounded corners with radius 5
                        // before it goes into the body view.
                        Glide
                                .with((Activity) mContext)
                                .load(data.getNewImage())
                                .asBitmap()
                                .transform(new CenterCrop(mContext), new RoundedCornersTransform(mContext, 5))
                                .into((ImageView) holder.getView(R.id.body));
                        holder.setOnClickListener(R.id.body, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Types "0" and "1" both jump through AdJumper when newSrc is
                                // non-empty. Type "2" opens the course details with targetId
                                // parsed as the integer packageId. Other types do nothing, and the
                                // dialog stays open after a body click.
                                if (TextUtils.equals(data.getAdType(), "0")) {
                                    String newTitle = data.getNewTitle();
                                    String newSrc = data.getNewSrc();
                                    String tableId = data.getTableId();
                                    if (!TextUtils.isEmpty(newSrc)) {
                                        AdJumper.jump(mContext, newTitle, newSrc, tableId);
                                    }
                                } else if (TextUtils.equals(data.getAdType(), "1")) {
                                    String newTitle = data.getNewTitle();
                                    String newSrc = data.getNewSrc();
                                    String tableId = data.getTableId();
                                    if (!TextUtils.isEmpty(newSrc)) {
                                        AdJumper.jump(mContext, newTitle, newSrc, tableId);
                                    }
                                } else if (TextUtils.equals(data.getAdType(), "2")) {
                                    Intent intent = new Intent(mContext, ZYCourseDetailsActivity.class);
                                    intent.putExtra("packageId", Integer.valueOf(data.getTargetId()));
                                    intent.putExtra("TableId", data.getTableId());
                                    startActivity(intent);
                                }
                            }
                        });
                        // Only the close icon dismisses this dialog, because outside taps are
                        // turned off.
                        holder.setOnClickListener(R.id.close_iv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });
                    }
                })
                        .setWidth(-1)
                        .setShowBottom(false)
                        .setOutCancel(false)
                        .show(getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onRequestFinished(Object data, Object tag) {
        if (niceDialog != null) {
            niceDialog.dismiss();
        }
    }
}
