/*
 * Butter Knife view binding for MyOrderFragment. The constructor finds the order list, refresh
 * layout, status view, empty layout and select-course text by id and assigns them to the
 * fragment's fields. unbind sets those five fields back to null after the view is destroyed.
 * Binding must finish before initView uses any of these views.
 */
package com.zalronix.xiaofang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.customview.MultipleStatusView;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  @UiThread
  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    // The field name and view class given in each call are what a failed lookup reports.
    target.activityMyOrderRv = Utils.findRequiredViewAsType(source, R.id.activity_my_order_rv, "field 'activityMyOrderRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.tv_selectcourse = Utils.findRequiredViewAsType(source, R.id.tv_selectcourse, "field 'tv_selectcourse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragment target = this.target;
    // Once cleared, the binding cannot be reused; a repeat unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMyOrderRv = null;
    target.mRefreshLayout = null;
    target.multipleStatusView = null;
    target.rl_empty = null;
    target.tv_selectcourse = null;
  }
}
