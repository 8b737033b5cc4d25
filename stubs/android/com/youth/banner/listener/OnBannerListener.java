// Stand-in for Banner 1.x's com.youth.banner.listener.OnBannerListener (not served).
package com.youth.banner.listener;

/**
 * Told the position of a banner page the user tapped.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
