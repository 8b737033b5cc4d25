/*
 * Builds a DialogFragment whose content is made in code from fields set by the static factories
 * and setters. When the dialog is created after show, buildView reads those fields and stacks the
 * title, the message, a hairline and a 48 dp button row. makeButton wires each button so that it
 * dismisses the dialog and then runs its callback. The night flag switches every colour except the
 * accent of the right button.
 */
package com.zalronix.xiaofang.customview.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title, a message and one or two buttons. newInstance takes the left then the right button
 * text; the confirm callback belongs to the right button and the cancel callback to the left one.
 * newThemedInstance takes the confirm text first, so it swaps the two into that order. A blank
 * left text (or setSingleButton(true)) leaves only the right button. Either button closes the
 * dialog after its callback.
 */
public class ConfirmDialog extends DialogFragment {

    private String title;
    private String message;
    private String leftText;
    private String rightText;
    /**
     * Switches buildView to a dark background, muted text and dark dividers.
     */
    private boolean night;
    /**
     * When true, the left button and its divider are left out even if leftText is set.
     */
    private boolean singleButton;
    /**
     * Run by the left button; if it is null, the button only dismisses.
     */
    private ConfirmCallback leftCallback;
    private ConfirmCallback rightCallback;

    /**
     * A button's action. Callers implement whichever of the two names they use; both are run.
     */
    public interface ConfirmCallback {
        /**
         * Both defaults do nothing, so a callback that overrides only one still works; makeButton
         * calls onClick and then onConfirm.
         */
        default void onClick() {
        }

        default void onConfirm() {
        }
    }

    /**
     * Light theme.
     */
    public static ConfirmDialog newInstance(String title, String message, String leftText, String rightText) {
        return newInstance(title, message, leftText, rightText, false);
    }

    public static ConfirmDialog newInstance(String title, String message, String leftText, String rightText, boolean night) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.title = title;
        dialog.message = message;
        dialog.leftText = leftText;
        dialog.rightText = rightText;
        dialog.night = night;
        return dialog;
    }

    public static ConfirmDialog newThemedInstance(String title, String message, String confirmText, String cancelText, boolean night) {
        // The confirm text becomes the right button and the cancel text the left one, matching the
        // sides of the two callbacks.
        return newInstance(title, message, cancelText, confirmText, night);
    }

    public ConfirmDialog setSingleButton(boolean singleButton) {
        this.singleButton = singleButton;
        return this;
    }

    /**
     * The confirm callback runs from the right button, the one button that is always built.
     */
    public ConfirmDialog setConfirmCallback(ConfirmCallback callback) {
        rightCallback = callback;
        return this;
    }

    /**
     * setRightCallback and setRightListener are aliases of setConfirmCallback, as the two
     * left-side setters are of setCancelCallback.
     */
    public ConfirmDialog setRightCallback(ConfirmCallback callback) {
        return setConfirmCallback(callback);
    }

    public ConfirmDialog setRightListener(ConfirmCallback callback) {
        return setConfirmCallback(callback);
    }

    public ConfirmDialog setCancelCallback(ConfirmCallback callback) {
        leftCallback = callback;
        return this;
    }

    public ConfirmDialog setLeftCallback(ConfirmCallback callback) {
        return setCancelCallback(callback);
    }

    public ConfirmDialog setLeftListener(ConfirmCallback callback) {
        return setCancelCallback(callback);
    }

    public void show(FragmentManager manager) {
        // The tag is the simple class name, so every instance is added under the same tag.
        show(manager, ConfirmDialog.class.getSimpleName());
    }

    public void showDialog(FragmentManager manager) {
        show(manager);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(buildView());
        // A touch outside the card does not cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    private View buildView() {
        float density = getResources().getDisplayMetrics().density;
        // Night mode uses muted text and dark lines; the light mode uses dark grey text and light
        // grey lines.
        int textColor = night ? Color.parseColor("#8A8F99") : Color.parseColor("#333333");
        int lineColor = night ? Color.parseColor("#2E3440") : Color.parseColor("#E5E5E5");

        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(night ? Color.parseColor("#1F2329") : Color.WHITE);
        background.setCornerRadius(10 * density);
        root.setBackground(background);
        root.setMinimumWidth((int) (280 * density));

        int padding = (int) (20 * density);
        TextView titleView = new TextView(getActivity());
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setTextColor(textColor);
        titleView.setGravity(Gravity.CENTER);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setPadding(padding, padding, padding, 0);
        root.addView(titleView);

        TextView messageView = new TextView(getActivity());
        messageView.setText(message);
        messageView.setTextSize(14);
        messageView.setTextColor(textColor);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(padding, padding / 2, padding, padding);
        root.addView(messageView);

        View line = new View(getActivity());
        line.setBackgroundColor(lineColor);
        // A line one pixel high (not one dp) across the full width.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        // Adds the left button plus a one-pixel vertical divider; it is skipped when singleButton
        // is set or leftText is null or empty, and the right button then fills the row alone.
        if (!singleButton && !TextUtils.isEmpty(leftText)) {
            buttons.addView(makeButton(leftText, textColor, leftCallback));
            View divider = new View(getActivity());
            divider.setBackgroundColor(lineColor);
            buttons.addView(divider, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // The right button is always added, in the fixed accent colour whatever the theme.
        buttons.addView(makeButton(rightText, Color.parseColor("#FF5A36"), rightCallback));
        return root;
    }

    private TextView makeButton(String text, int color, final ConfirmCallback callback) {
        TextView button = new TextView(getActivity());
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        // Zero width with weight 1 splits the row evenly between the buttons, apart from the
        // one-pixel divider.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback runs; allowing state loss avoids the exception a
                // normal dismiss throws after the activity has saved its state.
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onClick();
                    callback.onConfirm();
                }
            }
        });
        return button;
    }
}
