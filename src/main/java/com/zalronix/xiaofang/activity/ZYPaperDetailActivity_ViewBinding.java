package com.zalronix.xiaofang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.xiaofang.R;
import com.meetsl.scardview.SCardView;

/**
 * 试卷详情界面的视图绑定类，负责绑定页面组件与事件。
 */
public class ZYPaperDetailActivity_ViewBinding implements Unbinder {
    private ZYPaperDetailActivity target;

    private View viewTopTitleBack;
    private View viewPaperStartButton;

    @UiThread
    public ZYPaperDetailActivity_ViewBinding(ZYPaperDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYPaperDetailActivity_ViewBinding(final ZYPaperDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.paper_start_button, "field 'mStartButton' and method 'onClick'");
        target.mStartButton = Utils.castView(view, R.id.paper_start_button, "field 'mStartButton'", View.class);
        viewPaperStartButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPaperTypeView = Utils.findRequiredViewAsType(source, R.id.paper_details_kaoshi_type, "field 'mPaperTypeView'", TextView.class);
        target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'mTopTitleView'", TextView.class);
        target.mPaperNameViewTitle = Utils.findRequiredViewAsType(source, R.id.paper_details_name_textview_title, "field 'mPaperNameViewTitle'", TextView.class);
        target.mPaperNameView = Utils.findRequiredViewAsType(source, R.id.paper_details_name_textview, "field 'mPaperNameView'", TextView.class);
        target.mPaperCountViewTitle = Utils.findRequiredViewAsType(source, R.id.paper_details_count_textview_title, "field 'mPaperCountViewTitle'", TextView.class);
        target.mPaperCountView = Utils.findRequiredViewAsType(source, R.id.paper_details_count_textview, "field 'mPaperCountView'", TextView.class);
        target.mTimeViewTitle = Utils.findRequiredViewAsType(source, R.id.paper_details_time_textview_title, "field 'mTimeViewTitle'", TextView.class);
        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.paper_details_time_textview, "field 'mTimeView'", TextView.class);
        target.mManFenViewTitle = Utils.findRequiredViewAsType(source, R.id.paper_details_manfen_textview_title, "field 'mManFenViewTitle'", TextView.class);
        target.mManFenView = Utils.findRequiredViewAsType(source, R.id.paper_details_manfen_textview, "field 'mManFenView'", TextView.class);
        target.paperMPaperDec = Utils.findRequiredViewAsType(source, R.id.paper_mPaperDec, "field 'paperMPaperDec'", TextView.class);
        target.tvSubjectIns = Utils.findRequiredViewAsType(source, R.id.tvSubjectIns, "field 'tvSubjectIns'", TextView.class);
        target.rlAll = Utils.findRequiredViewAsType(source, R.id.rlAll, "field 'rlAll'", RelativeLayout.class);
        target.sCardView = Utils.findRequiredViewAsType(source, R.id.sCardView, "field 'sCardView'", SCardView.class);
        view = Utils.findRequiredView(source, R.id.top_title_back, "field 'top_title_back' and method 'onClick'");
        target.top_title_back = Utils.castView(view, R.id.top_title_back, "field 'top_title_back'", ImageView.class);
        viewTopTitleBack = view;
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
        ZYPaperDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStartButton = null;
        target.mPaperTypeView = null;
        target.mTopTitleView = null;
        target.mPaperNameViewTitle = null;
        target.mPaperNameView = null;
        target.mPaperCountViewTitle = null;
        target.mPaperCountView = null;
        target.mTimeViewTitle = null;
        target.mTimeView = null;
        target.mManFenViewTitle = null;
        target.mManFenView = null;
        target.paperMPaperDec = null;
        target.tvSubjectIns = null;
        target.rlAll = null;
        target.sCardView = null;
        target.top_title_back = null;

        viewTopTitleBack.setOnClickListener(null);
        viewTopTitleBack = null;
        viewPaperStartButton.setOnClickListener(null);
        viewPaperStartButton = null;
    }
}
