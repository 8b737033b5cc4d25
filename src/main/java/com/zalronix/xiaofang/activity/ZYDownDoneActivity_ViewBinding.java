/*
 * Wires ZYDownDoneActivity's annotated fields to views in its layout and routes clicks on four of
 * them to its single onClick method. The constructor looks each view up, assigns it to the
 * activity field and keeps the clickable ones, so unbind can later clear the fields and detach the
 * listeners.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.customview.MultipleStatusView;

public class ZYDownDoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, and a second call to unbind
   * fails.
   */
  private ZYDownDoneActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View deleteView;

  private View tvQuxiaoView;

  private View backView;

  private View downloadBianjiView;

  @UiThread
  public ZYDownDoneActivity_ViewBinding(ZYDownDoneActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYDownDoneActivity_ViewBinding(final ZYDownDoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, and castView throws if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // runs, so a rapid double tap on delete or edit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tv_quxiao' and method 'onClick'");
    target.tv_quxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tv_quxiao'", TextView.class);
    tvQuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cache_image, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.cache_image, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views take no clicks, so lookup and type check happen in one call, with no view
    // kept for unbind.
    target.myListview = Utils.findRequiredViewAsType(source, R.id.my_listview, "field 'myListview'", ListView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download_bianji, "field 'download_bianji' and method 'onClick'");
    target.download_bianji = Utils.castView(view, R.id.download_bianji, "field 'download_bianji'", TextView.class);
    downloadBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYDownDoneActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener removal below with
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and then detaching the listeners lets neither the activity nor the views
    // keep the other reachable through the anonymous listeners.
    target.delete = null;
    target.tv_quxiao = null;
    target.back = null;
    target.myListview = null;
    target.multipleStatusView = null;
    target.titleTv = null;
    target.download_bianji = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    tvQuxiaoView.setOnClickListener(null);
    tvQuxiaoView = null;
    backView.setOnClickListener(null);
    backView = null;
    downloadBianjiView.setOnClickListener(null);
    downloadBianjiView = null;
  }
}
