package com.zalronix.xiaofang.callback.question;

import com.zalronix.xiaofang.httpbean.QuestionsBean;

/**
 * A question picked on the report's answer card: its page, sub-question and case positions.
 */
public interface OnAnswerSelectedListener {
    void onQuestionClick(QuestionsBean question, int position, int smallPosition, int anliPosition);
}
