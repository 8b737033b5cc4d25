/*
 * Connects CourseFragment's view fields to the inflated layout. The constructor looks up each id
 * in source and assigns the view straight to the matching field, and unbind clears them all again.
 * Because the fields are assigned directly from this class, the fragment's @BindView fields cannot
 * be private.
 */
package com.zalronix.xiaofang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalronix.xiaofang.R;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message, so a layout mismatch fails here at bind time.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'rlTop'", RelativeLayout.class);
    target.ig_message = Utils.findRequiredViewAsType(source, R.id.ig_message, "field 'ig_message'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", ScrollView.class);
    target.rv_livelessons = Utils.findRequiredViewAsType(source, R.id.rv_livelessons, "field 'rv_livelessons'", RecyclerView.class);
    target.tv_freelessons = Utils.findRequiredViewAsType(source, R.id.tv_freelessons, "field 'tv_freelessons'", TextView.class);
    target.lv_freelessons = Utils.findRequiredViewAsType(source, R.id.lv_freelessons, "field 'lv_freelessons'", RecyclerView.class);
    target.tv_information = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tv_information'", TextView.class);
    target.rl_beikao = Utils.findRequiredViewAsType(source, R.id.rl_beikao, "field 'rl_beikao'", RelativeLayout.class);
    // viewTop is a plain View field, so no typed lookup is needed.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // A second unbind throws instead of passing silently; target is cleared first, so the binding
    // stops holding the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.ig_message = null;
    target.tab = null;
    target.smartRefreshLayout = null;
    target.sl_content = null;
    target.rv_livelessons = null;
    target.tv_freelessons = null;
    target.lv_freelessons = null;
    target.tv_information = null;
    target.rl_beikao = null;
    target.viewTop = null;
  }
}
