/*
 * Connects the personal-data screen's views to the fields of ZYPersonalDataActivity and sends
 * clicks from eight views to the activity's single onClick(View), which must tell them apart by
 * view id. The constructor looks up each id in the source view tree, throwing if one is missing or
 * has the wrong type, stores typed views into the activity's fields, and keeps its own reference
 * to every view that gets a listener. unbind() undoes this: it nulls the activity fields, detaches
 * every listener and drops the kept views, and a second call throws.
 */
package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;

public class ZYPersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, which is how a repeated
   * unbind is detected.
   */
  private ZYPersonalDataActivity target;

  /**
   * Kept only so unbind() can detach this view's listener; the other view fields below serve the
   * same purpose.
   */
  private View viewPersonalName;

  private View viewPersonalLifeLl;

  private View viewTopTitleRightBack;

  private View viewTvSave;

  private View viewPersonalHeadLl;

  private View viewPersonalNameLl;

  private View viewPersonalSexLl;

  private View viewPersonalEducationLl;

  @UiThread
  public ZYPersonalDataActivity_ViewBinding(ZYPersonalDataActivity target) {
    // Uses the window's decor view as the search root, so every id must be reachable from the
    // activity's content, and the layout must already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYPersonalDataActivity_ViewBinding(final ZYPersonalDataActivity target, View source) {
    this.target = target;

    View view;
    target.activityPersonalHead = Utils.findRequiredViewAsType(source, R.id.activity_personal_head, "field 'activityPersonalHead'", ImageView.class);
    // The name field is both an activity field and a click target, so it is found once as a plain
    // View and then cast, and its listener is attached to that same view.
    view = Utils.findRequiredView(source, R.id.activity_personal_name, "field 'activityPersonalName' and method 'onClick'");
    target.activityPersonalName = Utils.castView(view, R.id.activity_personal_name, "field 'activityPersonalName'", EditText.class);
    viewPersonalName = view;
    // DebouncingOnClickListener passes taps on to doClick; every listener in this class forwards
    // to the same target.onClick, so the activity has to switch on v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.activityPersonalSex = Utils.findRequiredViewAsType(source, R.id.activity_personal_sex, "field 'activityPersonalSex'", TextView.class);
    target.activityPersonalEducation = Utils.findRequiredViewAsType(source, R.id.activity_personal_education, "field 'activityPersonalEducation'", TextView.class);
    target.activityPersonalLife = Utils.findRequiredViewAsType(source, R.id.activity_personal_life, "field 'activityPersonalLife'", TextView.class);
    target.topTitleRightContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_right_content_tv, "field 'topTitleRightContentTv'", TextView.class);
    target.top_title_right_save = Utils.findRequiredViewAsType(source, R.id.top_title_right_save, "field 'top_title_right_save'", TextView.class);
    // The row containers ending in _ll are bound only for clicks; no activity field holds them, so
    // this class's own field is the only reference it keeps.
    view = Utils.findRequiredView(source, R.id.activity_personal_life_ll, "method 'onClick'");
    viewPersonalLifeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
    viewTopTitleRightBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_head_ll, "method 'onClick'");
    viewPersonalHeadLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_name_ll, "method 'onClick'");
    viewPersonalNameLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_sex_ll, "method 'onClick'");
    viewPersonalSexLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_education_ll, "method 'onClick'");
    viewPersonalEducationLl = view;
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
    ZYPersonalDataActivity target = this.target;
    // target is cleared right after this check, so a second unbind finds null and throws instead
    // of calling into views that were already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityPersonalHead = null;
    target.activityPersonalName = null;
    target.activityPersonalSex = null;
    target.activityPersonalEducation = null;
    target.activityPersonalLife = null;
    target.topTitleRightContentTv = null;
    target.top_title_right_save = null;

    // Detaching before dropping the reference means a view that outlives this binding no longer
    // holds a listener that captures the activity.
    viewPersonalName.setOnClickListener(null);
    viewPersonalName = null;
    viewPersonalLifeLl.setOnClickListener(null);
    viewPersonalLifeLl = null;
    viewTopTitleRightBack.setOnClickListener(null);
    viewTopTitleRightBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewPersonalHeadLl.setOnClickListener(null);
    viewPersonalHeadLl = null;
    viewPersonalNameLl.setOnClickListener(null);
    viewPersonalNameLl = null;
    viewPersonalSexLl.setOnClickListener(null);
    viewPersonalSexLl = null;
    viewPersonalEducationLl.setOnClickListener(null);
    viewPersonalEducationLl = null;
  }
}
