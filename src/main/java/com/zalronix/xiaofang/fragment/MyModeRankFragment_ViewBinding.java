/*
 * Butter Knife view binding for MyModeRankFragment. The constructor looks up the four summary
 * TextViews, the ranking RecyclerView and the MultipleStatusView by id and stores them in the
 * fragment. unbind nulls the same six fields, so the fragment's code must not touch them after the
 * view is torn down.
 */
package com.zalronix.xiaofang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.customview.MultipleStatusView;

public class MyModeRankFragment_ViewBinding implements Unbinder {
  private MyModeRankFragment target;

  @UiThread
  public MyModeRankFragment_ViewBinding(MyModeRankFragment target, View source) {
    this.target = target;

    // Each lookup checks both the id and the class. A layout that lacks a view, or has the wrong
    // type under that id, fails while binding, not later on use.
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tvAllCount, "field 'tvAllCount'", TextView.class);
    target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tvAllTime, "field 'tvAllTime'", TextView.class);
    target.tvBestResult = Utils.findRequiredViewAsType(source, R.id.tvBestResult, "field 'tvBestResult'", TextView.class);
    target.tvBeatAll = Utils.findRequiredViewAsType(source, R.id.tvBeatAll, "field 'tvBeatAll'", TextView.class);
    target.rvMyRank = Utils.findRequiredViewAsType(source, R.id.rvMyRank, "field 'rvMyRank'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyModeRankFragment target = this.target;
    // Guards against double unbinding: the first call drops target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllCount = null;
    target.tvAllTime = null;
    target.tvBestResult = null;
    target.tvBeatAll = null;
    target.rvMyRank = null;
    target.multipleStatusView = null;
  }
}
