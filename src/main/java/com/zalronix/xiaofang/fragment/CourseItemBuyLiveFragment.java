/*
 * Lists the user's purchased live classes in a pull-to-refresh RecyclerView and reacts to taps
 * according to each class's live status. The list is requested through MyLiveClassPresenter with
 * the fixed argument "1083" at three points: in initViews, on pull-to-refresh, and one second
 * after a booking succeeds. Results arrive in onLiveClassLoaded, which refills liveList, the list
 * instance the adapter also holds. The same callback toggles a zhibo_bg view in the host activity.
 * Tapping an upcoming class submits a booking through FreeClassPresenter, whose success callback
 * showYuYueDialog shows a confirmation dialog. Tapping a class that is live opens
 * ZYSeedingActivity. initViews must run before any callback, because it creates the list, the
 * adapter and both presenters.
 */
package com.zalronix.xiaofang.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.ZYSeedingActivity;
import com.zalronix.xiaofang.adapter.MyLiveClassAdapter;
import com.zalronix.xiaofang.common.adapter.listener.OnItemClickListener;
import com.zalronix.xiaofang.customview.MultipleStatusView;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYFreeClassBean;
import com.zalronix.xiaofang.httpbean.ZYMyLiveClassBean;
import com.zalronix.xiaofang.contract.LiveBuyContract;
import com.zalronix.xiaofang.contract.LiveClassContract;
import com.zalronix.xiaofang.presenter.FreeClassPresenter;
import com.zalronix.xiaofang.presenter.MyLiveClassPresenter;
import com.zalronix.xiaofang.utils.AppUtils;
import com.zalronix.xiaofang.utils.ToastUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 已购直播课列表
 */
public class CourseItemBuyLiveFragment extends BaseFragment implements LiveClassContract.LiveClassView, LiveBuyContract.FreeClassViewContract {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rvCourse)
    RecyclerView rvCourse;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;


    private ArrayList<ZYMyLiveClassBean.DataBean> liveList;
    private MyLiveClassAdapter liveAdapter;
    private MyLiveClassPresenter liveClassPresenter;
    private FreeClassPresenter yuYuePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_item_buy_live;
    }

    @Override
    public void initViews() {
        statusView = multipleStatusView;
        // The adapter keeps this same list instance, so later updates must change its contents
        // with clear and addAll rather than assign a new list.
        liveList = new ArrayList<>();
        liveClassPresenter = new MyLiveClassPresenter(this);
        liveAdapter = new MyLiveClassAdapter(context, liveList, R.layout.item_live);
        AppUtils.setRefreshStyle(smartRefreshLayout);
        rvCourse.setLayoutManager(new LinearLayoutManager(context));
        rvCourse.setAdapter(liveAdapter);
        // Created after the load request on the next line has started; the click listener below is
        // the only code here that uses it.
        yuYuePresenter = new FreeClassPresenter(this);
        liveClassPresenter.loadLiveClass("1083");
        liveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@Nullable Object itemData, int position) {
                ZYMyLiveClassBean.DataBean item = (ZYMyLiveClassBean.DataBean) itemData;
                assert item != null;
                int liveStatus = AppUtils.getLiveStatus(item.getStartTime(), item.getEndTime());
                // A status other than 0 or 1 matches no case, so tapping such a class does
                // nothing.
                switch (liveStatus) {
                    case 0: //即将直播
                        // Only items whose isYuYue is zero or negative send a request, with the
                        // second argument 1; a positive value makes the tap do nothing.
                        if (item.getIsYuYue() <= 0) {
                            yuYuePresenter.submitFreeClass(item.getZhiBoTableId(), 1);
                        }
                        break;
                    case 1: // 正在直播
                        startSeedingActivity(item);
                        break;
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                liveClassPresenter.loadLiveClass("1083");
            }
        });
    }

    /**
     * Copies the class's join details into extras for ZYSeedingActivity. NickName is added only
     * when the user name is non-null, so the receiver may find that extra missing. "type" carries
     * the isGongKaiKe value.
     */
    private void startSeedingActivity(ZYMyLiveClassBean.DataBean item) {
        Intent intent = new Intent(context, ZYSeedingActivity.class);
        intent.putExtra("ServiceType", item.getServiceType());
        if (item.getUserName() != null) {
            intent.putExtra("NickName", item.getUserName());
        }
        intent.putExtra("Num", item.getNum());
        intent.putExtra("JoinPwd", item.getCode());
        intent.putExtra("Domain", item.getDomain());
        intent.putExtra("LiveClassName", item.getLiveClaaName());
        intent.putExtra("type", item.getIsGongKaiKe());
        context.startActivity(intent);
    }

    /**
     * Runs the base-class handling first and then stops the SmartRefreshLayout spinner, so a
     * pull-to-refresh does not keep spinning after the load ends.
     */
    @Override
    public void finishRefresh() {
        super.finishRefresh();
        smartRefreshLayout.finishRefresh();
    }

    /**
     * 直播课列表
     */
    @Override
    public void onLiveClassLoaded(ZYMyLiveClassBean liveClassBean) {
        // Code 1 is handled as success; any other code only shows the server message as a toast
        // and leaves the list and status view as they were.
        if (1 == liveClassBean.getCode()) {
            // zhibo_bg belongs to the host activity's layout, not this fragment's, so it is looked
            // up there and may be absent; each use is guarded by a null check.
            if (getActivity().findViewById(R.id.zhibo_bg) != null) {
                getActivity().findViewById(R.id.zhibo_bg).setVisibility(View.GONE);
            }
            // An empty result shows the empty state. liveList and the adapter keep their previous
            // rows.
            if (liveClassBean.getData().size() == 0) {
                multipleStatusView.showEmpty("暂无直播课");
            } else {
                // zhibo_bg was hidden above; this loop sets it to VISIBLE only if a class is live.
                for (int i = 0; i < liveClassBean.getData().size(); i++) {
                    ZYMyLiveClassBean.DataBean liveClass = liveClassBean.getData().get(i);
                    int liveStatus = AppUtils.getLiveStatus(liveClass.getStartTime(), liveClass.getEndTime());
                    if (1 == liveStatus) {
                        //正在直播中
                        if (getActivity().findViewById(R.id.zhibo_bg) != null) {
                            getActivity().findViewById(R.id.zhibo_bg).setVisibility(View.VISIBLE);
                        }
                    }
                }
                // The rows are replaced only on a non-empty result; for example, a reply of 3
                // classes after a reply of 5 leaves exactly 3 rows.
                liveList.clear();
                liveList.addAll(liveClassBean.getData());
                multipleStatusView.showContent();
                liveAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.show(liveClassBean.getMessage());
        }
    }

    @Override
    public void onFreeClassLoaded(ZYFreeClassBean freeClassBean) {

    }

    /**
     * 预约成功
     */
    @Override
    public void showYuYueDialog(EmptyBean emptyBean) {
        // Built so that a tap outside does not close it, with no background dimming and at full
        // screen width; the ivYuYue button dismisses it.
        final BaseNiceDialog dialog1 = NiceDialog.init()
                .setLayoutId(R.layout.dialog_yuyue)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.ivYuYue, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).setOutCancel(false)
                .setDimAmount(0f)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .show(getChildFragmentManager());

        if (dialog1 != null) {
            // One second after the dialog appears, it is dismissed and the list is reloaded, so
            // the booked class is shown with its new state.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    dialog1.dismiss();
                    liveClassPresenter.loadLiveClass("1083");
                }
            }, 1000);
        }
    }

    /**
     * Both callbacks are required by the implemented contracts and are left empty here, as is
     * onFreeClassLoaded above.
     */
    @Override
    public void onDataLoaded(Object data) {

    }

    @Override
    public void onRequestFinished(Object data, Object tag) {

    }

}
