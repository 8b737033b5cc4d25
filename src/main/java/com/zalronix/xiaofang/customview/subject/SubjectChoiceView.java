/*
 * One flag, confirmed, together with the answer mode decides whether render reveals the answer.
 * Every tap writes the letters and their correctness onto the question bean, then re-renders
 * through refresh. Answers reach the HttpCallback through answered, but only once confirmed is
 * true.
 */
package com.zalronix.xiaofang.customview.subject;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zalronix.xiaofang.adapter.subject.SubjectPagerAdapter.AnswerMode;
import com.zalronix.xiaofang.httpbean.QuestionsBean;
import com.zalronix.xiaofang.listener.contract.HttpCallback;
import com.zalronix.xiaofang.utils.CourseIdUtils;

/**
 * A single- or multiple-choice question. The chosen letters are stored on the question with
 * whether they are right. In practice a single choice reveals the answer at once, and a multiple
 * choice after 确定; in an exam a single choice moves on to the next page.
 */
public class SubjectChoiceView extends BaseSubjectView {

    private final QuestionsBean question;
    private final boolean multiple;
    private final HttpCallback callback;
    private boolean confirmed;

    public SubjectChoiceView(Context context, QuestionsBean question, boolean multiple, int index, AnswerMode answerMode,
                             String indexMode, boolean night, int fontSize, HttpCallback callback) {
        super(context, index, answerMode, indexMode, night, fontSize);
        this.question = question;
        this.multiple = multiple;
        this.callback = callback;
        // An answer already stored on the bean counts as confirmed, so a page reopened in practice
        // mode shows the answer revealed straight away.
        confirmed = !TextUtils.isEmpty(question.getLastAnswer());
        refresh();
    }

    @Override
    protected void render() {
        // Analysis mode always reveals. Practice mode reveals only when the answer is confirmed
        // and not empty. Exam mode never reveals.
        boolean reveal = answerMode == AnswerMode.MODE_JIEXI
                || (answerMode == AnswerMode.MODE_LIANXI && confirmed && !TextUtils.isEmpty(question.getLastAnswer()));
        addQuestion(number(question.getIndex(), question.getshouCangIndex()), question.getSbjContent(), question.getSbjContentList(),
                question.getAnswer(), question.getLastAnswer(), multiple, reveal, new AnswerListener() {
                    @Override
                    public void onAnswer(String answer) {
                        question.setLastAnswer(answer);
                        question.setIsTrueAnswer(isRight(question.getAnswer(), answer));
                        // A single-choice tap confirms at once. A multiple-choice tap only toggles
                        // letters and clears confirmed, so revealing waits for 确定.
                        confirmed = !multiple;
                        // The view is re-rendered with the new answer before answered reports it.
                        refresh();
                        if (confirmed) {
                            answered();
                        }
                        // Only a single choice in exam mode moves on, by calling goNextPage(0).
                        if (!multiple && answerMode == AnswerMode.MODE_KAOSHI && callback != null) {
                            callback.goNextPage(0);
                        }
                    }
                });
        // 确定 appears only for a multiple choice in practice mode that is not yet revealed and has
        // at least one letter chosen. Tapping away every letter hides it again.
        if (multiple && !reveal && answerMode == AnswerMode.MODE_LIANXI && !TextUtils.isEmpty(question.getLastAnswer())) {
            TextView confirm = addText("确定", 1f, Color.WHITE);
            confirm.setGravity(Gravity.CENTER);
            confirm.setBackgroundColor(Color.parseColor("#4A90E2"));
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting confirmed makes the refresh below take the reveal branch.
                    confirmed = true;
                    refresh();
                    answered();
                }
            });
        }
        if (reveal) {
            addAnalysis(question.getJieXi());
        }
    }

    /** A single choice once tapped, a multiple one once confirmed: the screen may send it on. */
    private void answered() {
        if (callback != null) {
            // The ids are converted with CourseIdUtils.toInt, and the third argument is always 0
            // here.
            callback.onSubjectAnswer(CourseIdUtils.toInt(question.getSbjId()), CourseIdUtils.toInt(question.getRId()), 0,
                    question.getLastAnswer());
        }
    }
}
