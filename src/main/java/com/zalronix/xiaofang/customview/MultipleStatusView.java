package com.zalronix.xiaofang.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.xiaofang.R;

/**
 * Wraps the content declared inside it in the layout and switches between that content and a
 * loading, empty or error state. The state views are made here on first use; the empty text has
 * the id empty_view_tv so a screen can restyle it. The retry listener answers taps on the empty
 * and error views.
 */
public class MultipleStatusView extends FrameLayout {

    private ProgressBar loadingView;
    private TextView emptyView;
    private TextView errorView;
    private View.OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRetryClickListener(View.OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
        if (emptyView != null) {
            emptyView.setOnClickListener(onRetryClickListener);
        }
        if (errorView != null) {
            errorView.setOnClickListener(onRetryClickListener);
        }
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        showOnly(loadingView);
    }

    public void showEmpty() {
        showEmpty("暂无数据");
    }

    public void showEmpty(String hint) {
        if (emptyView == null) {
            emptyView = makeHint();
            emptyView.setId(R.id.empty_view_tv);
        }
        emptyView.setText(hint);
        showOnly(emptyView);
    }

    public void showError(String hint) {
        if (errorView == null) {
            errorView = makeHint();
        }
        errorView.setText(hint);
        showOnly(errorView);
    }

    public void showContent() {
        showOnly(null);
    }

    private TextView makeHint() {
        TextView hint = new TextView(getContext());
        hint.setGravity(Gravity.CENTER);
        hint.setTextColor(Color.parseColor("#999999"));
        hint.setTextSize(15);
        hint.setOnClickListener(onRetryClickListener);
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return hint;
    }

    /**
     * Shows the given state view and hides everything else; null shows the declared content and
     * hides the state views.
     */
    private void showOnly(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == emptyView || child == errorView;
            boolean visible = stateView == null ? !isState : child == stateView;
            child.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
