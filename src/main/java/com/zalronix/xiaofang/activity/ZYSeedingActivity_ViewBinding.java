/*
 * Connects the live-session activity's fields to the views in its layout and routes five clickable
 * views to the activity's single onClick method. The constructor looks up each required view by id
 * and casts it to the field's type. Views that get a listener are also kept in private fields.
 * unbind uses those copies to detach the listeners after nulling every activity field, so the
 * layout's views stop calling back into the released activity.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.customview.EmotionKeyBoard.EmotionEditText;

public class ZYSeedingActivity_ViewBinding implements Unbinder {
  private ZYSeedingActivity target;

  /**
   * The views that have click listeners are held here only so unbind can remove those listeners
   * later.
   */
  private View backView;
  private View fullView;
  private View changeView;
  private View seeMyView;
  private View seedZxView;

  @UiThread
  public ZYSeedingActivity_ViewBinding(ZYSeedingActivity target) {
    // The one-argument form searches the whole decor view of the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYSeedingActivity_ViewBinding(final ZYSeedingActivity target, View source) {
    this.target = target;

    target.gsDocView = Utils.findRequiredViewAsType(source, R.id.gs_doc_view, "field 'gsDocView'", GSDocViewGx.class);
    target.gsVideoView = Utils.findRequiredViewAsType(source, R.id.gs_video_view, "field 'gsVideoView'", GSVideoView.class);
    // For views that have both a field and a click handler, the same found view is cast into the
    // field and given the listener, so one lookup serves both.
    View view;
      view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
      target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
      backView = view;
      // Each listener is a debouncing wrapper that forwards the clicked view to target.onClick, so
      // onClick must tell the five views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onClick(p0);
          }
      });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      view = Utils.findRequiredView(source, R.id.btn_full, "field 'btnFull' and method 'onClick'");
      target.btnFull = Utils.castView(view, R.id.btn_full, "field 'btnFull'", ImageView.class);
      fullView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onClick(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
      target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", ImageView.class);
      changeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onClick(p0);
          }
      });
    target.videoVolumeIcon = Utils.findRequiredViewAsType(source, R.id.app_video_volume_icon, "field 'videoVolumeIcon'", ImageView.class);
    target.videoVolume = Utils.findRequiredViewAsType(source, R.id.app_video_volume, "field 'videoVolume'", TextView.class);
    target.videoVolumeBox = Utils.findRequiredViewAsType(source, R.id.app_video_volume_box, "field 'videoVolumeBox'", LinearLayout.class);
    target.videoBrightness = Utils.findRequiredViewAsType(source, R.id.app_video_brightness, "field 'videoBrightness'", TextView.class);
    target.videoBrightnessBox = Utils.findRequiredViewAsType(source, R.id.app_video_brightness_box, "field 'videoBrightnessBox'", LinearLayout.class);
    target.viewSuperPlayerCenter = Utils.findRequiredViewAsType(source, R.id.view_super_player_center, "field 'viewSuperPlayerCenter'", RelativeLayout.class);
    target.listViewChat = Utils.findRequiredViewAsType(source, R.id.list_view_chat, "field 'listViewChat'", ListView.class);
    target.emotionEditText = Utils.findRequiredViewAsType(source, R.id.emotion_edit_text, "field 'emotionEditText'", EmotionEditText.class);
    target.ll_char = Utils.findRequiredViewAsType(source, R.id.ll_char, "field 'll_char'", LinearLayout.class);
    target.layoutMax = Utils.findRequiredViewAsType(source, R.id.layout_max, "field 'layoutMax'", FrameLayout.class);
    target.lin_min = Utils.findRequiredViewAsType(source, R.id.layout_min, "field 'lin_min'", FrameLayout.class);
    // This view is bound as a plain View, with no cast.
    target.view_min = Utils.findRequiredView(source, R.id.view_min, "field 'view_min'");
    target.seed_number = Utils.findRequiredViewAsType(source, R.id.seed_number, "field 'seed_number'", TextView.class);
      view = Utils.findRequiredView(source, R.id.tvSeeMy, "field 'tvSeeMy' and method 'onClick'");
      target.tvSeeMy = Utils.castView(view, R.id.tvSeeMy, "field 'tvSeeMy'", TextView.class);
      seeMyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onClick(p0);
          }
      });
    target.seed_number_src = Utils.findRequiredViewAsType(source, R.id.seed_number_src, "field 'seed_number_src'", ImageView.class);
      // This view gets a click handler but no activity field, so seedZxView is the only reference
      // to it that unbind can use.
      view = Utils.findRequiredView(source, R.id.activity_seed_zx, "method 'onClick'");
      seedZxView = view;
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
    ZYSeedingActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than run the listener removal
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gsDocView = null;
    target.gsVideoView = null;
    target.btnBack = null;
    target.tv_name = null;
    target.btnFull = null;
    target.btnChange = null;
    target.videoVolumeIcon = null;
    target.videoVolume = null;
    target.videoVolumeBox = null;
    target.videoBrightness = null;
    target.videoBrightnessBox = null;
    target.viewSuperPlayerCenter = null;
    target.listViewChat = null;
    target.emotionEditText = null;
    target.ll_char = null;
    target.layoutMax = null;
    target.lin_min = null;
    target.view_min = null;
    target.seed_number = null;
    target.tvSeeMy = null;
    target.seed_number_src = null;

    // The saved views are still in use at this point, so their listeners are removed before the
    // references are dropped.
    backView.setOnClickListener(null);
    backView = null;
    fullView.setOnClickListener(null);
    fullView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    seeMyView.setOnClickListener(null);
    seeMyView = null;
    seedZxView.setOnClickListener(null);
    seedZxView = null;
  }
}
