package com.zalronix.xiaofang.listener.datika;

import com.zalronix.xiaofang.httpbean.QuestionsBean;

/**
 * A question picked on the answer card: its page, sub-question and case positions.
 */
public interface OnAnswerSelectedListener {
    void onAnswerSelected(QuestionsBean bean, int position, int smallPostion, int anliPostion);
}
