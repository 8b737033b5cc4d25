// Stand-in for the Gensee live SDK's com.gensee.view.GSVideoView (private vendor SDK, not served).
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The live video surface. No live service is reachable here, so it stays empty.
 */
public class GSVideoView extends FrameLayout {

    public GSVideoView(Context context) {
        super(context);
    }

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
