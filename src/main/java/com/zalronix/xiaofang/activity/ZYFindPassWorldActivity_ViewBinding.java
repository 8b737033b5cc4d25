/*
 * Binds the password-reset activity's views and click handlers in the ButterKnife style. The
 * constructor looks up each required view by id, casts it into the matching activity field, and
 * routes five clickable views to the activity's single onClick through debouncing listeners.
 * unbind reverses this by clearing the fields and detaching the listeners. It can run only once,
 * and a second call throws.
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

public class ZYFindPassWorldActivity_ViewBinding implements Unbinder {
  private ZYFindPassWorldActivity target;

  /**
   * These five references are kept only so that unbind can remove the click listeners it
   * installed.
   */
  private View viewCountDownTime;

  private View viewCodeIamge;

  private View viewCodeRegister;

  private View viewIvNoSee;

  private View viewIvSee;

  @UiThread
  public ZYFindPassWorldActivity_ViewBinding(ZYFindPassWorldActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYFindPassWorldActivity_ViewBinding(final ZYFindPassWorldActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error that findRequiredView raises when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.Count_down_time, "field 'CountDownTime' and method 'onClick'");
    target.CountDownTime = Utils.castView(view, R.id.Count_down_time, "field 'CountDownTime'", TextView.class);
    viewCountDownTime = view;
    // The debouncing listener filters out rapid repeat clicks before it forwards the view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click binding are fetched and cast in a single call.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.etSms, "field 'etSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivSee, "field 'ivSee' and method 'onClick'");
    target.ivSee = Utils.castView(view, R.id.ivSee, "field 'ivSee'", ImageView.class);
    viewIvSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNoSee, "field 'ivNoSee' and method 'onClick'");
    target.ivNoSee = Utils.castView(view, R.id.ivNoSee, "field 'ivNoSee'", ImageView.class);
    viewIvNoSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.icClearPwd = Utils.findRequiredViewAsType(source, R.id.ivClearPwd, "field 'icClearPwd'", ImageView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_register, "field 'codeRegister' and method 'onClick'");
    target.codeRegister = Utils.castView(view, R.id.code_register, "field 'codeRegister'", TextView.class);
    viewCodeRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_iamge, "field 'codeIamge' and method 'onClick'");
    target.codeIamge = Utils.castView(view, R.id.code_iamge, "field 'codeIamge'", ImageView.class);
    viewCodeIamge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.activity_code_tv, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYFindPassWorldActivity target = this.target;
    // A null target means unbind has already run, so a second call fails instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CountDownTime = null;
    target.etPhone = null;
    target.etSms = null;
    target.ivSee = null;
    target.ivNoSee = null;
    target.icClearPwd = null;
    target.ivClear = null;
    target.etPwd = null;
    target.codeRegister = null;
    target.codeIamge = null;
    target.mTvTitle = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    viewCountDownTime.setOnClickListener(null);
    viewCountDownTime = null;
    viewIvSee.setOnClickListener(null);
    viewIvSee = null;
    viewIvNoSee.setOnClickListener(null);
    viewIvNoSee = null;
    viewCodeRegister.setOnClickListener(null);
    viewCodeRegister = null;
    viewCodeIamge.setOnClickListener(null);
    viewCodeIamge = null;
  }
}
