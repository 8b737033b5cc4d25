/*
 * Builds a full-width dialog anchored to the bottom of the screen, entirely in code: a white
 * column holding a row of four equal-width share targets above a 取消 bar. Each target's tap passes
 * its ShareInfo to the callback given to setShareCallback; the 取消 bar only dismisses.
 */
package com.zalronix.xiaofang.customview.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * A bottom sheet of the four share targets (QQ, QQ空间, 微信, 微信朋友圈) and 取消. A tap hands the
 * chosen target to the ShareCallback; the screen then shares and closes the dialog itself.
 */
public class ShareDialog extends Dialog {

    private ShareCallback shareCallback;

    public ShareDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts dp sizes to pixels; at density 3, the 20dp padding becomes 60px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout targets = new LinearLayout(context);
        targets.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (20 * density);
        targets.setPadding(0, padding, 0, padding);
        targets.addView(makeTarget(new ShareInfo("QQ", SHARE_MEDIA.QQ.toSnsPlatform())));
        targets.addView(makeTarget(new ShareInfo("QQ空间", SHARE_MEDIA.QZONE.toSnsPlatform())));
        targets.addView(makeTarget(new ShareInfo("微信", SHARE_MEDIA.WEIXIN.toSnsPlatform())));
        targets.addView(makeTarget(new ShareInfo("微信朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform())));
        root.addView(targets);

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextSize(16);
        cancel.setTextColor(Color.parseColor("#333333"));
        cancel.setGravity(Gravity.CENTER);
        cancel.setBackgroundColor(Color.parseColor("#F5F5F5"));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The bar is as wide as the sheet and 48dp tall.
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            // A transparent window background replaces the dialog's default framed background, so
            // only the white root shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Called after setContentView: the window spans the screen width and is only as tall
            // as its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setShareCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    /**
     * Width 0 with weight 1 splits the row equally, so each of the four targets takes a quarter.
     */
    private TextView makeTarget(final ShareInfo info) {
        TextView target = new TextView(getContext());
        target.setText(info.getName());
        target.setTextSize(14);
        target.setTextColor(Color.parseColor("#333333"));
        target.setGravity(Gravity.CENTER);
        target.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a callback is set are ignored.
                if (shareCallback != null) {
                    // Both methods are called in this order on every tap, so a screen that
                    // implements both gets two calls per tap.
                    shareCallback.onShare(info);
                    shareCallback.onShareClick(info);
                }
            }
        });
        return target;
    }
}
