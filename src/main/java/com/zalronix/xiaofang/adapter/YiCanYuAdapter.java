/*
 * Binds the mock exams the user took part in into rows showing directory name, participant count,
 * the user's own score, paper name and a formatted time range, each with a report button. Tapping
 * the button reads the row's record id and save flag, and openReport starts
 * ZYSubjectReportActivity with paper type 4, mode 2 and exam mode 4. It passes the directory id
 * through CourseIdUtils.parseCourseId for both the column and subject extras. The constructor's
 * list is kept by reference and read on every bind and click.
 */
package com.zalronix.xiaofang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.ZYPaperDetailActivity;
import com.zalronix.xiaofang.activity.ZYSubjectReportActivity;
import com.zalronix.xiaofang.httpbean.PaperBean;
import com.zalronix.xiaofang.httpbean.ZYMoKaoHistory;
import com.zalronix.xiaofang.utils.AppUtils;
import com.zalronix.xiaofang.utils.CourseIdUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 摸考历史的已参与适配器
 */

public class YiCanYuAdapter extends RecyclerView.Adapter {
    /**
     * Inflates rows and starts the report activity.
     */
    private Context context;
    /**
     * Read by adapter position on bind and again when the report button is tapped.
     */
    private List<ZYMoKaoHistory.DataBean.YiCanYuBean> yiCanYuList;
    /**
     * Overwritten on each bind with the directory id of the row bound last.
     */
    private String directoryId;
    private String tag;
    private YiCanYuActionListener listener;


    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns YiCanYuViewHolder.
        bindItemViewHolder((YiCanYuViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public YiCanYuViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the inflater applies the item root's
        // XML layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_mokao_before1, parent, false);
        return new YiCanYuViewHolder(inflate);
    }

    @SuppressLint("NewApi")
    public void bindItemViewHolder(@NonNull YiCanYuViewHolder holder, int position) {
        holder.nameView.setText(yiCanYuList.get(position).getDirectoryName());
        String mokaoType = yiCanYuList.get(position).getDirectoryId();
        holder.countView.setText(yiCanYuList.get(position).getYiZuoRenShu() + "人参与");

        // Shows the user's own score, where the missed-exam list shows the site-wide average
        // instead.
        holder.scoreView.setText("得分：" + yiCanYuList.get(position).getDeFen() + "分");
        holder.titleView.setText(yiCanYuList.get(position).getPaperName());
        String startTime = yiCanYuList.get(position).getStratTime();
        String endtime = yiCanYuList.get(position).getEndTime();
        // Both times must be non-null, or trim throws NullPointerException before the time range
        // is set.
        startTime = startTime.trim();
        endtime = endtime.trim();
        holder.timeView.setText(AppUtils.formatTimeRange(startTime, endtime));
        directoryId = yiCanYuList.get(position).getDirectoryId();
        int paperType = yiCanYuList.get(position).getIsBaoMing();
        String bool = yiCanYuList.get(position).getIsTrue();
        // Parses the untrimmed times with the pattern in getTimeStatus, so surrounding spaces
        // there would make the parse fail.
        int status = getTimeStatus(yiCanYuList.get(position).getStratTime(), yiCanYuList.get(position).getEndTime());
        holder.starView.setText("查看报告");
        // The listener captures the bind-time position; the list is read again at tap time, so it
        // must still hold an item at that index.
        holder.starView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenation with an empty string gives the record id's text form, which goes
                // into the string extra for the report.
                String rid = yiCanYuList.get(position).getRId() + "";
                // The save flag is passed as text and converted to an int only inside openReport.
                openReport(position, rid, yiCanYuList.get(position).getIsBaoCun());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return yiCanYuList.size();
    }


    public YiCanYuAdapter(List<ZYMoKaoHistory.DataBean.YiCanYuBean> yiCanYuList, Context context) {
        this.yiCanYuList = yiCanYuList;
        this.context = context;
        this.tag = tag;
    }

    /**
     * Caches the row's views once per inflated layout.
     */
    class YiCanYuViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView nameView;
        TextView titleView;
        TextView timeView;
        TextView starView;
        TextView scoreView;
        LinearLayout startLayout;
        TextView countView;

        public YiCanYuViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_Subject_imagview);
            nameView = itemView.findViewById(R.id.item_Subject_name);
            titleView = itemView.findViewById(R.id.item_Subject_title);
            timeView = itemView.findViewById(R.id.item_Subject_time);
            starView = itemView.findViewById(R.id.item_Subject_star);
            countView = itemView.findViewById(R.id.item_dry_number);
            startLayout = itemView.findViewById(R.id.llStart);

            scoreView = itemView.findViewById(R.id.item_defen);
        }
    }

    public void setListener(YiCanYuActionListener listener) {
        this.listener = listener;
    }

    public interface YiCanYuActionListener {
        void onItemAction(ZYMoKaoHistory.DataBean.YiCanYuBean zyMyMoKaoBean, int position, int isBaoCun);
    }

    private long currentTime() {
        return System.currentTimeMillis();
    }

    private String minutesSince(String kaoshitime) {
        return String.valueOf((currentTime() - parseTimeMillis(kaoshitime)) / 1000 / 60);
    }

    private long parseTimeMillis(String timeS) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/ddHH:mm:ss");
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(timeS);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    //时间状态 1 进行中 2 已结束 3 未开始
    private int getTimeStatus(String kaoshitime, String endtime) {
        // The pattern has no separator between day and hour, so input must look like "yyyy/MM/dd"
        // directly followed by "HH:mm:ss".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/ddHH:mm:ss");
        Date date = new Date();
        Date startTime = date;
        Date endTime = date;
        // If start fails to parse, both bounds stay equal to now and the result is 3. If only end
        // fails, end stays now, and a start before now gives 2.
        try {
            startTime = simpleDateFormat.parse(kaoshitime);
            endTime = simpleDateFormat.parse(endtime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Strict on both sides, so the exact start or end instant is not "in progress".
        if (date.getTime() - startTime.getTime() > 0 && endTime.getTime() - date.getTime() > 0) {
            return 1;
        }
        // Reached only outside the window, so a start before now means the end has passed or
        // equals now.
        if (startTime.getTime() - date.getTime() < 0) {
            return 2;
        }
        return 3;
    }

    private void openPaperDetail(int position, int mode, int subjectId, int kaoshiMoshi) {
        ZYMoKaoHistory.DataBean.YiCanYuBean yiCanYuBean = yiCanYuList.get(position);
        PaperBean paperBean = new PaperBean();
        paperBean.setAllCount(toInt(yiCanYuBean.getKaoShiTiShu()));
        paperBean.setPaperDec(yiCanYuList.get(position).getPaperDec());
        paperBean.setDone(toInt(yiCanYuBean.getIsTrue()) != 0);
        paperBean.setHegeFen(yiCanYuBean.getHeGeFen());
        paperBean.setManFen(yiCanYuBean.getManFen());
        paperBean.setPaperId(toInt(yiCanYuBean.getPaperId()));
        paperBean.setPaperName(yiCanYuBean.getPaperName());
        paperBean.setTime(yiCanYuBean.getKaoShiTime());
        paperBean.setTuiJian("true".equalsIgnoreCase(yiCanYuBean.getIsrem()));
        paperBean.setIsBaoCun(yiCanYuBean.getIsBaoCun());
        paperBean.setZuoTiMoShi(yiCanYuBean.getZuoTiMoShi());
        paperBean.setYiZuoTiMuShu(yiCanYuBean.getYiZuoTiMuShu());

        Intent intent = new Intent(context, ZYPaperDetailActivity.class);
        intent.putExtra("key_paper_type", 4);
        intent.putExtra("key_lanmuid", subjectId);
        intent.putExtra("key_mode", mode);
        intent.putExtra("key_kaoshi_moshi", kaoshiMoshi);
        intent.putExtra("key_paperbean", paperBean);
        intent.putExtra("key_subject_id", subjectId);
        context.startActivity(intent);
    }

    /**
     * Builds the report intent from the row at the given position plus the record id and save flag
     * read at tap time.
     */
    private void openReport(int position, String rid, String isBaoCun) {
        ZYMoKaoHistory.DataBean.YiCanYuBean yiCanYuBean = yiCanYuList.get(position);

        Intent intent = new Intent(context, ZYSubjectReportActivity.class);
        intent.putExtra("key_baocun", CourseIdUtils.toInt(isBaoCun));
        // Integer.parseInt throws NumberFormatException on a null or non-numeric paper id, so the
        // report never opens for such a row.
        intent.putExtra("key_paper_id", Integer.parseInt(yiCanYuBean.getPaperId()));
        intent.putExtra("key_paper_name", yiCanYuBean.getPaperName());
        intent.putExtra("key_paper_type", 4);
        // Mode is fixed at 2 here, while the missed-exam adapter opens the paper screen with mode
        // 4.
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_rid", rid);
        intent.putExtra("key_kaoshi_moshi", 4);
        // The same parsed directory id fills both the column extra and the subject extra.
        intent.putExtra("key_lanmuid", CourseIdUtils.parseCourseId(yiCanYuBean.getDirectoryId()));
        intent.putExtra("key_subject_id", CourseIdUtils.parseCourseId(yiCanYuBean.getDirectoryId()));
        context.startActivity(intent);
    }

    private int toInt(String text) {
        return Integer.parseInt(text);
    }
}
