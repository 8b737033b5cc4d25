/*
 * Connects MainActivity's four @BindView fields to their views by id, searching the window's decor
 * view unless another root is passed. findRequiredView looks up each id, and the typed variant
 * casts the result to RadioGroup or RadioButton. unbind nulls the fields and the target, and a
 * second call throws IllegalStateException.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.homeBottomLayout = Utils.findRequiredViewAsType(source, R.id.home_bottom_layout, "field 'homeBottomLayout'", RadioGroup.class);
    target.gray_layout = Utils.findRequiredView(source, R.id.gray_layout, "field 'gray_layout'");
    target.homeStudy = Utils.findRequiredViewAsType(source, R.id.home_study, "field 'homeStudy'", RadioButton.class);
    target.homeKecheng = Utils.findRequiredViewAsType(source, R.id.home_kecheng, "field 'homeKecheng'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBottomLayout = null;
    target.gray_layout = null;
    target.homeStudy = null;
    target.homeKecheng = null;
  }
}
