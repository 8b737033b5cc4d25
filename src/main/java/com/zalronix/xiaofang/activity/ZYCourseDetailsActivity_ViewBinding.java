/*
 * Looks up ZYCourseDetailsActivity's views inside a root view, stores them in the activity's
 * fields and attaches click listeners that forward to the activity's onClick. The binding keeps
 * each clickable view so unbind can detach its listener, then nulls every field it set; target
 * doubles as the bound flag, so unbind works only once.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;

/**
 * Binds ZYCourseDetailsActivity's views and sends the back, buy and service clicks to its onClick(View).
 */
public class ZYCourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and throws if it is already null.
   */
  private ZYCourseDetailsActivity target;
  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View view_lnzt_jt_image;
  private View view_purchase;
  private View view_ivKf;

  @UiThread
  public ZYCourseDetailsActivity_ViewBinding(ZYCourseDetailsActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYCourseDetailsActivity_ViewBinding(final ZYCourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
    target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
    view_lnzt_jt_image = view;
    // DebouncingOnClickListener drops clicks that arrive before it is re-enabled on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The AsType lookup finds and casts in one step, for views that get no listener.
    target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
    target.Price = Utils.findRequiredViewAsType(source, R.id.Price, "field 'Price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchase' and method 'onClick'");
    target.purchase = Utils.castView(view, R.id.purchase, "field 'purchase'", TextView.class);
    view_purchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.ivCourseBg = Utils.findRequiredViewAsType(source, R.id.ivCourseBg, "field 'ivCourseBg'", ImageView.class);
    target.tvApplyPeople = Utils.findRequiredViewAsType(source, R.id.tvApplyPeople, "field 'tvApplyPeople'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // ivKf is only wired for clicks and not stored in the activity; this binding holds the only
    // reference.
    view = Utils.findRequiredView(source, R.id.ivKf, "method 'onClick'");
    view_ivKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYCourseDetailsActivity target = this.target;
    // A second unbind fails here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnztJtImage = null;
    target.questionsTitle = null;
    target.Price = null;
    target.purchase = null;
    target.bottomLayout = null;
    target.ivCourseBg = null;
    target.tvApplyPeople = null;
    target.tvTitle = null;
    target.tvTime = null;

    // Removing the listeners drops the anonymous objects that refer back to the activity.
    view_lnzt_jt_image.setOnClickListener(null);
    view_lnzt_jt_image = null;
    view_purchase.setOnClickListener(null);
    view_purchase = null;
    view_ivKf.setOnClickListener(null);
    view_ivKf = null;
  }
}
