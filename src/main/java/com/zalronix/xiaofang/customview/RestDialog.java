/*
 * Builds its whole view in the constructor (a bold title, a centred message and a pill-shaped
 * button on a rounded white card), so the chaining setters only fill or restyle views that already
 * exist.
 */
package com.zalronix.xiaofang.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A pause dialog: a title, a message and one button, whose colour follows the theme colour. The
 * setters chain and may be called before or after show().
 */
public class RestDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final TextView confirmButton;
    /**
     * Held as a field so setThemeColor can recolour the button after it has been built.
     */
    private final GradientDrawable buttonBackground = new GradientDrawable();

    public RestDialog(Context context) {
        super(context);
        // Requested before setContentView, which it has to precede.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        // The card is at least 280 dp wide however short the texts are.
        root.setMinimumWidth((int) (280 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.getPaint().setFakeBoldText(true);
        root.addView(titleView);

        messageView = new TextView(context);
        messageView.setTextSize(14);
        messageView.setTextColor(Color.parseColor("#666666"));
        messageView.setGravity(Gravity.CENTER);
        // Half the padding above and the full padding below separate the message from the title
        // and the button.
        messageView.setPadding(0, padding / 2, 0, padding);
        root.addView(messageView);

        confirmButton = new TextView(context);
        confirmButton.setTextSize(16);
        confirmButton.setTextColor(Color.WHITE);
        confirmButton.setGravity(Gravity.CENTER);
        // A 22 dp radius is half the 44 dp button height, which gives the button fully rounded
        // ends.
        buttonBackground.setCornerRadius(22 * density);
        buttonBackground.setColor(Color.parseColor("#FF5A36"));
        confirmButton.setBackground(buttonBackground);
        root.addView(confirmButton, new LinearLayout.LayoutParams((int) (200 * density), (int) (44 * density)));

        setContentView(root);
        if (getWindow() != null) {
            // Transparent window background, so the card's rounded corners show.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public RestDialog setTitleText(String title) {
        titleView.setText(title);
        return this;
    }

    public RestDialog setMessageText(String message) {
        messageView.setText(message);
        return this;
    }

    public RestDialog setConfirmButton(String text, View.OnClickListener listener) {
        confirmButton.setText(text);
        // The listener runs only its own code; nothing here dismisses the dialog on a tap.
        confirmButton.setOnClickListener(listener);
        return this;
    }

    public RestDialog setThemeColor(int color) {
        // Recolours the button fill and the title text; the message keeps its grey.
        buttonBackground.setColor(color);
        titleView.setTextColor(color);
        return this;
    }
}
