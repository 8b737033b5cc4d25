// Stand-in for the install-channel reader (Walle's channel reader, not served) under the name com.channel.reader.ChannelReader.
package com.channel.reader;

import android.content.Context;

/**
 * Reads the distribution channel written into the installed package. A build made here carries
 * none, so there is no channel.
 */
public class ChannelReader {

    public static String getChannel(Context context) {
        return null;
    }
}
