/*
 * Butter Knife binding for CourseItemFragment. The constructor fills the four @BindView fields
 * from the inflated view: the refresh layout, the status view and the two RecyclerViews. unbind
 * sets them back to null.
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

public class CourseItemFragment_ViewBinding implements Unbinder {
  private CourseItemFragment target;

  @UiThread
  public CourseItemFragment_ViewBinding(CourseItemFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rvCourse, "field 'rvCourse'", RecyclerView.class);
    // Like the other lookups, this throws at bind time if rvLive is missing from the layout or is
    // not a RecyclerView.
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rvLive, "field 'rvLive'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseItemFragment target = this.target;
    // unbind may run only once; target is nulled right after this check, so a repeat call reaches
    // the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.multipleStatusView = null;
    target.rvCourse = null;
    target.rvLive = null;
  }
}
