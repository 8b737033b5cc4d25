/*
 * Shows a list of mock-exam contests for one subject, fetched through DryCompetitionPresenter and
 * drawn by DryCompetitionAdapter over the shared dataList. initView wires up the list, the
 * pull-to-refresh layout and the adapter's paper callback. loadData then runs from onResume and
 * from pull-to-refresh, creating the presenter on first use. Replies arrive in onDataLoaded, which
 * replaces the list contents on a non-empty list reply and reloads on any other reply type, while
 * hideProgress ends the refresh animation. A banner offering to open notification settings appears
 * while notifications are off and is hidden on resume once they are on.
 */
package com.zalronix.xiaofang.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.helper.EmptyHintView;
import com.zalronix.xiaofang.adapter.DryCompetitionAdapter;
import com.zalronix.xiaofang.customview.LoadingDialog;
import com.zalronix.xiaofang.httpbean.ZYBaseHttpBean;
import com.zalronix.xiaofang.httpbean.ZYDryCompeBeanExanListBeanNew;
import com.zalronix.xiaofang.presenter.DryCompetitionPresenter;
import com.zalronix.xiaofang.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ZYDryCompetitionActivity extends BaseActivity {

    @BindView(R.id.activity_dry_title_content)
    TextView activityDryTitleContent;
    @BindView(R.id.activity_dry_recyclerview)
    RecyclerView activityDryRecyclerview;
    private LoadingDialog loadingDialog;
    DryCompetitionAdapter questionAdapter;

    /**
     * Read in onResume to decide whether to load; initView sets it true before the first resume,
     * and onResume sets it true again after each check.
     */
    private boolean needRefresh;

    /**
     * The adapter is built over this same list object, so onDataLoaded must change it in place
     * (clear, then addAll) rather than assign a new list.
     */
    private List<ZYDryCompeBeanExanListBeanNew.DataBean> dataList;
    /**
     * Created lazily in loadData, so it stays null until the first load runs.
     */
    private DryCompetitionPresenter presenter;

    private int subjectId;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tvOpenNew)
    TextView textOpenNew;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    private EmptyHintView emptyViewHelper;
   @Override
    public int getLayoutId() {
        return R.layout.activity_dry_competition;
    }

    @Override
    public void initView() {

        // Only shows the banner here; hiding it happens in onResume.
        if(!NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
            textOpenNew.setVisibility(View.VISIBLE);
        }

        AppUtils.initRefreshLayout(mRefreshLayout);
        // Falls back to 196 when the launching intent carries no key_subject_id; the same id is
        // forwarded to the rank and earlier-contest screens.
        subjectId = getIntent().getIntExtra("key_subject_id", 196);

        dataList = new ArrayList<>();
        activityDryTitleContent.setText("模考大赛");
        activityDryRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The empty-state helper wraps the recycler view and is used by onDataLoaded when a reply
        // holds no items.
        emptyViewHelper = new EmptyHintView(activityDryRecyclerview);
        activityDryRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        questionAdapter = new DryCompetitionAdapter(dataList, mContext);
        activityDryRecyclerview.setAdapter(questionAdapter);
        needRefresh = true;
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        questionAdapter.setOnPaperClickListener(new DryCompetitionAdapter.OnPaperClickListener() {
            @Override
            public void onPaperAction(ZYDryCompeBeanExanListBeanNew.DataBean examListBean, int position, int action) {
                // Only action 2 triggers a submit, and other action values are ignored. It calls
                // the presenter created by loadData, so it relies on a load having run first.
                if (2 == action) {
                    presenter.submitDryCompetition(subjectId, examListBean.getPaperId());
                }
            }

        });
    }

    private void loadData() {
        if (presenter == null) {
            presenter = new DryCompetitionPresenter(this);
        }
        // The subject id is sent as a string, together with the fixed argument 4.
        presenter.loadDryCompetitionList(subjectId+"",4);
    }


    @OnClick({R.id.activity_dry_title_back,R.id.tvModeRank,R.id.tvBeforeMode,R.id.tvOpenNew,R.id.tv_desc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_dry_title_back:
                finish();
                break;

            case R.id.tvOpenNew:

                try {

                    Intent intent = new Intent();

                    // The branches are checked from the newest API level down. For example, an SDK
                    // 20 device fails the >= 26, >= 21 and == 19 tests and takes the app-details
                    // branch. Below 15 no branch matches and the intent carries no action.
                    if (Build.VERSION.SDK_INT >= 26) {
                        // android 8.0引导
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", mContext.getPackageName());
                        intent.putExtra("app_uid", mContext.getApplicationInfo().uid);
                    } else if (Build.VERSION.SDK_INT >= 21) {
                        // android 5.0-7.0
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", mContext.getPackageName());
                        intent.putExtra("app_uid", mContext.getApplicationInfo().uid);
                    } else if (Build.VERSION.SDK_INT == 19) {
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                    } else if (Build.VERSION.SDK_INT >= 15) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                    }
                    // Any exception from building or starting the settings intent is caught and
                    // ignored, so a failed launch leaves the screen as it was.
                    startActivity(intent);
                } catch (Exception e) {
                }
                break;
            case R.id.tvModeRank:
                {
                    Intent intent = new Intent(this,ModeRankActivity.class);
                    intent.putExtra("key_subject_id",subjectId);
                    startActivity(intent);
                }
                break;
            case R.id.tvBeforeMode:
                {
                    Intent intent = new Intent(this,ModeBeforeActivity.class);
                    intent.putExtra("key_subject_id",subjectId);
                    startActivity(intent);
                }
                break;
                case R.id.tv_desc: //说明
                    startActivity(new Intent(this,ZYMoKaoDescActivity.class));
                break;
        }
    }

    @Override
    public void onDataLoaded(Object reply) {
        // This cast throws if the reply is not a ZYBaseHttpBean.
        ZYBaseHttpBean zyBaseHttpBean = (ZYBaseHttpBean) reply;
        // A list reply fills the screen; any other ZYBaseHttpBean reply falls to the else branch
        // and starts a fresh list load.
        if(zyBaseHttpBean instanceof ZYDryCompeBeanExanListBeanNew){
            ZYDryCompeBeanExanListBeanNew response = (ZYDryCompeBeanExanListBeanNew)zyBaseHttpBean;
            // A missing or empty list shows the empty hint and returns early, leaving dataList and
            // the adapter as they were.
            if (response == null || response.getData() == null || response.getData().size() == 0) {
                emptyViewHelper.showEmpty("暂无数据");
                return;
            }
            List<ZYDryCompeBeanExanListBeanNew.DataBean> data = response.getData();
            if (data != null && data.size() > 0) {
                dataList.clear();
                dataList.addAll(data);
                questionAdapter.notifyDataSetChanged();
            }
        } else {
            loadData();
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // The null check lets this callback run even after the bound layout reference has been
        // cleared.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(needRefresh){

            loadData();
        }
        needRefresh=true;

        // Only hides the banner once notifications are on, for example after the user returns from
        // the settings screen; it is never shown again here.
        if(NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
            textOpenNew.setVisibility(View.INVISIBLE);
        }
    }
}
