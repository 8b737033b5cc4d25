// Stand-in for the Gensee live SDK's com.gensee.view.GSVideoView (private vendor SDK, not served).
package com.gensee.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The live video surface. No live service is reachable here, so it shows the room's state as text.
 */
public class GSVideoView extends FrameLayout {
    private TextView state;

    public GSVideoView(Context context) {
        super(context);
    }

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showState(String text) {
        if (state == null) {
            state = new TextView(getContext());
            state.setTextColor(Color.WHITE);
            state.setGravity(Gravity.CENTER);
            addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        state.setText(text);
    }
}
