package com.zalronix.xiaofang.customview.subject;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalronix.xiaofang.adapter.subject.SubjectPagerAdapter.AnswerMode;
import com.zalronix.xiaofang.httpbean.QuestionsBean;

import java.util.List;

/**
 * One page of the answer screen: a scrolling column that a subclass fills in render() with the
 * question, its options and, once revealed, the right answer and analysis. Options are lettered
 * A, B, C... and an answer is the letters chosen, in order ("B", "ACD"). The answer mode decides
 * what a tap does: practice reveals after answering, exam only records, analysis shows all and
 * takes no taps. Night mode and font size (1 small, 2 normal, 3 big) re-render the page.
 */
public abstract class BaseSubjectView extends FrameLayout {

    protected final int index;
    protected final AnswerMode answerMode;
    protected final String indexMode;
    protected boolean night;
    protected int fontSize;
    protected final LinearLayout body;
    private final ScrollView scrollView;

    /** A chosen answer (option letters) of one question. */
    protected interface AnswerListener {
        void onAnswer(String answer);
    }

    public BaseSubjectView(Context context, int index, AnswerMode answerMode, String indexMode, boolean night, int fontSize) {
        super(context);
        this.index = index;
        this.answerMode = answerMode;
        this.indexMode = indexMode;
        this.night = night;
        this.fontSize = fontSize;
        scrollView = new ScrollView(context);
        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(15);
        body.setPadding(padding, padding, padding, padding);
        scrollView.addView(body);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Fills body from the question's current state. */
    protected abstract void render();

    public int getIndex() {
        return index;
    }

    public void onPageShown() {
        scrollView.scrollTo(0, 0);
    }

    public void onViewResume() {
    }

    public void onViewPause() {
    }

    public void onViewDestroy() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /** A page may consume the back key; none of the question pages does. */
    public boolean handleBackPressed() {
        return false;
    }

    public void setNightMode(boolean night) {
        this.night = night;
        refresh();
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        refresh();
    }

    protected void refresh() {
        body.removeAllViews();
        setBackgroundColor(night ? Color.parseColor("#1F2329") : Color.WHITE);
        render();
    }

    protected void scrollToChild(int childIndex) {
        final View child = body.getChildAt(childIndex);
        if (child != null) {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, child.getTop());
                }
            });
        }
    }

    /** The number shown before a stem: the collection numbering when indexMode is "0". */
    protected int number(int paperIndex, int collectIndex) {
        return ("0".equals(indexMode) ? collectIndex : paperIndex) + 1;
    }

    /**
     * Adds one question: its stem, lettered options and, when reveal is set, the right answer,
     * the user's answer and the analysis. Taps on options go to the listener unless reveal is set
     * or the page is in analysis mode; a multiple choice is sent as its sorted letters on every
     * tap.
     */
    protected void addQuestion(int number, String stem, List<QuestionsBean.SbjContentListBean> options, final String rightAnswer,
                               final String userAnswer, final boolean multiple, boolean reveal, final AnswerListener listener) {
        addText(Html.fromHtml(number + ". " + nullToEmpty(stem)), 1.1f, textColor());
        if (options != null) {
            for (int i = 0; i < options.size(); i++) {
                final String letter = String.valueOf((char) ('A' + i));
                boolean chosen = nullToEmpty(userAnswer).contains(letter);
                boolean right = nullToEmpty(rightAnswer).contains(letter);
                TextView row = addText(Html.fromHtml(letter + ". " + nullToEmpty(options.get(i).getContent())), 1f, textColor());
                row.setPadding(dp(12), dp(10), dp(12), dp(10));
                if (reveal && right) {
                    row.setTextColor(Color.parseColor("#2DBE60"));
                } else if (reveal && chosen) {
                    row.setTextColor(Color.parseColor("#F04B4B"));
                } else if (chosen) {
                    row.setTextColor(Color.parseColor("#4A90E2"));
                }
                if (!reveal && answerMode != AnswerMode.MODE_JIEXI) {
                    row.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onAnswer(multiple ? toggle(nullToEmpty(userAnswer), letter) : letter);
                        }
                    });
                }
            }
        }
        if (reveal) {
            addText("正确答案：" + nullToEmpty(rightAnswer) + "    你的答案：" + nullToEmpty(userAnswer), 1f, textColor());
        }
    }

    protected void addAnalysis(String analysis) {
        addText(Html.fromHtml("解析：" + nullToEmpty(analysis)), 0.95f, Color.parseColor("#999999"));
    }

    protected TextView addText(CharSequence text, float scale, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(textSize() * scale);
        view.setGravity(Gravity.START);
        view.setPadding(0, dp(8), 0, dp(8));
        body.addView(view);
        return view;
    }

    protected int textColor() {
        return night ? Color.parseColor("#8A8F99") : Color.parseColor("#333333");
    }

    private float textSize() {
        return fontSize == 1 ? 14 : fontSize == 3 ? 20 : 17;
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    protected static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    protected static boolean isRight(String rightAnswer, String answer) {
        return !TextUtils.isEmpty(answer) && TextUtils.equals(rightAnswer, answer);
    }

    /** Adds or removes a letter and returns the letters in order. */
    private static String toggle(String answer, String letter) {
        String changed = answer.contains(letter) ? answer.replace(letter, "") : answer + letter;
        char[] letters = changed.toCharArray();
        java.util.Arrays.sort(letters);
        return new String(letters);
    }
}
