/*
 * Binds the single image field of ZYTeacherFragment from the inflated view and clears it again on
 * unbind.
 */
package com.zalronix.xiaofang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;

public class ZYTeacherFragment_ViewBinding implements Unbinder {
  private ZYTeacherFragment target;

  @UiThread
  public ZYTeacherFragment_ViewBinding(ZYTeacherFragment target, View source) {
    this.target = target;

    // The layout must hold an ImageView with this id; otherwise binding fails at once.
    target.fragment_introduction = Utils.findRequiredViewAsType(source, R.id.fragment_introduction, "field 'fragment_introduction'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYTeacherFragment target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_introduction = null;
  }
}
