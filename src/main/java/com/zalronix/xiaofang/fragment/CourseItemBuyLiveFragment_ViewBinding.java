/*
 * Butter Knife binding for CourseItemBuyLiveFragment. The constructor fills the fragment's three
 * @BindView fields from the inflated view, and unbind sets them back to null.
 */
package com.zalronix.xiaofang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.customview.MultipleStatusView;

public class CourseItemBuyLiveFragment_ViewBinding implements Unbinder {
  private CourseItemBuyLiveFragment target;

  @UiThread
  public CourseItemBuyLiveFragment_ViewBinding(CourseItemBuyLiveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found in source or the view is not of the
    // given class, so a layout change that drops or retypes one of these ids fails at bind time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rvCourse, "field 'rvCourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseItemBuyLiveFragment target = this.target;
    // unbind may run only once; target is cleared right after this check, so a second call reaches
    // the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.multipleStatusView = null;
    target.rvCourse = null;
  }
}
