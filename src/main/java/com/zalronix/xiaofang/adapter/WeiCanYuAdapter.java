/*
 * Binds the user's missed mock exams into rows showing directory name, participant count,
 * site-wide average score, paper name and a formatted time range, each with a make-up button.
 * Tapping the button casts the context to FragmentActivity and shows a ConfirmDialog. On confirm,
 * the row's directory id is parsed as an integer and openPaperDetail builds a PaperBean from the
 * row, then starts ZYPaperDetailActivity with paper type 4, mode 4 and exam mode 4. Exceptions
 * raised while casting, building or showing the dialog are caught and ignored, so such a tap does
 * nothing. The constructor's list is kept by reference.
 */
package com.zalronix.xiaofang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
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
import com.zalronix.xiaofang.customview.dialog.ConfirmDialog;
import com.zalronix.xiaofang.httpbean.PaperBean;
import com.zalronix.xiaofang.httpbean.ZYMoKaoHistory;
import com.zalronix.xiaofang.utils.AppUtils;
import com.zalronix.xiaofang.utils.CourseIdUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 摸考历史的未参与的适配器
 * Adapter for mock exams the user missed; each row offers a make-up exam behind a confirmation
 * dialog.
 */
public class WeiCanYuAdapter extends RecyclerView.Adapter {

    /**
     * Must be a FragmentActivity for the make-up button to open its dialog; it also inflates rows
     * and starts the paper activity.
     */
    private Context context;
    /**
     * Read by adapter position both when binding and later inside the confirm callback.
     */
    private List<ZYMoKaoHistory.DataBean.WeiCanYuBean> weiCanYuList;
    /**
     * Overwritten on each bind, so it holds the directory id of whichever row was bound last.
     */
    private String directoryId;
    private WeiCanYuActionListener listener;


    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns WeiCanYuViewHolder.
        bindItemViewHolder((WeiCanYuViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public WeiCanYuAdapter(List<ZYMoKaoHistory.DataBean.WeiCanYuBean> weiCanYuList, Context context) {
        this.weiCanYuList = weiCanYuList;
        this.context = context;
    }

    @NonNull
    public WeiCanYuViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the inflater applies the item root's
        // XML layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_mokao_before2, parent, false);
        return new WeiCanYuViewHolder(inflate);
    }

    @SuppressLint("NewApi")
    public void bindItemViewHolder(@NonNull WeiCanYuViewHolder holder, int position) {
        holder.nameView.setText(weiCanYuList.get(position).getDirectoryName());
        String mokaoType = weiCanYuList.get(position).getDirectoryId();
        // The participant count is appended to a fixed suffix via string concatenation, so a null
        // count prints as "null".
        holder.countView.setText(weiCanYuList.get(position).getYiZuoRenShu() + "人参与");

        holder.scoreView.setText("全站平均得分：" + weiCanYuList.get(position).getQunZhanPingJunFen() + "分");
        holder.titleView.setText(weiCanYuList.get(position).getPaperName());
        String startTime = weiCanYuList.get(position).getStratTime();
        String endtime = weiCanYuList.get(position).getEndTime();
        // Both times must be non-null, or trim throws NullPointerException before the row is
        // filled.
        startTime = startTime.trim();
        endtime = endtime.trim();
        holder.timeView.setText(AppUtils.formatTimeRange(startTime, endtime));
        directoryId = weiCanYuList.get(position).getDirectoryId();
        int paperType = weiCanYuList.get(position).getIsBaoMing();
        String bool = weiCanYuList.get(position).getIsTrue();
        int status = getTimeStatus(weiCanYuList.get(position).getStratTime(), weiCanYuList.get(position).getEndTime());
        holder.starView.setText("立即补考");
        // The listener captures the bind-time position, so a tap acts on whatever item sits at
        // that index in the list when it fires.
        holder.starView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Throws ClassCastException when the context is not a FragmentActivity; the
                    // catch below absorbs it and no dialog appears.
                    FragmentActivity activity = (FragmentActivity) context;
                    ConfirmDialog
                            .newInstance("确定开始补考？", "进入即开始计算，不能中断参加\n补考不会统计排名", "稍后再说", "开始补考")
                            .setConfirmCallback(new ConfirmDialog.ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    // Runs later in the dialog callback, outside the surrounding
                                    // try, so a non-numeric or null directory id throws
                                    // NumberFormatException at confirm time.
                                    int courseId = Integer
                                            .parseInt(weiCanYuList.get(position).getDirectoryId());
                                    // The parsed directory id serves as the subject id, and
                                    // openPaperDetail writes it into both the column and subject
                                    // extras.
                                    openPaperDetail(position, 4, courseId, 4);
                                }
                            }).show(activity.getSupportFragmentManager());
                } catch (Exception e) {

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return weiCanYuList.size();
    }

    /**
     * Caches the row's views once per inflated layout.
     */
    class WeiCanYuViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView nameView;
        TextView titleView;
        TextView timeView;
        TextView starView;
        TextView scoreView;
        LinearLayout startLayout;
        TextView countView;

        public WeiCanYuViewHolder(View itemView) {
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

    public void setListener(WeiCanYuActionListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the row bean, its adapter position and an int named isBaoCun.
     */
    public interface WeiCanYuActionListener {
        void onItemAction(ZYMoKaoHistory.DataBean.WeiCanYuBean zyMyMoKaoBean, int position, int isBaoCun);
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
        // fails, end stays now, the window test fails, and a start before now gives 2.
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
        // Reached only outside the window, so a start before now means the end has already passed
        // or equals now.
        if (startTime.getTime() - date.getTime() < 0) {
            return 2;
        }
        return 3;
    }

    private void openPaperDetail(int position, int mode, int subjectId, int kaoshiMoshi) {
        // Assumes the position is still valid for the list; an index past its size throws
        // IndexOutOfBoundsException.
        ZYMoKaoHistory.DataBean.WeiCanYuBean weiCanYuBean = weiCanYuList.get(position);
        PaperBean paperBean = new PaperBean();
        // toInt has no fallback, so a null or non-numeric question count, IsTrue or paper id
        // aborts here before any activity starts.
        paperBean.setAllCount(toInt(weiCanYuBean.getKaoShiTiShu()));
        paperBean.setPaperDec(weiCanYuList.get(position).getPaperDec());
        // Any non-zero integer counts as done: "1" or "2" give true, "0" gives false.
        paperBean.setDone(toInt(weiCanYuBean.getIsTrue()) != 0);
        paperBean.setHegeFen(weiCanYuBean.getHeGeFen());
        paperBean.setManFen(weiCanYuBean.getManFen());
        paperBean.setPaperId(toInt(weiCanYuBean.getPaperId()));
        paperBean.setPaperName(weiCanYuBean.getPaperName());
        paperBean.setTime(weiCanYuBean.getKaoShiTime());
        // Matched case-insensitively; a null value yields false.
        paperBean.setTuiJian("true".equalsIgnoreCase(weiCanYuBean.getIsrem()));
        paperBean.setIsBaoCun(weiCanYuBean.getIsBaoCun());
        paperBean.setZuoTiMoShi(weiCanYuBean.getZuoTiMoShi());
        paperBean.setYiZuoTiMuShu(weiCanYuBean.getYiZuoTiMuShu());

        Intent intent = new Intent(context, ZYPaperDetailActivity.class);
        // Paper type is fixed at 4 whatever arguments are passed.
        intent.putExtra("key_paper_type", 4);
        intent.putExtra("key_lanmuid", subjectId);
        intent.putExtra("key_mode", mode);
        intent.putExtra("key_kaoshi_moshi", kaoshiMoshi);
        // putExtra accepts the bean only as a Serializable or Parcelable, so PaperBean must stay
        // one of these for this call to compile.
        intent.putExtra("key_paperbean", paperBean);
        intent.putExtra("key_subject_id", subjectId);
        context.startActivity(intent);
    }

    private void openReport(int position, String rid, String isBaoCun) {
        ZYMoKaoHistory.DataBean.WeiCanYuBean weiCanYuBean = weiCanYuList.get(position);

        Intent intent = new Intent(context, ZYSubjectReportActivity.class);
        intent.putExtra("key_baocun", CourseIdUtils.toInt(isBaoCun));
        intent.putExtra("key_paper_id", Integer.parseInt(weiCanYuBean.getPaperId()));
        intent.putExtra("key_paper_name", weiCanYuBean.getPaperName());
        intent.putExtra("key_paper_type", 4);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_rid", rid);
        intent.putExtra("key_kaoshi_moshi", 4);
        intent.putExtra("key_lanmuid", CourseIdUtils.parseCourseId(weiCanYuBean.getDirectoryId()));
        intent.putExtra("key_subject_id", CourseIdUtils.parseCourseId(weiCanYuBean.getDirectoryId()));
        context.startActivity(intent);
    }

    /**
     * Plain Integer.parseInt: null, empty or non-numeric text throws NumberFormatException.
     */
    private int toInt(String text) {
        return Integer.parseInt(text);
    }
}
