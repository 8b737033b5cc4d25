// Stand-in for the Gensee live SDK's com.gensee.player.OnChatListener (private vendor SDK, not served).
package com.gensee.player;

/**
 * A message said to the whole room.
 */
public interface OnChatListener {
    void onChatWithPublic(long userId, String sendName, int senderRole, String content);
}
