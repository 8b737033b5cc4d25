/*
 * Connects a QuestionsFragment to its inflated layout. The constructor looks up each required view
 * by id, stores thirteen of them in the fragment's fields and attaches click listeners to six, all
 * of which forward to the fragment's single onClick method. The six clickable views are also kept
 * here so that unbind can later detach their listeners. Binding must happen after the layout
 * exists, and unbind may run only once, after which the fragment's bound fields are null again.
 */
package com.zalronix.xiaofang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.customview.rvbanner.AutoPlayRecyclerView;
import com.zalronix.xiaofang.utils.MyExpandaleListView;

public class QuestionsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private QuestionsFragment target;

  /**
   * Views that carry a listener are held here rather than read back from the fragment, because
   * four of them have no field on the fragment and unbind must still reach all six.
   */
  private View igMoreView;
  private View tvColumnView;
  private View yearTopicView;
  private View dryCompetitionView;
  private View intelligentTestView;
  private View myErrorView;

  @UiThread
  public QuestionsFragment_ViewBinding(final QuestionsFragment target, View source) {
    this.target = target;

    // If the id has no match, the lookup fails, and the quoted text names the field and method in
    // that error. The same view serves both the field and the click handler.
    View view1 = Utils.findRequiredView(source, R.id.ig_more, "field 'ig_more' and method 'onClick'");
    target.ig_more = Utils.castView(view1, R.id.ig_more, "field 'ig_more'", ImageView.class);
    igMoreView = view1;
    // The debouncing listener drops a rapid repeated click, so a fast double tap reaches onClick
    // once. The final target parameter is what lets the anonymous class call the fragment.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the layout id here: rlTop is read from R.id.rlTab, so renaming
    // either side means changing this line.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTab, "field 'rlTop'", RelativeLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tvBackTime, "field 'tvBackTime'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_column, "field 'tv_column' and method 'onClick'");
    target.tv_column = Utils.castView(view2, R.id.tv_column, "field 'tv_column'", TextView.class);
    tvColumnView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", MyExpandaleListView.class);
    target.autoPlayRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvBanner, "field 'autoPlayRecyclerView'", AutoPlayRecyclerView.class);
    target.tvTitleCount = Utils.findRequiredViewAsType(source, R.id.tvTitleCount, "field 'tvTitleCount'", TextView.class);
    target.tvStudyDay = Utils.findRequiredViewAsType(source, R.id.tvStudyDay, "field 'tvStudyDay'", TextView.class);
    target.tvTrue = Utils.findRequiredViewAsType(source, R.id.tvTrue, "field 'tvTrue'", TextView.class);
    // scrollView comes from the id fragment_consultation_scrollview, not from an id matching its
    // name.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_scrollview, "field 'scrollView'", NestedScrollView.class);
    // From here on the views are bound only for clicks. onClick receives the clicked view, so its
    // id is what tells these six sources apart.
    View view3 = Utils.findRequiredView(source, R.id.year_topic, "method 'onClick'");
    yearTopicView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.fragment_questions_dry_competition, "method 'onClick'");
    dryCompetitionView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.Intelligent_test, "method 'onClick'");
    intelligentTestView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view6 = Utils.findRequiredView(source, R.id.my_Error, "method 'onClick'");
    myErrorView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Calling unbind twice throws, because target is nulled before anything else is released.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuestionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views of a layout that may already be
    // destroyed.
    target.ig_more = null;
    target.rlTop = null;
    target.viewTop = null;
    target.tvBackTime = null;
    target.ll_time = null;
    target.tv_column = null;
    target.mRefreshLayout = null;
    target.list = null;
    target.autoPlayRecyclerView = null;
    target.tvTitleCount = null;
    target.tvStudyDay = null;
    target.tvTrue = null;
    target.scrollView = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold
    // anonymous classes that reference the fragment.
    igMoreView.setOnClickListener(null);
    igMoreView = null;
    tvColumnView.setOnClickListener(null);
    tvColumnView = null;
    yearTopicView.setOnClickListener(null);
    yearTopicView = null;
    dryCompetitionView.setOnClickListener(null);
    dryCompetitionView = null;
    intelligentTestView.setOnClickListener(null);
    intelligentTestView = null;
    myErrorView.setOnClickListener(null);
    myErrorView = null;
  }
}
