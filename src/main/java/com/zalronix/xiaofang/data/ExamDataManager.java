package com.zalronix.xiaofang.data;

import android.text.TextUtils;

import com.zalronix.xiaofang.httpbean.DatikaBean;
import com.zalronix.xiaofang.httpbean.QuestionsBean;
import com.zalronix.xiaofang.httpbean.QuestionsBean.SbjSubContentListBean;
import com.zalronix.xiaofang.httpbean.ZYPaperQuestionListBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The paper being answered, shared by the answer screen, its answer sheet and the report. The
 * answers live on the question beans themselves; this class counts them. An answerable item is a
 * plain question or one sub-question of a case; it is right when the chosen letters equal the
 * answer, so a multiple choice with only some of the letters is wrong.
 */
public class ExamDataManager {

    private static final ExamDataManager INSTANCE = new ExamDataManager();

    private ZYPaperQuestionListBean paper;

    /** One answer-sheet section: a run of questions of one type, starting at page start. */
    public static class Section extends DatikaBean {
        public final String typeName;
        public final int start;
        public final List<QuestionsBean> questions = new ArrayList<>();

        Section(String typeName, int start) {
            this.typeName = typeName;
            this.start = start;
        }
    }

    public static ExamDataManager getInstance() {
        return INSTANCE;
    }

    public ZYPaperQuestionListBean getPaper() {
        return paper;
    }

    public void setPaper(ZYPaperQuestionListBean paper) {
        this.paper = paper;
    }

    void clear() {
        paper = null;
    }

    private List<QuestionsBean> all() {
        return paper == null || paper.getQuestions() == null ? new ArrayList<QuestionsBean>() : paper.getQuestions();
    }

    /** The answerable items of a question: its sub-questions, or itself. */
    private static List<String[]> items(QuestionsBean q) {
        List<String[]> out = new ArrayList<>();
        List<SbjSubContentListBean> subs = q.getSbjSubContentList();
        if (subs != null && subs.size() > 0) {
            for (SbjSubContentListBean s : subs) out.add(new String[]{s.getSbjId(), s.getAnswer(), s.getLastAnswer()});
        } else {
            out.add(new String[]{q.getSbjId(), q.getAnswer(), q.getLastAnswer()});
        }
        return out;
    }

    private static boolean answered(String[] item) {
        return !TextUtils.isEmpty(item[2]);
    }

    private static boolean right(String[] item) {
        return answered(item) && TextUtils.equals(item[1], item[2]);
    }

    /** A question with an item answered and not right. */
    private static boolean wrong(QuestionsBean q) {
        for (String[] item : items(q)) if (answered(item) && !right(item)) return true;
        return false;
    }

    /** All questions, or only those answered wrong. */
    public List<QuestionsBean> getQuestionList(boolean onlyError) {
        List<QuestionsBean> out = new ArrayList<>();
        for (QuestionsBean q : all()) if (!onlyError || wrong(q)) out.add(q);
        return out;
    }

    public List<QuestionsBean> getQuestions(boolean onlyError) {
        return getQuestionList(onlyError);
    }

    public List<QuestionsBean> getErrorQuestions(boolean onlyError) {
        return getQuestionList(onlyError);
    }

    /** Sections of consecutive questions of one type, for the report's answer sheet. */
    public List<DatikaBean> getDatikaList(boolean onlyError) {
        List<DatikaBean> out = new ArrayList<>();
        List<QuestionsBean> list = getQuestionList(onlyError);
        Section section = null;
        for (int i = 0; i < list.size(); i++) {
            QuestionsBean q = list.get(i);
            if (section == null || !TextUtils.equals(section.typeName, q.getSbjTypeName())) {
                section = new Section(q.getSbjTypeName(), i);
                out.add(section);
            }
            section.questions.add(q);
        }
        return out;
    }

    public int getTotalCount() {
        int n = 0;
        for (QuestionsBean q : all()) n += items(q).size();
        return n;
    }

    public int getRightCount() {
        int n = 0;
        for (QuestionsBean q : all()) for (String[] item : items(q)) if (right(item)) n++;
        return n;
    }

    public int getUndoneCount() {
        int n = 0;
        for (QuestionsBean q : all()) for (String[] item : items(q)) if (!answered(item)) n++;
        return n;
    }

    /** Right items over all items, a fraction from 0 to 1. */
    public float getAccuracy() {
        int total = getTotalCount();
        return total == 0 ? 0 : (float) getRightCount() / total;
    }

    /** The number of the first question, 0 when the paper is empty. */
    public int getFirstIndex() {
        List<QuestionsBean> list = all();
        return list.isEmpty() ? 0 : list.get(0).getIndex();
    }

    /** The number of the first question answered wrong, 0 when there is none. */
    public int getFirstErrorIndex() {
        List<QuestionsBean> list = getQuestionList(true);
        return list.isEmpty() ? 0 : list.get(0).getIndex();
    }

    public void updateShouCangId(int sbjId, int shouCangId) {
        for (QuestionsBean q : all()) {
            if (String.valueOf(sbjId).equals(q.getSbjId())) q.setShouCangId(String.valueOf(shouCangId));
        }
    }

    public void setSpendTime(int seconds) {
        if (paper != null) paper.setSpendTime(String.valueOf(seconds));
    }

    /** The answered items as [{SbjId, UserAnswer}], the form the answer upload takes. */
    public JSONArray getAnswers() {
        JSONArray out = new JSONArray();
        for (QuestionsBean q : all()) {
            for (String[] item : items(q)) {
                if (!answered(item)) continue;
                try {
                    out.put(new JSONObject().put("SbjId", item[0]).put("UserAnswer", item[2]));
                } catch (JSONException e) {
                    // keys and values are plain strings
                }
            }
        }
        return out;
    }
}
