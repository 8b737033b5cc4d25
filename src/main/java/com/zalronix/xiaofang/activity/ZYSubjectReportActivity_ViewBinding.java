/*
 * Fills the view fields of a ZYSubjectReportActivity from a layout and wires six tappable views to
 * the activity's one onClick method, which tells them apart by view id. Plain fields are found and
 * type-checked in one step. Views that are both a field and a click target are found first and
 * then cast, so the same View object also gets the listener and is remembered here. unbind
 * reverses both parts: it nulls every activity field, then removes each listener and drops the
 * remembered views, and it throws if called a second time.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.customview.ArcProgress;

/**
 * 答题报告界面的视图绑定类，负责绑定页面组件与事件。
 */
public class ZYSubjectReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written; unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private ZYSubjectReportActivity target;

  /**
   * Each of the six view fields from here down holds a view that got a click listener, kept only
   * so unbind can remove that listener later.
   */
  private View viewReportErrorSubjectJiexi;

  private View viewReportAllSubjectJiexi;

  private View viewReportRedo;

  private View viewTopShare;

  private View viewTopTitleBack;

  private View viewSubjectBt;

  @UiThread
  public ZYSubjectReportActivity_ViewBinding(ZYSubjectReportActivity target) {
    // Searches from the window's decor view, so this must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYSubjectReportActivity_ViewBinding(final ZYSubjectReportActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from the layout or the view is
    // not of the given class; the quoted text names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'mTitleView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dati_report_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mArcProgress = Utils.findRequiredViewAsType(source, R.id.report_defen_progress, "field 'mArcProgress'", ArcProgress.class);
    target.mDefenTwoTextview = Utils.findRequiredViewAsType(source, R.id.dati_report_defentwo, "field 'mDefenTwoTextview'", TextView.class);
    target.mZhengQueLvTextView = Utils.findRequiredViewAsType(source, R.id.report_defen_zhengquelv, "field 'mZhengQueLvTextView'", TextView.class);
    target.mSpendTimeView = Utils.findRequiredViewAsType(source, R.id.report_use_time, "field 'mSpendTimeView'", TextView.class);
    target.mZongFenView = Utils.findRequiredViewAsType(source, R.id.report_zongfen, "field 'mZongFenView'", TextView.class);
    // This field is typed as RelativeLayout, so the view at this id must be a RelativeLayout or a
    // subclass of it, or binding fails.
    target.datiTopArcProgress = Utils.findRequiredViewAsType(source, R.id.dati_top_arc_progress, "field 'datiTopArcProgress'", RelativeLayout.class);
    target.activitySubjectReportRl = Utils.findRequiredViewAsType(source, R.id.activity_subject_report_rl, "field 'activitySubjectReportRl'", RelativeLayout.class);
    // The field is typed as ArcProgress, so the layout must hold an ArcProgress at this id.
    target.reportDefenProgressText = Utils.findRequiredViewAsType(source, R.id.report_defen_progress_text, "field 'reportDefenProgressText'", ArcProgress.class);
    target.activitySubjectNumber = Utils.findRequiredViewAsType(source, R.id.activity_subject_number, "field 'activitySubjectNumber'", TextView.class);
    target.activitySubjectNumberTotal = Utils.findRequiredViewAsType(source, R.id.activity_subject_number_total, "field 'activitySubjectNumberTotal'", TextView.class);
    target.reportDefenZhengquelvText = Utils.findRequiredViewAsType(source, R.id.report_defen_zhengquelv_text, "field 'reportDefenZhengquelvText'", TextView.class);
    target.reportUseTimeText = Utils.findRequiredViewAsType(source, R.id.report_use_time_text, "field 'reportUseTimeText'", TextView.class);
    target.activitySubjectAll = Utils.findRequiredViewAsType(source, R.id.activity_subject_all, "field 'activitySubjectAll'", LinearLayout.class);
    target.reportZongfenText = Utils.findRequiredViewAsType(source, R.id.report_zongfen_text, "field 'reportZongfenText'", TextView.class);
    target.activitySubjectReportRlTwo = Utils.findRequiredViewAsType(source, R.id.activity_subject_report_rl_two, "field 'activitySubjectReportRlTwo'", RelativeLayout.class);
    // Found without a type check first because the same view is needed both for the field and for
    // the listener; the description mentions both uses.
    view = Utils.findRequiredView(source, R.id.report_error_subject_jiexi, "field 'reportErrorSubjectJiexi' and method 'onClick'");
    // castView throws if the found view is not a TextView, so a change to this element's class
    // fails at bind time rather than later.
    target.reportErrorSubjectJiexi = Utils.castView(view, R.id.report_error_subject_jiexi, "field 'reportErrorSubjectJiexi'", TextView.class);
    viewReportErrorSubjectJiexi = view;
    // DebouncingOnClickListener ignores a further tap that arrives before the previous one has
    // been released on the main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick with the tapped view, so the activity's switch
        // on the view id decides what each button does.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_all_subject_jiexi, "field 'reportAllSubjectJiexi' and method 'onClick'");
    target.reportAllSubjectJiexi = Utils.castView(view, R.id.report_all_subject_jiexi, "field 'reportAllSubjectJiexi'", TextView.class);
    viewReportAllSubjectJiexi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_redo, "field 'reportRedo' and method 'onClick'");
    target.reportRedo = Utils.castView(view, R.id.report_redo, "field 'reportRedo'", TextView.class);
    viewReportRedo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups run in source order, so if several ids are missing, the first missing one in this
    // sequence is the one reported.
    target.activitySubjectTitle = Utils.findRequiredViewAsType(source, R.id.activity_subject_title, "field 'activitySubjectTitle'", TextView.class);
    target.activitySubjectTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_subject_title_tv, "field 'activitySubjectTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_share_view, "field 'topShareView' and method 'onClick'");
    // The share target is cast to LinearLayout, so the whole container is both the field and the
    // tap area.
    target.topShareView = Utils.castView(view, R.id.top_share_view, "field 'topShareView'", LinearLayout.class);
    viewTopShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.datiReportTv = Utils.findRequiredViewAsType(source, R.id.dati_report_tv, "field 'datiReportTv'", TextView.class);
    target.datiTopTotal = Utils.findRequiredViewAsType(source, R.id.dati_top_total, "field 'datiTopTotal'", TextView.class);
    target.tvRightNum = Utils.findRequiredViewAsType(source, R.id.tv_right_num, "field 'tvRightNum'", TextView.class);
    target.tvSubjectType = Utils.findRequiredViewAsType(source, R.id.tvSubjectType, "field 'tvSubjectType'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvTimeTitle, "field 'tvTimeTitle'", TextView.class);
    // The title-bar back button is stored as ivBack, cast to ImageView, and wired to onClick.
    view = Utils.findRequiredView(source, R.id.top_title_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.top_title_back, "field 'ivBack'", ImageView.class);
    viewTopTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
    target.tcDeFen = Utils.findRequiredViewAsType(source, R.id.tcDeFen, "field 'tcDeFen'", TextView.class);
    target.tvZhengQueLv = Utils.findRequiredViewAsType(source, R.id.tvZhengQueLv, "field 'tvZhengQueLv'", TextView.class);
    target.tvZhengQueLv2 = Utils.findRequiredViewAsType(source, R.id.tvZhengQueLv2, "field 'tvZhengQueLv2'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvMyTime = Utils.findRequiredViewAsType(source, R.id.tvMyTime, "field 'tvMyTime'", TextView.class);
    target.tvMyTime2 = Utils.findRequiredViewAsType(source, R.id.tvMyTime2, "field 'tvMyTime2'", TextView.class);
    target.tvRemindTile = Utils.findRequiredViewAsType(source, R.id.tvRemindTile, "field 'tvRemindTile'", TextView.class);
    target.tvTrueTitle = Utils.findRequiredViewAsType(source, R.id.tvTrueTitle, "field 'tvTrueTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_subject_bt, "field 'tvSubjectBtn' and method 'onClick'");
    target.tvSubjectBtn = Utils.castView(view, R.id.activity_subject_bt, "field 'tvSubjectBtn'", TextView.class);
    viewSubjectBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are bound as plain View with no cast, so any view class at these ids is
    // accepted; tvLine4 takes the view with id lineBottom.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tvLine4 = Utils.findRequiredView(source, R.id.lineBottom, "field 'tvLine4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field first, so a second unbind sees null and
    // throws instead of repeating the work.
    ZYSubjectReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views; the activity must
    // not use these fields after unbind.
    target.mTitleView = null;
    target.mRecyclerView = null;
    target.mArcProgress = null;
    target.mDefenTwoTextview = null;
    target.mZhengQueLvTextView = null;
    target.mSpendTimeView = null;
    target.mZongFenView = null;
    target.datiTopArcProgress = null;
    target.activitySubjectReportRl = null;
    target.reportDefenProgressText = null;
    target.activitySubjectNumber = null;
    target.activitySubjectNumberTotal = null;
    target.reportDefenZhengquelvText = null;
    target.reportUseTimeText = null;
    target.activitySubjectAll = null;
    target.reportZongfenText = null;
    target.activitySubjectReportRlTwo = null;
    target.reportErrorSubjectJiexi = null;
    target.reportAllSubjectJiexi = null;
    target.reportRedo = null;
    target.activitySubjectTitle = null;
    target.activitySubjectTitleTv = null;
    target.topShareView = null;
    target.datiReportTv = null;
    target.datiTopTotal = null;
    target.tvRightNum = null;
    target.tvSubjectType = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvTimeTitle = null;
    target.ivBack = null;
    target.llAll = null;
    target.tcDeFen = null;
    target.tvZhengQueLv = null;
    target.tvZhengQueLv2 = null;
    target.tvScore = null;
    target.tvMyTime = null;
    target.tvMyTime2 = null;
    target.tvRemindTile = null;
    target.tvTrueTitle = null;
    target.tvSubjectBtn = null;
    target.line1 = null;
    target.line2 = null;
    target.tvLine4 = null;

    // Listeners are removed through the views remembered here, not through the activity's fields,
    // because those fields were nulled just above.
    viewReportErrorSubjectJiexi.setOnClickListener(null);
    viewReportErrorSubjectJiexi = null;
    viewReportAllSubjectJiexi.setOnClickListener(null);
    viewReportAllSubjectJiexi = null;
    viewReportRedo.setOnClickListener(null);
    viewReportRedo = null;
    viewTopShare.setOnClickListener(null);
    viewTopShare = null;
    viewTopTitleBack.setOnClickListener(null);
    viewTopTitleBack = null;
    viewSubjectBt.setOnClickListener(null);
    viewSubjectBt = null;
  }
}
