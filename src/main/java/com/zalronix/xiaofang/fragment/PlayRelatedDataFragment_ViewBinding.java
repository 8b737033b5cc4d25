/*
 * Binds and releases the two views named by the fragment's @BindView fields, following
 * ButterKnife's Unbinder contract, so the fragment can drop its view references when its views go
 * away.
 */
package com.zalronix.xiaofang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.customview.MultipleStatusView;

public class PlayRelatedDataFragment_ViewBinding implements Unbinder {
  private PlayRelatedDataFragment target;

  @UiThread
  public PlayRelatedDataFragment_ViewBinding(PlayRelatedDataFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has another type;
    // the quoted field name goes into that error.
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rvSubject, "field 'rvSubject'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayRelatedDataFragment target = this.target;
    // A second unbind call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.rvSubject = null;
    target.multipleStatusView = null;
  }
}
