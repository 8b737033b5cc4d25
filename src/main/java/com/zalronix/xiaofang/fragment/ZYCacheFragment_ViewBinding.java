/*
 * Binds ZYCacheFragment's three subject rows to its fields and gives each row a debouncing click
 * listener that forwards to the fragment's onClick. The same three views are kept here so that
 * unbind can remove those listeners. unbind nulls the fragment fields, detaches the listeners and
 * refuses a second call.
 */
package com.zalronix.xiaofang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;

public class ZYCacheFragment_ViewBinding implements Unbinder {
  private ZYCacheFragment target;

  /**
   * Private copies of the clickable views, so that unbinding does not depend on the fragment
   * fields, which it nulls first.
   */
  private View rlJishuView;
  private View rlAnliView;
  private View rlZongheView;

  @UiThread
  public ZYCacheFragment_ViewBinding(final ZYCacheFragment target, View source) {
    this.target = target;

    // A missing id stops binding with an error naming the field and method. The view is then cast
    // to RelativeLayout and also used as a click source.
    View view1 = Utils.findRequiredView(source, R.id.rl_jishu, "field 'rl_jishu' and method 'onClick'");
    target.rl_jishu = Utils.castView(view1, R.id.rl_jishu, "field 'rl_jishu'", RelativeLayout.class);
    rlJishuView = view1;
    // Rapid repeat taps are filtered, so a fast double tap reaches onClick once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.rl_anli, "field 'rl_anli' and method 'onClick'");
    target.rl_anli = Utils.castView(view2, R.id.rl_anli, "field 'rl_anli'", RelativeLayout.class);
    rlAnliView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.rl_zonghe, "field 'rl_zonghe' and method 'onClick'");
    target.rl_zonghe = Utils.castView(view3, R.id.rl_zonghe, "field 'rl_zonghe'", RelativeLayout.class);
    rlZongheView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYCacheFragment target = this.target;
    // Throws on a second call, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_jishu = null;
    target.rl_anli = null;
    target.rl_zonghe = null;

    // Detaching the listeners releases the anonymous classes that capture the fragment.
    rlJishuView.setOnClickListener(null);
    rlJishuView = null;
    rlAnliView.setOnClickListener(null);
    rlAnliView = null;
    rlZongheView.setOnClickListener(null);
    rlZongheView = null;
  }
}
