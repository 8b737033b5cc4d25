/*
 * Butter Knife view binding for MyModeBeforeFragment. The constructor copies the RecyclerView and
 * the MultipleStatusView from the layout into the fragment's @BindView fields. unbind clears both
 * fields once the fragment's view is gone.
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

public class MyModeBeforeFragment_ViewBinding implements Unbinder {
  private MyModeBeforeFragment target;

  @UiThread
  public MyModeBeforeFragment_ViewBinding(MyModeBeforeFragment target, View source) {
    this.target = target;

    target.rvMyRank = Utils.findRequiredViewAsType(source, R.id.rvMyRank, "field 'rvMyRank'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyModeBeforeFragment target = this.target;
    // Throws if unbind is called again after the target reference has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyRank = null;
    target.multipleStatusView = null;
  }
}
