/*
 * Connects ZYConsultationDetailsActivity to its layout. The constructor finds the WebView, the
 * title text, the bookmark icon and the no-data view, and stores them in the activity's fields.
 * Clicks on the bookmark, back and share views all go to the activity's onClick(View), which tells
 * them apart by id. unbind() clears the fields and listeners and works once, because it nulls
 * target first and a second call throws.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;

public class ZYConsultationDetailsActivity_ViewBinding implements Unbinder {
  private ZYConsultationDetailsActivity target;

  private View viewTopTitleRightCollection;

  private View viewTopTitleRightBack;

  private View viewTopTitleRightShare;

  @UiThread
  public ZYConsultationDetailsActivity_ViewBinding(ZYConsultationDetailsActivity target) {
    // Without an explicit root, the lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYConsultationDetailsActivity_ViewBinding(final ZYConsultationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted description names the field in that error.
    target.activityConsigneeDetailsWb = Utils.findRequiredViewAsType(source, R.id.activity_consignee_details_wb, "field 'activityConsigneeDetailsWb'", WebView.class);
    target.topTitleRightContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_right_content_tv, "field 'topTitleRightContentTv'", TextView.class);
    // The bookmark icon is both a field and a click target, so it is found once, cast for the
    // field, and given the listener on the same view.
    view = Utils.findRequiredView(source, R.id.top_title_right_collection, "field 'topTitleRightCollection' and method 'onClick'");
    target.topTitleRightCollection = Utils.castView(view, R.id.top_title_right_collection, "field 'topTitleRightCollection'", ImageView.class);
    viewTopTitleRightCollection = view;
    // Each listener passes the clicked view on, and onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
    viewTopTitleRightBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title_right_share, "method 'onClick'");
    viewTopTitleRightShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYConsultationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityConsigneeDetailsWb = null;
    target.topTitleRightContentTv = null;
    target.topTitleRightCollection = null;
    target.noDataView = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    viewTopTitleRightCollection.setOnClickListener(null);
    viewTopTitleRightCollection = null;
    viewTopTitleRightBack.setOnClickListener(null);
    viewTopTitleRightBack = null;
    viewTopTitleRightShare.setOnClickListener(null);
    viewTopTitleRightShare = null;
  }
}
