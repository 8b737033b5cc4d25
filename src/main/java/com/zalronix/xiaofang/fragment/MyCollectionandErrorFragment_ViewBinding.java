/*
 * Butter Knife view binding for MyCollectionandErrorFragment. The constructor finds the list and
 * the status view in the inflated layout by id and writes them into the fragment's fields. unbind
 * later sets those fields back to null so the fragment stops holding the views.
 */
package com.zalronix.xiaofang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.customview.MultipleStatusView;

public class MyCollectionandErrorFragment_ViewBinding implements Unbinder {
  private MyCollectionandErrorFragment target;

  @UiThread
  public MyCollectionandErrorFragment_ViewBinding(MyCollectionandErrorFragment target,
      View source) {
    this.target = target;

    target.rvMyRank = Utils.findRequiredViewAsType(source, R.id.rvMyRank, "field 'rvMyRank'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionandErrorFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding instance can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyRank = null;
    target.multipleStatusView = null;
  }
}
