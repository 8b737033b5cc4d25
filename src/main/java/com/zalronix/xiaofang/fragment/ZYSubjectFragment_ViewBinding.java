/*
 * Binds ZYSubjectFragment to its inflated view. The constructor fills the list and refresh-layout
 * fields, and unbind sets them back to null.
 */
package com.zalronix.xiaofang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalronix.xiaofang.R;

public class ZYSubjectFragment_ViewBinding implements Unbinder {
  private ZYSubjectFragment target;

  @UiThread
  public ZYSubjectFragment_ViewBinding(ZYSubjectFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup fail at bind time, not later at first
    // use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.subject_list_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYSubjectFragment target = this.target;
    // target is nulled on the first unbind, so unbinding the same binder again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
