// Stand-in for the Gensee live SDK's com.gensee.view.GSDocViewGx (private vendor SDK, not served).
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The live document (slides) view. No live service is reachable here, so it stays empty.
 */
public class GSDocViewGx extends FrameLayout {

    public GSDocViewGx(Context context) {
        super(context);
    }

    public GSDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
