package com.zalronix.xiaofang.adapter.report;

import android.content.Context;

import com.zalronix.xiaofang.adapter.datika.DatiAdapter;
import com.zalronix.xiaofang.callback.question.OnAnswerSelectedListener;
import com.zalronix.xiaofang.httpbean.QuestionsBean;

import java.util.List;

/**
 * The answer sheet with each item marked right, wrong or unanswered: the report's grid, and the
 * answering screen's sheet in analysis mode.
 */
public class ListQuestionAdapter extends DatiAdapter {

    public ListQuestionAdapter(Context context, List<QuestionsBean> questions, int examMode, int redo, boolean night) {
        super(context, questions, true, night, 0, 0);
    }

    ListQuestionAdapter(Context context, List<QuestionsBean> questions, boolean night, int pageStart, int numberStart) {
        super(context, questions, true, night, pageStart, numberStart);
    }

    public void setOnQuestionClickListener(final OnAnswerSelectedListener listener) {
        setOnAnswerSelectedListener(listener::onQuestionClick);
    }
}
