package com.zalronix.xiaofang.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows a text hint in place of a content view (a list, usually) and back. The hint takes the
 * content view's slot and layout parameters in its parent; the content view is hidden meanwhile.
 */
public class EmptyHintView {

    private final View contentView;
    private TextView hintView;

    public EmptyHintView(View contentView) {
        this.contentView = contentView;
    }

    public void showEmpty(String hint) {
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent == null) {
            return;
        }
        if (hintView == null) {
            hintView = new TextView(contentView.getContext());
            hintView.setGravity(Gravity.CENTER);
            hintView.setTextColor(Color.parseColor("#999999"));
            hintView.setTextSize(15);
            parent.addView(hintView, parent.indexOfChild(contentView), contentView.getLayoutParams());
        }
        hintView.setText(hint);
        hintView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
    }

    public void showEmptyHint(String hint) {
        showEmpty(hint);
    }

    public void showContent() {
        if (hintView != null) {
            hintView.setVisibility(View.GONE);
        }
        contentView.setVisibility(View.VISIBLE);
    }
}
