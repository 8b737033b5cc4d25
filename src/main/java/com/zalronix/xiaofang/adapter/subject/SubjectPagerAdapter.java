package com.zalronix.xiaofang.adapter.subject;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.zalronix.xiaofang.customview.subject.BaseSubjectView;
import com.zalronix.xiaofang.customview.subject.SubjectAnliView;
import com.zalronix.xiaofang.customview.subject.SubjectChoiceView;
import com.zalronix.xiaofang.httpbean.QuestionsBean;
import com.zalronix.xiaofang.listener.SubContentListener;
import com.zalronix.xiaofang.listener.contract.HttpCallback;

import java.util.List;

/**
 * One page per question of the answer screen. Types above 5 are case questions, type "2" takes
 * several letters and the rest one. Each page is tagged with this class's simple name plus its
 * position, which the screen looks pages up by. The answers go straight into the question beans,
 * which the screen shares with ExamDataManager.
 */
public class SubjectPagerAdapter extends PagerAdapter {

    public enum AnswerMode {
        MODE_LIANXI, MODE_KAOSHI, MODE_JIEXI
    }

    private final String indexMode;
    private final SubContentListener subContentListener;
    private final Context context;
    private final List<QuestionsBean> questions;
    private final AnswerMode answerMode;
    private int anliSubPos;
    private boolean night;
    private int fontSize;
    private int paperType;
    private HttpCallback listener;
    private BaseSubjectView currentView;
    private final SparseArray<BaseSubjectView> pages = new SparseArray<>();

    /**
     * With wrongFlag "0" (the wrong-question book, redone) the pages take answers as in practice.
     * rid, examMode and isAnliReport are taken for the screen's call; the pages look the same for
     * all of them. anliSubPos is the sub-question a case page opens at, once.
     */
    public SubjectPagerAdapter(String indexMode, SubContentListener subContentListener, Context context, List<QuestionsBean> questions,
                               AnswerMode answerMode, String wrongFlag, String rid, int examMode, int anliSubPos,
                               boolean isAnliReport, boolean night, int fontSize) {
        this.indexMode = indexMode;
        this.subContentListener = subContentListener;
        this.context = context;
        this.questions = questions;
        this.answerMode = "0".equals(wrongFlag) ? AnswerMode.MODE_LIANXI : answerMode;
        this.anliSubPos = anliSubPos;
        this.night = night;
        this.fontSize = fontSize;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public void setListener(HttpCallback listener) {
        this.listener = listener;
    }

    public BaseSubjectView getCurrentView() {
        return currentView;
    }

    public void setNightMode(boolean night) {
        this.night = night;
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).setNightMode(night);
        }
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).setFontSize(fontSize);
        }
    }

    @Override
    public int getCount() {
        return questions == null ? 0 : questions.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        QuestionsBean question = questions.get(position);
        BaseSubjectView page;
        if (Integer.parseInt(question.getSbjType()) > 5) {
            page = new SubjectAnliView(context, question, position, answerMode, indexMode, night, fontSize, subContentListener);
        } else {
            page = new SubjectChoiceView(context, question, "2".equals(question.getSbjType()), position, answerMode,
                    indexMode, night, fontSize, listener);
        }
        page.setTag(SubjectPagerAdapter.class.getSimpleName() + position);
        container.addView(page);
        pages.put(position, page);
        return page;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentView = (BaseSubjectView) object;
        if (anliSubPos > 0 && currentView instanceof SubjectAnliView) {
            ((SubjectAnliView) currentView).selectSubQuestion(anliSubPos);
            anliSubPos = 0;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        BaseSubjectView page = (BaseSubjectView) object;
        page.onViewDestroy();
        container.removeView(page);
        pages.remove(position);
        if (currentView == page) {
            currentView = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
