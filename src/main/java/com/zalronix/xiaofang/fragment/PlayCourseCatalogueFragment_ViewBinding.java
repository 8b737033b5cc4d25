/*
 * Butter Knife view binding for PlayCourseCatalogueFragment. It assigns the rvView RecyclerView
 * from the layout, and unbind sets it back to null.
 */
package com.zalronix.xiaofang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;

public class PlayCourseCatalogueFragment_ViewBinding implements Unbinder {
  private PlayCourseCatalogueFragment target;

  @UiThread
  public PlayCourseCatalogueFragment_ViewBinding(PlayCourseCatalogueFragment target,
      View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayCourseCatalogueFragment target = this.target;
    // Repeat calls throw once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
  }
}
