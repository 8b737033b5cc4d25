/*
 * Shows one subject's rank screen: a carousel banner above two tab pages, "my rank" and "site-wide
 * rank", each a fragment built for the subject id taken from the launching intent.
 * CarouselPresenter delivers banner items to onCarouselLoaded, which fills the Banner, and a slide
 * tap goes through OnBannerClick to AdJumper. Sharing runs in a chain: a tvShare click asks
 * SharePresenter for data, and onDataLoaded opens a rank card dialog when the code is 1. The
 * card's share button snapshots the card into shareBitmap and opens ShareDialog, whose
 * shareListener sends the bitmap to the chosen platform after a permission request.
 * onActivityResult passes results on to UMShareAPI.
 */
package com.zalronix.xiaofang.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.customview.share.ShareCallback;
import com.zalronix.xiaofang.customview.share.ShareDialog;
import com.zalronix.xiaofang.customview.share.ShareInfo;
import com.zalronix.xiaofang.flycotablayout.SlidingTabLayout;
import com.zalronix.xiaofang.fragment.AllModeRankFragment;
import com.zalronix.xiaofang.fragment.MyModeRankFragment;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ModeShareBean;
import com.zalronix.xiaofang.httpbean.ZYInformationCarousel;
import com.zalronix.xiaofang.httpbean.ZYMoKaoHistory;
import com.zalronix.xiaofang.presenter.CarouselPresenter;
import com.zalronix.xiaofang.presenter.SharePresenter;
import com.zalronix.xiaofang.utils.AdJumper;
import com.zalronix.xiaofang.utils.BannerImageLoader;
import com.zalronix.xiaofang.utils.PermissionUtils;
import com.zalronix.xiaofang.utils.ShareUtils;
import com.zalronix.xiaofang.utils.ToastUtils;
import com.zalronix.xiaofang.view.ChapterView;

import java.util.ArrayList;
import java.util.List;

public class ModeRankActivity extends BaseActivity implements OnBannerListener, ChapterView.CarouselViewContract {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.vpMode)
    ViewPager vpMode;
    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    /**
     * Items from the last non-empty carousel load; OnBannerClick reads the clicked item by its
     * slide position.
     */
    private List<ZYInformationCarousel.DataBean> bannerList;

    /**
     * Image addresses handed to the Banner, built from the loaded items in order, skipping null
     * items and items with an empty image.
     */
    private List<String> bannerImages;
    /**
     * Index 0 pairs with MyModeRankFragment and index 1 with AllModeRankFragment, so this array
     * and fragments must keep the same length and order.
     */
    private String[] tabTitles = {"我的排名", "全站排名"};

    private CarouselPresenter carouselPresenter;

    /**
     * Subject id passed to both rank fragments and, as a string, to SharePresenter.getShareData.
     */
    private int subjectId;

    private ArrayList<Fragment> fragments;
    private SharePresenter sharePresenter;
    private ShareDialog shareDialog;
    /**
     * Snapshot of the card's rlBG layout, taken when the card's share button is pressed and read
     * later by shareListener.
     */
    private Bitmap shareBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mode;
    }

    @Override
    public void initData() {
        // Falls back to 196 when the intent has no key_subject_id extra.
        subjectId = getIntent().getIntExtra("key_subject_id", 196);
        bannerImages = new ArrayList<>();
        fragments = new ArrayList<>();
        ZYApplicationLike.getInstance().addActivity(this);
        //初始化fragment
        fragments.add(MyModeRankFragment.newInstance(subjectId));
        fragments.add(AllModeRankFragment.newInstance(subjectId));
        // Titles and fragments are paired by index, so both lists must be in the same order.
        slTab.setViewPager(vpMode, tabTitles, this, fragments, 0);
        slTab.getTitleView(0).getPaint().setFakeBoldText(true);
        sharePresenter = new SharePresenter(this);
        // Loading starts here, and the result comes back through onCarouselLoaded.
        carouselPresenter = new CarouselPresenter(this, "445");
        carouselPresenter.loadCarousel();
    }

    /**
     * Called by ShareDialog with the platform the user picked.
     */
    private ShareCallback shareListener = new ShareCallback() {
        @Override
        public void onShareClick(ShareInfo info) {

            // The share itself runs only inside onGranted.
            PermissionUtils.requestPermission(ModeRankActivity.this, 8, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    if (shareBitmap == null) {
                        ToastUtils.show("请重试");
                    }
                    // the share target is chosen by the platform name shown in the dialog
                    switch (info.getName()) {
                        // QQ maps to index 0, QQ空间 to 1, 微信 to 2 and 微信朋友圈 to 3 for
                        // ShareUtils.shareImage; any other name shares nothing.
                        case "QQ":
                            ShareUtils.shareImage(context, 0, shareBitmap);
                            break;
                        case "QQ空间":
                            ShareUtils.shareImage(context, 1, shareBitmap);
                            break;
                        case "微信":
                            ShareUtils.shareImage(context, 2, shareBitmap);
                            break;
                        case "微信朋友圈":
                            ShareUtils.shareImage(context, 3, shareBitmap);
                            break;
                    }
                }
            });
            // The picker closes as soon as the permission request is made, without waiting for its
            // outcome.
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }
    };


    @Override
    public void onCarouselLoaded(List<ZYInformationCarousel.DataBean> body) {
        // A null or empty result, or an unbound banner, hides the banner when it exists and keeps
        // the previous lists.
        if (body == null || body.size() <= 0 || banner == null) {
            if (banner != null) {
                banner.setVisibility(View.GONE);
            }
            return;
        }
        if (bannerList != null && bannerList.size() != 0) {
            bannerList.clear();
        }
        bannerList = body;
        // Clearing first makes a second load replace the images rather than append to them.
        if (bannerImages != null && bannerImages.size() != 0) {
            bannerImages.clear();
        }
        // For example, three items where the second has an empty image give two images, from the
        // first and third items.
        for (int i = 0; i < body.size(); i++) {
            ZYInformationCarousel.DataBean dataBean = body.get(i);
            if (dataBean != null) {
                String newImage = dataBean.getNewImage();
                if (!TextUtils.isEmpty(newImage)) {
                    bannerImages.add(newImage);
                }
            }
        }
        // Slides advance every 3000 ms with auto play, and taps go to this activity's
        // OnBannerClick; start() comes last, after every setting is applied.
        banner.setBannerStyle(1)
                .setImageLoader(new BannerImageLoader())
                .setImages(bannerImages)
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000)
                .isAutoPlay(true)
                .setIndicatorGravity(6)
                .setOnBannerListener(this)
                .start();
    }

    @Override
    public void OnBannerClick(int i) {
        // Positions past the end of the list are ignored, and so is an item with an empty newSrc;
        // the order id is passed as a string.
        if (bannerList != null && i < bannerList.size()) {
            ZYInformationCarousel.DataBean dataBean = bannerList.get(i);
            String newTitle = dataBean.getNewTitle();
            String newSrc = dataBean.getNewSrc();
            String newId = dataBean.getOrderId() + "";
            if (!TextUtils.isEmpty(newSrc)) {
                AdJumper.jump(context, newTitle, newSrc, newId);
            }
        }
    }

    /**
     * The share button first requests share data for subjectId. The dialog opens only when
     * onDataLoaded receives code 1.
     */
    @OnClick({R.id.ivBack, R.id.tvKf, R.id.tvShare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvShare:
                sharePresenter.getShareData(subjectId + "");
                break;
            case R.id.tvKf:
                startActivity(new Intent(context, ZYFuntalkActivity.class));
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    /**
     * Left empty; this screen does nothing with history data.
     */
    @Override
    public void onHistoryLoaded(ZYMoKaoHistory body) {

    }

    /**
     * Left empty; an empty response changes nothing on this screen.
     */
    @Override
    public void onEmpty(EmptyBean body) {

    }

    @Override
    public void onDataLoaded(Object body) {
        // Here every response is treated as share data, and any other type would throw
        // ClassCastException at this cast.
        ModeShareBean shareBean = (ModeShareBean) body;
        if (1 == shareBean.getCode()) {
            showShareDialog(shareBean);
        } else {
            ToastUtils.show("分享出错");
        }
    }

    /**
     * Left empty; nothing runs when a request finishes.
     */
    @Override
    public void onRequestFinished(Object data, Object tag) {

    }

    /**
     * Fills the dialog_mode_share card with rank, beat share through the modeBeatAll2 format
     * string, and accuracy; ivClose only closes it.
     */
    private void showShareDialog(ModeShareBean shareBean) {
        if (shareBean == null) {
            return;
        }
        NiceDialog.init().setLayoutId(R.layout.dialog_mode_share).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                // For example, getMinCi of 5 shows "排名：NO.5".
                holder.setText(R.id.tvRank, "排名：NO." + shareBean.getData().getMinCi());
                holder.setText(R.id.tvBeat, String.format(getResources().getString(R.string.modeBeatAll2), shareBean.getData().getJiBai() + ""));
                holder.setText(R.id.tvZhengQueLv, shareBean.getData().getAccuracys() + "");
                RelativeLayout relativeLayout = holder.getView(R.id.rlBG);
                holder.setOnClickListener(R.id.tvShare, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareDialog = new ShareDialog(context);
                        shareDialog.setShareCallback(shareListener);
                        // The snapshot is built while the card is still on screen, before
                        // dialog.dismiss(), because the drawing cache needs a drawn view.
                        relativeLayout.setDrawingCacheEnabled(true);
                        relativeLayout.buildDrawingCache();
                        shareBitmap = Bitmap.createBitmap(relativeLayout.getDrawingCache());
                        shareDialog.show();
                        dialog.dismiss();
                    }
                });
                holder.setOnClickListener(R.id.ivClose, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setMargin(27).setShowBottom(false).show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI finish share flows that come back through activity
        // results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
