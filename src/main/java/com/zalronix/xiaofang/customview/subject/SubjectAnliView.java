package com.zalronix.xiaofang.customview.subject;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.zalronix.xiaofang.adapter.subject.SubjectPagerAdapter.AnswerMode;
import com.zalronix.xiaofang.httpbean.QuestionsBean;
import com.zalronix.xiaofang.httpbean.QuestionsBean.SbjSubContentListBean;
import com.zalronix.xiaofang.listener.SubContentListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A case question: the case text, then its sub-questions one under another, each answered like a
 * choice question (type "2" takes several letters). The sub-question last answered, or jumped to
 * with selectSubQuestion, is the current one: it is stored on the case and reported to the
 * SubContentListener with its number, so the screen's progress follows it.
 */
public class SubjectAnliView extends BaseSubjectView {

    private final QuestionsBean question;
    private final SubContentListener subContentListener;
    /** Child index in body of each sub-question's first row. */
    private final List<Integer> subStarts = new ArrayList<>();

    public SubjectAnliView(Context context, QuestionsBean question, int index, AnswerMode answerMode, String indexMode,
                           boolean night, int fontSize, SubContentListener subContentListener) {
        super(context, index, answerMode, indexMode, night, fontSize);
        this.question = question;
        this.subContentListener = subContentListener;
        refresh();
    }

    /** Makes the given sub-question current and scrolls to it. */
    public void selectSubQuestion(int subIndex) {
        List<SbjSubContentListBean> subs = question.getSbjSubContentList();
        if (subs == null || subIndex < 0 || subIndex >= subs.size()) {
            return;
        }
        question.setSbjSubContentPostion(subIndex);
        if (subContentListener != null) {
            SbjSubContentListBean sub = subs.get(subIndex);
            subContentListener.onSubContentChanged(index, number(sub.getIndex(), sub.getshouCangIndex()) - 1, fontSize, String.valueOf(subIndex));
        }
        if (subIndex < subStarts.size()) {
            scrollToChild(subStarts.get(subIndex));
        }
    }

    @Override
    protected void render() {
        subStarts.clear();
        addText(Html.fromHtml(nullToEmpty(question.getSbjContent())), 1.05f, textColor());
        List<SbjSubContentListBean> subs = question.getSbjSubContentList();
        if (subs == null) {
            return;
        }
        for (int i = 0; i < subs.size(); i++) {
            final int subIndex = i;
            final SbjSubContentListBean sub = subs.get(i);
            boolean reveal = answerMode == AnswerMode.MODE_JIEXI
                    || (answerMode == AnswerMode.MODE_LIANXI && !TextUtils.isEmpty(sub.getLastAnswer()) && !"2".equals(sub.getSbjType()));
            subStarts.add(body.getChildCount());
            addQuestion(number(sub.getIndex(), sub.getshouCangIndex()), sub.getSbjContent(), sub.getSbjContentList(), sub.getAnswer(),
                    sub.getLastAnswer(), "2".equals(sub.getSbjType()), reveal, new AnswerListener() {
                        @Override
                        public void onAnswer(String answer) {
                            sub.setLastAnswer(answer);
                            sub.setIsTrueAnswer(isRight(sub.getAnswer(), answer));
                            refresh();
                            selectSubQuestion(subIndex);
                        }
                    });
            if (reveal) {
                addAnalysis(sub.getJieXi());
            }
        }
    }
}
