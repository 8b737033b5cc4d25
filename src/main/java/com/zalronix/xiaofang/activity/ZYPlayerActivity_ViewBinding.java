/*
 * Binds the player activity's downloadsPlayer field to the view with id downloads_player and
 * clears it on unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.ZPlayer;

public class ZYPlayerActivity_ViewBinding implements Unbinder {
  private ZYPlayerActivity target;

  @UiThread
  public ZYPlayerActivity_ViewBinding(ZYPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYPlayerActivity_ViewBinding(ZYPlayerActivity target, View source) {
    this.target = target;

    target.downloadsPlayer = Utils.findRequiredViewAsType(source, R.id.downloads_player, "field 'downloadsPlayer'", ZPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYPlayerActivity target = this.target;
    // unbind nulls target on its first call, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadsPlayer = null;
  }
}
