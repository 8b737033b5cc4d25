// Stand-in for NewbieGuide's com.app.hubert.guide.listener.OnPageChangedListener (not served).
package com.app.hubert.guide.listener;

/**
 * Told the index of each guide page as it is reached.
 */
public interface OnPageChangedListener {

    void onPageChanged(int page);
}
