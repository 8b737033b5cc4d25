/*
 * Connects the password screen's fields to its layout views and sends clicks on the two eye icons,
 * the clear icon, the submit button and the back image to the activity's onClick. Each clickable
 * view is found once, cast into its field and given a debouncing listener, and a copy is kept
 * privately. unbind nulls every field and then uses the private copies to detach the listeners.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;

public class ZYSetPassWorldActivity_ViewBinding implements Unbinder {
  private ZYSetPassWorldActivity target;

  /**
   * These copies are the only way unbind can reach the clickable views after the activity's fields
   * are nulled.
   */
  private View ivSeeView;
  private View ivNoSeeView;
  private View clearPwdView;
  private View registerView;
  private View codeImageView;

  @UiThread
  public ZYSetPassWorldActivity_ViewBinding(ZYSetPassWorldActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYSetPassWorldActivity_ViewBinding(final ZYSetPassWorldActivity target, View source) {
    this.target = target;

    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
      View view;
      view = Utils.findRequiredView(source, R.id.ivSee, "field 'ivSee' and method 'onClick'");
      target.ivSee = Utils.castView(view, R.id.ivSee, "field 'ivSee'", ImageView.class);
      ivSeeView = view;
      // The debouncing wrapper forwards the clicked view to target.onClick, which picks its action
      // by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onClick(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.ivNoSee, "field 'ivNoSee' and method 'onClick'");
      target.ivNoSee = Utils.castView(view, R.id.ivNoSee, "field 'ivNoSee'", ImageView.class);
      ivNoSeeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onClick(p0);
          }
      });
      // The layout id is ivClearPwd, but the field it fills is icClearPwd; the description text
      // names the field so a failed lookup reports the right member.
      view = Utils.findRequiredView(source, R.id.ivClearPwd, "field 'icClearPwd' and method 'onClick'");
      target.icClearPwd = Utils.castView(view, R.id.ivClearPwd, "field 'icClearPwd'", ImageView.class);
      clearPwdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onClick(p0);
          }
      });
      // The submit button gets its click listener here whether or not it is enabled. Enabling is
      // left to the activity's text watcher.
      view = Utils.findRequiredView(source, R.id.code_register, "field 'codeRegister' and method 'onClick'");
      target.codeRegister = Utils.castView(view, R.id.code_register, "field 'codeRegister'", TextView.class);
      registerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onClick(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.code_iamge, "field 'codeIamge' and method 'onClick'");
      target.codeIamge = Utils.castView(view, R.id.code_iamge, "field 'codeIamge'", ImageView.class);
      codeImageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onClick(p0);
          }
      });
    // The title view has no click handler, so no private copy is kept for it.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.activity_code_tv, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYSetPassWorldActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.ivSee = null;
    target.ivNoSee = null;
    target.icClearPwd = null;
    target.codeRegister = null;
    target.codeIamge = null;
    target.mTvTitle = null;

    // Listeners are removed after the fields are nulled, using the saved copies, so the views no
    // longer call into the activity.
    ivSeeView.setOnClickListener(null);
    ivSeeView = null;
    ivNoSeeView.setOnClickListener(null);
    ivNoSeeView = null;
    clearPwdView.setOnClickListener(null);
    clearPwdView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    codeImageView.setOnClickListener(null);
    codeImageView = null;
  }
}
