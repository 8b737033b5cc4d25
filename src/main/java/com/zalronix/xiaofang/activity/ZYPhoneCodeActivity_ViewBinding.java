/*
 * Binds all twelve annotated view fields of ZYPhoneCodeActivity to views in its layout and sends
 * clicks from five of them to the activity's onClick(View), which switches on the view id. The
 * constructor fills the fields and keeps a reference to each view that gets a listener. unbind()
 * nulls the fields, detaches those listeners and can run only once.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;

public class ZYPhoneCodeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the bindings as already released.
   */
  private ZYPhoneCodeActivity target;

  /**
   * These five views received listeners; they are kept only so unbind() can detach them.
   */
  private View viewCountDownTime;

  private View viewCodeRegister;

  private View viewAgreement;

  private View viewCodeIamge;

  private View viewTvLogin;

  @UiThread
  public ZYPhoneCodeActivity_ViewBinding(ZYPhoneCodeActivity target) {
    // The decor view is the search root, so the layout must already be set before this constructor
    // runs or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYPhoneCodeActivity_ViewBinding(final ZYPhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, with a description naming both
    // uses, so the exception for a missing id reports both; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.Count_down_time, "field 'CountDownTime' and method 'onClick'");
    target.CountDownTime = Utils.castView(view, R.id.Count_down_time, "field 'CountDownTime'", TextView.class);
    viewCountDownTime = view;
    // Every listener here forwards to the same target.onClick, so any new click target also needs
    // a case in the activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields that are never clicked are found and type-checked in a single call, and this class
    // keeps no reference to them.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.etSms, "field 'etSms'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.code_register, "field 'codeRegister' and method 'onClick'");
    target.codeRegister = Utils.castView(view, R.id.code_register, "field 'codeRegister'", TextView.class);
    viewCodeRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tongyi = Utils.findRequiredViewAsType(source, R.id.tongyi, "field 'tongyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Agreement, "field 'Agreement' and method 'onClick'");
    target.Agreement = Utils.castView(view, R.id.Agreement, "field 'Agreement'", TextView.class);
    viewAgreement = view;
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
    target.codeSecurityRelative = Utils.findRequiredViewAsType(source, R.id.code_security_relative, "field 'codeSecurityRelative'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.activity_code_tv, "field 'mTvTitle'", TextView.class);
    target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYPhoneCodeActivity target = this.target;
    // target is cleared right after this check, so calling unbind twice throws instead of touching
    // views that were already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CountDownTime = null;
    target.etPhone = null;
    target.etSms = null;
    target.ivClear = null;
    target.codeRegister = null;
    target.tongyi = null;
    target.Agreement = null;
    target.codeIamge = null;
    target.codeSecurityRelative = null;
    target.mTvTitle = null;
    target.tv_remind = null;
    target.tv_login = null;

    // Detaching before dropping each reference means a view that outlives this binding no longer
    // holds a listener that captures the activity.
    viewCountDownTime.setOnClickListener(null);
    viewCountDownTime = null;
    viewCodeRegister.setOnClickListener(null);
    viewCodeRegister = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewCodeIamge.setOnClickListener(null);
    viewCodeIamge = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
