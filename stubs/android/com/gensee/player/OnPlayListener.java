// Stand-in for the Gensee live SDK's com.gensee.player.OnPlayListener (private vendor SDK, not served).
package com.gensee.player;

/**
 * The live room's state as the player sees it.
 */
public interface OnPlayListener {
    void onJoin(boolean success);

    void onRosterTotal(int total);

    void onPublish(boolean isPlaying);

    void onLeave(int reason);
}
