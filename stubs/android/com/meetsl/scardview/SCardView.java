// Stand-in for SCardView's com.meetsl.scardview.SCardView (not served): the support library's CardView.
package com.meetsl.scardview;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

/**
 * A card with rounded corners and a shadow; the support CardView draws it.
 */
public class SCardView extends CardView {

    public SCardView(Context context) {
        super(context);
    }

    public SCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
