/*
 * Connects ModeBeforeActivity's pager and tab layout fields by id and routes clicks on ivBack and
 * tvKf to its onClick. Each listener is a DebouncingOnClickListener, which drops repeated clicks
 * until its posted re-enable runs. The two clicked views are kept in fields so unbind can remove
 * their listeners as well as null the bound fields.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.flycotablayout.SlidingTabLayout;

public class ModeBeforeActivity_ViewBinding implements Unbinder {
  private ModeBeforeActivity target;

  /**
   * Held so that unbind can clear this view's click listener.
   */
  private View viewIvBack;

  private View viewTvKf;

  @UiThread
  public ModeBeforeActivity_ViewBinding(ModeBeforeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModeBeforeActivity_ViewBinding(final ModeBeforeActivity target, View source) {
    this.target = target;

    View view;
    target.vpMode = Utils.findRequiredViewAsType(source, R.id.vpMode, "field 'vpMode'", ViewPager.class);
    target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKf, "method 'onClick'");
    viewTvKf = view;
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
    ModeBeforeActivity target = this.target;
    // A null target means unbind has already run, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMode = null;
    target.slTab = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvKf.setOnClickListener(null);
    viewTvKf = null;
  }
}
