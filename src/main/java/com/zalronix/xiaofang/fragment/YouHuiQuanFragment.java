/*
 * Shows one category of coupons from a DataBean passed in the arguments, in a vertical list; an
 * integer key chooses the category, and an empty-state message appears when that category has
 * nothing. newInstance packs the key, bean, type and order amount into the argument bundle, and
 * the private getters read them back on every call. When type is 1 and key is 0, tapping a coupon
 * either returns its id and amount to the calling activity and finishes it, or shows a toast if
 * the order amount is below the coupon's threshold.
 */
package com.zalronix.xiaofang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.CouponAdapter;
import com.zalronix.xiaofang.common.adapter.listener.OnItemClickListener;
import com.zalronix.xiaofang.customview.MultipleStatusView;
import com.zalronix.xiaofang.httpbean.YouHuiQBean;
import com.zalronix.xiaofang.utils.AppUtils;

import java.util.ArrayList;

public class YouHuiQuanFragment extends BaseFragment {

  @BindView(R.id.multipleStatusView)
  MultipleStatusView multipleStatusView;

  @BindView(R.id.rvYouHui)
  RecyclerView recyclerView;

  /**
   * Looked up inside the status view each time the empty state is shown, not bound at creation.
   */
  TextView tvEmpty;

  private CouponAdapter adapter;

  /**
   * Filled once in initData. The click handler indexes it by adapter position, so it must stay in
   * step with what the adapter holds.
   */
  private ArrayList<YouHuiQBean.DataBean.YouHuiQData> coupons;

  /**
   * key arrives as a String and is stored as an int; a non-numeric key makes Integer.valueOf throw
   * NumberFormatException before the fragment is created.
   */
  public static YouHuiQuanFragment newInstance(String key, YouHuiQBean.DataBean dataBean, int type, String fullMoney) {
    Bundle bundle = new Bundle();
    YouHuiQuanFragment fragment = new YouHuiQuanFragment();
    bundle.putInt("key", Integer.valueOf(key));
    bundle.putSerializable("bean", dataBean);
    bundle.putInt("type", type);
    bundle.putString("fullMoney", fullMoney);
    fragment.setArguments(bundle);
    return fragment;
  }

  private int getKey() {
    assert getArguments() != null;
    return getArguments().getInt("key");
  }

  private int getType() {
    assert getArguments() != null;
    return getArguments().getInt("type");
  }

  private String getFullMoney() {
    assert getArguments() != null;
    return getArguments().getString("fullMoney");
  }

  private YouHuiQBean.DataBean getBean() {
    assert getArguments() != null;
    return (YouHuiQBean.DataBean) getArguments().getSerializable("bean");
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_you_hui_quan;
  }

  @Override
  public void initData() {
    coupons = new ArrayList<>();

    // With no bean, only the empty view is shown, and no adapter is attached.
    if (getBean() == null){
      showEmptyView();
      return;
    }
    //0未使用 1已使用 其它已过期
    if (getKey() == 0) {
      //未使用
      if (!AppUtils.isNotEmpty(getBean().getWeiShiYong())) {
        showEmptyView();
      } else {
        coupons.addAll(getBean().getWeiShiYong());
      }
    } else if (getKey() == 1) {
      //已使用
      if (!AppUtils.isNotEmpty(getBean().getYiShiYong())) {
        showEmptyView();
      } else {
        coupons.addAll(getBean().getYiShiYong());
      }
    } else {
      // Any key other than 0 and 1 lands in this branch.
      if (!AppUtils.isNotEmpty(getBean().getYiGuoQi())) {
        showEmptyView();
      } else {
        //已过期
        coupons.addAll(getBean().getYiGuoQi());
      }
    }
    // The adapter is built even when the chosen list was empty, so an empty category still gets an
    // adapter with zero rows.
    adapter = new CouponAdapter(mActivity, coupons, R.layout.item_you_hui_quan, getKey());
    recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(Object obj, int position) {
        // A tap does something only when type is 1 and key is 0; every other tap is ignored.
        if (getType() == 1 && getKey() == 0) {
          // Both strings must parse as numbers, or parseDouble throws. The order total must be
          // at least the threshold: with a threshold of "100", fullMoney "99.5" shows the
          // toast, while "100" passes.
          if (Double.parseDouble(getFullMoney()) >= Double.parseDouble(coupons.get(position).getManKeYong())) {
            Intent intent = new Intent();
            intent.putExtra("yhqID", coupons.get(position).getYouHuiJuanId());
            intent.putExtra("yhqMoney", coupons.get(position).getJian());
            // Result code 222 carries yhqID and yhqMoney back to the activity that started this
            // one.
            mActivity.setResult(222, intent);
            mActivity.finish();
          } else {
            showToast("该优惠券不可用");
          }
        }
      }
    });
  }

  private void showEmptyView() {
    multipleStatusView.showEmpty();
    tvEmpty = multipleStatusView.findViewById(R.id.empty_view_tv);
    // Keys outside 0 to 2 leave the empty text unchanged.
    switch (getKey()) {
      case 0:
        tvEmpty.setText("暂无优惠券哦～");
        break;

      case 1:
        tvEmpty.setText("暂无已使用优惠券哦～");
        break;

      case 2:
        tvEmpty.setText("啊呦，优惠券都没有过期哟");
        break;
    }
  }

  @Override
  public void onPostInit() {
    super.onPostInit();
  }

  @Override
  public void onDataLoaded(Object object) {

  }

  @Override
  public void onRequestFinished(Object o, Object o2) {

  }
}
