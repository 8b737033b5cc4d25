package com.zalronix.xiaofang.customview.EmotionKeyBoard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The live-chat input box. It is a plain EditText; emotions are typed as [name] tokens, which
 * EmotionParser draws in the chat list.
 */
public class EmotionEditText extends EditText {

    public EmotionEditText(Context context) {
        super(context);
    }

    public EmotionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
