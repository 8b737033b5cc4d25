package com.zalronix.xiaofang.customview.EmotionKeyBoard;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns a live-chat message, which the live SDK sends as rich text, into plain text: each emotion
 * image (an IMG tag whose source names emotion.&lt;name&gt;.gif) becomes the token [name], other tags
 * are dropped and HTML entities are unescaped. EmotionParser then draws the tokens.
 */
public final class EmotionEncoder {

    private static final Pattern EMOTION_IMG = Pattern.compile("<IMG[^>]*emotion\\.([A-Za-z0-9_]+)\\.gif[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern TAG = Pattern.compile("<[^>]+>");

    private EmotionEncoder() {
    }

    public static String convert(String message) {
        if (message == null) {
            return "";
        }
        Matcher matcher = EMOTION_IMG.matcher(message);
        String text = matcher.replaceAll("[$1]");
        text = TAG.matcher(text).replaceAll("");
        return text.replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&amp;", "&");
    }
}
