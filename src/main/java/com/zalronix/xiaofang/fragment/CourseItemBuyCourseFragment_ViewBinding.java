/*
 * Assigns the three views of CourseItemBuyCourseFragment from the layout by id, failing with an
 * exception if any is missing or has the wrong type; unbind nulls them again, and a second unbind
 * throws IllegalStateException.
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

public class CourseItemBuyCourseFragment_ViewBinding implements Unbinder {
  private CourseItemBuyCourseFragment target;

  @UiThread
  public CourseItemBuyCourseFragment_ViewBinding(CourseItemBuyCourseFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rvCourse, "field 'rvCourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseItemBuyCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means a repeated unbind hits the exception above instead of clearing
    // the fields twice.
    this.target = null;

    target.smartRefreshLayout = null;
    target.multipleStatusView = null;
    target.rvCourse = null;
  }
}
