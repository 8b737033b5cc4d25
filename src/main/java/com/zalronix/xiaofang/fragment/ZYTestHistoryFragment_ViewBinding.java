/*
 * Binds ZYTestHistoryFragment to its inflated layout: the refresh layout, the list, the edit bar
 * and its select-all, delete and count views. The select-all and delete views also get debouncing
 * click listeners that forward to the fragment's onClick. The binder keeps these two views so
 * unbind can remove their listeners after clearing the fragment's fields.
 */
package com.zalronix.xiaofang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalronix.xiaofang.R;

public class ZYTestHistoryFragment_ViewBinding implements Unbinder {
  private ZYTestHistoryFragment target;

  private View viewSelectAll;

  private View viewDelete;

  @UiThread
  public ZYTestHistoryFragment_ViewBinding(final ZYTestHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.test_history_list_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The edit bar is bound as a plain View, so no type check is made.
    target.mEditLayout = Utils.findRequiredView(source, R.id.test_history_edit_layout, "field 'mEditLayout'");
    // One lookup serves both the field and the click handler. castView then checks that the view
    // really is a TextView.
    view = Utils.findRequiredView(source, R.id.test_history_selectall_view, "field 'mSelectAllView' and method 'onClick'");
    target.mSelectAllView = Utils.castView(view, R.id.test_history_selectall_view, "field 'mSelectAllView'", TextView.class);
    viewSelectAll = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so select-all cannot toggle twice from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The delete view is stored both in the fragment field and here, so unbind can still reach it
    // after the field is cleared.
    view = Utils.findRequiredView(source, R.id.test_history_delete_layout, "field 'mDeleteLayout' and method 'onClick'");
    target.mDeleteLayout = view;
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The count label comes last and has no click handling.
    target.mSelectCountView = Utils.findRequiredViewAsType(source, R.id.test_history_select_countview, "field 'mSelectCountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYTestHistoryFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEditLayout = null;
    target.mSelectAllView = null;
    target.mDeleteLayout = null;
    target.mSelectCountView = null;

    // Removes the listeners, which capture the fragment, before the binder drops its own view
    // references.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
