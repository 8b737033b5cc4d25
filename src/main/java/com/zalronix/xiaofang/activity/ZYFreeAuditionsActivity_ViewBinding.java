/*
 * Resolves seven views of ZYFreeAuditionsActivity from a root view and forwards the clicks of the
 * back image, the consult view and tv_kefu to the activity's onClick. The three clickable views
 * are kept here so unbind can detach their listeners; unbind nulls the activity's fields first and
 * uses target as a one-use guard.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.ZPlayer;
import com.zalronix.xiaofang.customview.MultipleStatusView;

/**
 * Binds ZYFreeAuditionsActivity's views and sends the back and service clicks to its onClick(View).
 */
public class ZYFreeAuditionsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the views are already released.
   */
  private ZYFreeAuditionsActivity target;
  private View view_free_backImage;
  private View view_activity_free_audition_zx;
  private View view_tv_kefu;

  @UiThread
  public ZYFreeAuditionsActivity_ViewBinding(ZYFreeAuditionsActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYFreeAuditionsActivity_ViewBinding(final ZYFreeAuditionsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.free_backImage, "field 'freeBackImage' and method 'onClick'");
    target.freeBackImage = Utils.castView(view, R.id.free_backImage, "field 'freeBackImage'", ImageView.class);
    view_free_backImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.freeRecycle = Utils.findRequiredViewAsType(source, R.id.free_recycle, "field 'freeRecycle'", RecyclerView.class);
    target.freeRelative = Utils.findRequiredViewAsType(source, R.id.free_relative, "field 'freeRelative'", RelativeLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.freeLayout = Utils.findRequiredViewAsType(source, R.id.free_layout, "field 'freeLayout'", LinearLayout.class);
    // castView throws unless the layout places a ZPlayer under this id.
    target.viewSuperPlayer = Utils.findRequiredViewAsType(source, R.id.view_super_player, "field 'viewSuperPlayer'", ZPlayer.class);
    // The field tab is bound to id slTab as a design TabLayout.
    target.tab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'tab'", TabLayout.class);
    // This view and tv_kefu are only clicked, not stored in the activity, so only this binding
    // refers to them.
    view = Utils.findRequiredView(source, R.id.activity_free_audition_zx, "method 'onClick'");
    view_activity_free_audition_zx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onClick'");
    view_tv_kefu = view;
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
    ZYFreeAuditionsActivity target = this.target;
    // A second unbind fails here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freeBackImage = null;
    target.freeRecycle = null;
    target.freeRelative = null;
    target.multipleStatusView = null;
    target.freeLayout = null;
    target.viewSuperPlayer = null;
    target.tab = null;

    // Removing the listeners drops the anonymous objects that refer back to the activity.
    view_free_backImage.setOnClickListener(null);
    view_free_backImage = null;
    view_activity_free_audition_zx.setOnClickListener(null);
    view_activity_free_audition_zx = null;
    view_tv_kefu.setOnClickListener(null);
    view_tv_kefu = null;
  }
}
