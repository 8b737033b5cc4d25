/*
 * Binds the single introduction ImageView of ZYIntroductionFragment and clears it on unbind, which
 * may be called only once.
 */
package com.zalronix.xiaofang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;

public class ZYIntroductionFragment_ViewBinding implements Unbinder {
  private ZYIntroductionFragment target;

  @UiThread
  public ZYIntroductionFragment_ViewBinding(ZYIntroductionFragment target, View source) {
    this.target = target;

    // Binding fails with an error if the layout lacks this id or the view is not an ImageView.
    target.fragment_introduction = Utils.findRequiredViewAsType(source, R.id.fragment_introduction, "field 'fragment_introduction'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYIntroductionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_introduction = null;
  }
}
