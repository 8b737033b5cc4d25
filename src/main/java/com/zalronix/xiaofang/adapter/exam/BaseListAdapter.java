/*
 * Shows one row per past-year paper and gives each row a single action button. state() turns the
 * paper's isTrue and isBaoCun flags into the button label. The click handler then compares that
 * same label to pick one of three static launchers: openReport, resume, or openDetail with a bean
 * built by detail(). The launchers take everything from their arguments and hold no adapter state.
 * The labels in state() and the string checks in onClick must stay identical, or a tap falls
 * through to the detail page.
 */
package com.zalronix.xiaofang.adapter.exam;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.ZYDatiActivity;
import com.zalronix.xiaofang.activity.ZYPaperDetailActivity;
import com.zalronix.xiaofang.activity.ZYSubjectReportActivity;
import com.zalronix.xiaofang.httpbean.ZYZhenTiExamListBeanNew.DataBean.PaperBean;
import com.zalronix.xiaofang.utils.CourseIdUtils;

import java.util.List;

/**
 * Past-year papers. A paper not yet taken opens its detail page; one saved half way is resumed
 * where it was left; a finished one opens its report.
 */
public class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows and as the starting context for every launched activity.
     */
    private final Context context;
    /**
     * Held as given, not copied; may be null, which getItemCount treats as an empty list.
     */
    private List<PaperBean> papers;

    public BaseListAdapter(Context context, List<PaperBean> papers, int subjectType) {
        this.context = context;
        this.papers = papers;
    }

    /** A new list, which may be longer or shorter, so every row is bound again. */
    public void setData(List<PaperBean> papers) {
        this.papers = papers;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mokao_before2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PaperBean paper = papers.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.item_Subject_name)).setText(paper.getLeiXingName());
        ((TextView) row.findViewById(R.id.item_Subject_title)).setText(paper.getPaperName());
        ((TextView) row.findViewById(R.id.item_Subject_time)).setText(paper.getKaoShiTiShu() + "道题 / " + paper.getKaoShiTime() + "分钟");
        ((TextView) row.findViewById(R.id.item_dry_number)).setText(paper.getPaperCiShu() + "人做过");
        ((TextView) row.findViewById(R.id.item_defen)).setText("全站平均得分：" + paper.getQunZhanPingJunFen() + "分");
        // Computed once per bind and captured by the listener, so a tap acts on the label the
        // button shows rather than re-reading the bean's flags.
        final String state = state(paper.getIsTrue(), paper.getIsBaoCun());
        TextView action = row.findViewById(R.id.item_Subject_star);
        action.setText(state);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The paper id arrives as a string and each launcher needs an int, so it is
                // converted once here.
                int paperId = CourseIdUtils.toInt(paper.getPaperId());
                // The checks run in the same order as in state(), so a finished paper opens its
                // report even when it also has a saved attempt.
                if ("查看报告".equals(state)) {
                    // The record id is passed on as a string, whatever type the bean holds.
                    openReport(context, paperId, paper.getPaperName(), 3, paper.getSubjectId(), String.valueOf(paper.getRId()));
                } else if ("继续做题".equals(state)) {
                    // The exam time, answered count and time value are handed over as strings;
                    // resume converts the last two to ints.
                    resume(context, paperId, paper.getPaperName(), 3, paper.getSubjectId(), paper.getKaoShiTime(),
                            paper.getYiZuoTiMuShu(), paper.getShengYuShiJian());
                } else {
                    // A detail bean is built afresh from the row's fields on each tap, so nothing
                    // from an earlier tap is reused.
                    openDetail(context, detail(paperId, paper.getPaperName(), paper.getPaperDec(), paper.getKaoShiTiShu(),
                            paper.getManFen(), paper.getHeGeFen(), paper.getKaoShiTime()), 3, paper.getSubjectId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return papers == null ? 0 : papers.size();
    }

    /** The action a paper row offers: its report once finished, a resume once saved, else a start. */
    public static String state(String isTrue, String isBaoCun) {
        // Null-safe because the literal is the receiver. For example, isTrue "1" with isBaoCun "1"
        // gives 查看报告, isTrue "0" with isBaoCun "1" gives 继续做题, and null with null gives 开始考试.
        return "1".equals(isTrue) ? "查看报告" : "1".equals(isBaoCun) ? "继续做题" : "开始考试";
    }

    /**
     * Written fully qualified because the imported PaperBean is the nested list bean, which has
     * the same simple name.
     */
    public static com.zalronix.xiaofang.httpbean.PaperBean detail(int paperId, String name, String dec, String count,
                                                                   String manFen, String heGeFen, String time) {
        com.zalronix.xiaofang.httpbean.PaperBean bean = new com.zalronix.xiaofang.httpbean.PaperBean();
        bean.setPaperId(paperId);
        bean.setPaperName(name);
        // A null description becomes empty; every other field is copied as given.
        bean.setPaperDec(dec == null ? "" : dec);
        // The question count comes as a string and the bean stores an int.
        bean.setAllCount(CourseIdUtils.toInt(count));
        bean.setManFen(manFen);
        bean.setHegeFen(heGeFen);
        bean.setTime(time);
        return bean;
    }

    /** The paper's detail page, whose start opens the paper for answering. */
    public static void openDetail(Context context, com.zalronix.xiaofang.httpbean.PaperBean bean, int paperType, int subjectId) {
        // The detail page gets the type, subject, the fixed column id and the bean.
        Intent intent = new Intent(context, ZYPaperDetailActivity.class);
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_subject_id", subjectId);
        intent.putExtra("key_lanmuid", 1083);
        intent.putExtra("key_paperbean", bean);
        context.startActivity(intent);
    }

    /** Back into a saved attempt: the server returns its answers, the clock goes on from the time spent. */
    public static void resume(Context context, int paperId, String name, int paperType, int subjectId, String time,
                              String answered, String spent) {
        // Resuming uses mode 2 and redo 0, and sets key_kaoshi_moshi to the same value as the
        // paper type. The exam time goes under key_tixing, and the answered count and spent time
        // go as ints.
        Intent intent = new Intent(context, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", name);
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_subject_id", subjectId);
        intent.putExtra("key_lanmuid", 1083);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_kaoshi_moshi", paperType);
        intent.putExtra("key_redo", 0);
        intent.putExtra("key_tixing", time);
        intent.putExtra("key_yizuoshiti", CourseIdUtils.toInt(answered));
        intent.putExtra("key_spendtime", CourseIdUtils.toInt(spent));
        context.startActivity(intent);
    }

    /**
     * The report takes the same mode and type extras as resume, plus the record id as a string,
     * with no time or progress.
     */
    public static void openReport(Context context, int paperId, String name, int paperType, int subjectId, String rid) {
        Intent intent = new Intent(context, ZYSubjectReportActivity.class);
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", name);
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_subject_id", subjectId);
        intent.putExtra("key_lanmuid", 1083);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_kaoshi_moshi", paperType);
        intent.putExtra("key_rid", rid);
        context.startActivity(intent);
    }
}
