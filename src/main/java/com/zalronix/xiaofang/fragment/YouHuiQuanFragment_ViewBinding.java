/*
 * Binds YouHuiQuanFragment's status view and coupon list from its layout, with no click handlers,
 * and clears them again on unbind.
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

public class YouHuiQuanFragment_ViewBinding implements Unbinder {
  private YouHuiQuanFragment target;

  @UiThread
  public YouHuiQuanFragment_ViewBinding(YouHuiQuanFragment target, View source) {
    this.target = target;

    // Binding fails if either id is missing from the layout or the view has a different type.
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvYouHui, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouHuiQuanFragment target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;
    target.recyclerView = null;
  }
}
