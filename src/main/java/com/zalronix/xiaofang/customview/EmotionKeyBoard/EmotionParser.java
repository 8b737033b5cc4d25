/*
 * Replaces each [name] token whose lower-cased name is a key of a fixed table with that table's
 * emoji, sized by an AbsoluteSizeSpan, and copies the text between matched tokens unchanged.
 */
package com.zalronix.xiaofang.customview.EmotionKeyBoard;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws the [name] emotion tokens of a chat message as emoji, a little larger than the text of
 * the TextView they go into. Unknown tokens stay as written.
 */
public final class EmotionParser {

    private static final Pattern TOKEN = Pattern.compile("\\[([A-Za-z0-9_]+)\\]");
    /**
     * Token names mapped to emoji strings; keys are lower case and parse lower-cases each token
     * before lookup, so [Smile] and [smile] match alike.
     */
    private static final Map<String, String> EMOJI = new HashMap<>();

    static {
        EMOJI.put("smile", "\uD83D\uDE0A");
        EMOJI.put("laugh", "\uD83D\uDE04");
        EMOJI.put("cry", "\uD83D\uDE22");
        EMOJI.put("angry", "\uD83D\uDE20");
        EMOJI.put("love", "\u2764");
        EMOJI.put("good", "\uD83D\uDC4D");
        EMOJI.put("bye", "\uD83D\uDC4B");
        EMOJI.put("flower", "\uD83C\uDF39");
        EMOJI.put("ok", "\uD83D\uDC4C");
        EMOJI.put("doubt", "\uD83E\uDD14");
        EMOJI.put("clap", "\uD83D\uDC4F");
    }

    private EmotionParser() {
    }

    public static SpannableString parse(Context context, TextView textView, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Pixel size shared by every emoji span, e.g. a 30 px text size gives 36 px.
        int size = (int) (textView.getTextSize() * 1.2f);
        Matcher matcher = TOKEN.matcher(text == null ? "" : text);
        int last = 0;
        while (matcher.find()) {
            String emoji = EMOJI.get(matcher.group(1).toLowerCase());
            if (emoji == null) {
                // Skipping leaves last unchanged, so an unknown token is copied along with the
                // next stretch of plain text.
                continue;
            }
            builder.append(text, last, matcher.start());
            int start = builder.length();
            builder.append(emoji);
            builder.setSpan(new AbsoluteSizeSpan(size), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        // With null text nothing is appended and an empty SpannableString is returned.
        if (text != null) {
            builder.append(text, last, text.length());
        }
        return new SpannableString(builder);
    }
}
