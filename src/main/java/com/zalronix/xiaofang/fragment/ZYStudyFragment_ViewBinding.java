/*
 * Binds a ZYStudyFragment to its inflated layout. The constructor looks up the top bar, the tab
 * strip and the pager by id and stores them in the fragment's fields. It then wires two clickable
 * views so that both forward taps to the fragment's single onClick. unbind reverses every step and
 * may run only once per binder.
 */
package com.zalronix.xiaofang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.flycotablayout.SlidingTabLayout;

public class ZYStudyFragment_ViewBinding implements Unbinder {
  private ZYStudyFragment target;

  private View viewMessage;

  private View viewKeFu;

  @UiThread
  public ZYStudyFragment_ViewBinding(final ZYStudyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has a
    // different type, so the layout must contain all three views.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'rlTop'", RelativeLayout.class);
    target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
    target.myClassViewpager = Utils.findRequiredViewAsType(source, R.id.my_class_viewpager, "field 'myClassViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ig_message, "method 'onClick'");
    viewMessage = view;
    // Both listeners call the same onClick with the tapped view, so the fragment tells the message
    // icon and the service icon apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivKeFu, "method 'onClick'");
    viewKeFu = view;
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
    ZYStudyFragment target = this.target;
    // The first unbind sets target to null, so a second call takes this branch and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.slTab = null;
    target.myClassViewpager = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the fragment.
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewKeFu.setOnClickListener(null);
    viewKeFu = null;
  }
}
