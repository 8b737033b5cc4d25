/*
 * Connects ZYConsultationCollectionActivity to its layout with Butter Knife helpers. The
 * constructor finds three views and stores them in the activity's fields, and it sends clicks on
 * the back view to target.onClick(); unbind() undoes both steps. unbind() works once after the
 * constructor, because it nulls target first and a second call throws.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYConsultationCollectionActivity_ViewBinding implements Unbinder {
  private ZYConsultationCollectionActivity target;

  private View viewTopTitleBack;

  @UiThread
  public ZYConsultationCollectionActivity_ViewBinding(ZYConsultationCollectionActivity target) {
    // With no root given, the lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYConsultationCollectionActivity_ViewBinding(final ZYConsultationCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityConsultationRv = Utils.findRequiredViewAsType(source, R.id.activity_consultation_rv, "field 'activityConsultationRv'", RecyclerView.class);
    target.activityConsultationPtr = Utils.findRequiredViewAsType(source, R.id.activity_consultation_ptr, "field 'activityConsultationPtr'", PtrClassicFrameLayout.class);
    // The back view has no field on the activity, so it is kept here for the sole purpose of
    // letting unbind() remove its listener.
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    viewTopTitleBack = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a quick double tap calls onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYConsultationCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activityConsultationRv = null;
    target.activityConsultationPtr = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewTopTitleBack.setOnClickListener(null);
    viewTopTitleBack = null;
  }
}
