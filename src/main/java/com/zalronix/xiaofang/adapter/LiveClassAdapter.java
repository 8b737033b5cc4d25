/*
 * Binds live-class records into RecyclerView rows. Each row shows the class name, its start–end
 * time, a teacher grid and a status label. The label's background depends on whether the moment of
 * binding lies strictly between the parsed start and end times. onCreateViewHolder and
 * onBindViewHolder hand off to createItemViewHolder and bindItemViewHolder, and binding builds a
 * fresh nested LiveTeacherAdapter per row from buildTeacherList. A row tap opens ZYSeedingActivity
 * with the class's connection extras only inside that window; otherwise it shows a toast. The
 * constructor's list is kept by reference and read on every bind and click.
 */
package com.zalronix.xiaofang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.ZYSeedingActivity;
import com.zalronix.xiaofang.httpbean.ZYLaoShiImageBean;
import com.zalronix.xiaofang.httpbean.ZYMyLiveClassBean;
import com.zalronix.xiaofang.utils.ToastUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 直播课adapter
 */

public class LiveClassAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows, load status drawables and start the live-room activity, so it must
     * outlive the adapter's attachment.
     */
    private Context context;
    /**
     * Indexed by adapter position in both binding and the click handler; getItemCount reads its
     * size, so it must not be null.
     */
    private List<ZYMyLiveClassBean.DataBean> dataList;

    @SuppressLint({"NewApi", "SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns LiveClassViewHolder.
        bindItemViewHolder((LiveClassViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed along but every row uses the same layout.
        return createItemViewHolder(parent, viewType);
    }

    public LiveClassAdapter(Context context,List<ZYMyLiveClassBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public LiveClassViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // only supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_room,parent,false);
        return new LiveClassViewHolder(view);
    }

    @SuppressLint({"NewApi", "SetTextI18n"})
    public void bindItemViewHolder(final LiveClassViewHolder holder, final int position) {

        // A new teacher adapter and layout manager are set on every bind, so a recycled row never
        // keeps the previous record's teachers.
        LiveTeacherAdapter teacherAdapter = new LiveTeacherAdapter(context,buildTeacherList(dataList.get(position).getZhiBoLaoShi(),
                dataList.get(position).getIsGongKaiKe()));
        // Three columns, though buildTeacherList yields at most one entry, so at most the first
        // cell is filled.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        holder.teacherList.setLayoutManager(gridLayoutManager);
        holder.teacherList.setAdapter(teacherAdapter);

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Taken once per bind and reused by the click handler, so a tap is judged against the time
        // the row was bound, not the time of the tap.
        final Date now = new Date();
        Date start =null;
        Date end =null;
        try {

            // Both times must fully match the pattern above after trimming; a null start or end
            // time throws NullPointerException here rather than a ParseException.
            start = format.parse(dataList.get(position).getStartTime().trim());
            end = format.parse(dataList.get(position).getEndTime().toString().trim());
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure both bounds collapse to now. Both strict comparisons then fail,
            // so the row gets the not-live background, and a tap reports "not yet started" because
            // now minus end is 0, not greater than 0.
            start = end = now;
        }
        final Date finalStart = start;
        final Date finalEnd = end;
        // Strict inequalities: a row bound exactly at its start or end instant counts as not live.
        if (now.getTime() - finalStart.getTime() > 0 && finalEnd.getTime() - now.getTime() > 0) {
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.zhibotwo));
        }else {
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.zhibo));
        }
        //提取时间用的
        final String starttime = dataList.get(position).getStartTime().toString().trim();
        String date = starttime.substring(0,10);
        final String time = starttime.substring(starttime.length()-8).substring(0,5);

        final String endtime = dataList.get(position).getEndTime().toString().trim();
        final String time1 = endtime.substring(endtime.length()-8).substring(0,5);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(time).append("-").append(time1);
        // The end part comes from extractTimePart and keeps its leading space. An end value with a
        // date and time yields "<start> - <time>"; an end value with no space yields null, which
        // concatenation prints as "null".
        holder.timeView.setText(dataList.get(position).getStartTime()+" -"+extractTimePart(dataList.get(position).getEndTime()));
        // The label text never changes; only the background set above signals whether the class is
        // live.
        holder.statusView.setText("进入课堂");
        holder.nameView.setText(dataList.get(position).getLiveClaaName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same window test as the background choice, using the bind-time now captured
                // above.
                if (now.getTime() - finalStart.getTime() > 0 && finalEnd.getTime() - now.getTime() > 0) {

                    Intent intent = new Intent(context, ZYSeedingActivity.class);
                    intent.putExtra("ServiceType",dataList.get(position).getServiceType());
                    // A null user name is replaced by a fixed literal nickname so the extra is
                    // always present.
                    if (dataList.get(position).getUserName()!=null){
                        intent.putExtra("NickName",dataList.get(position).getUserName());
                    }else {
                        intent.putExtra("NickName","123456789");
                    }
                    intent.putExtra("Num",dataList.get(position).getNum());
                    intent.putExtra("JoinPwd",dataList.get(position).getCode());
                    intent.putExtra("Domain",dataList.get(position).getDomain());
                    intent.putExtra("LiveClassName", dataList.get(position).getLiveClaaName());
                    // The same open-class flag that was handed to the teacher list is forwarded as
                    // "type".
                    intent.putExtra("type",dataList.get(position).getIsGongKaiKe());
                    context.startActivity(intent);
                }else{
                    // Past the end gives the ended toast. Every other miss falls to "not yet
                    // started", including being before the start, sitting exactly on a bound, or a
                    // parse failure.
                    if (now.getTime() - finalEnd.getTime() > 0) {
                        ToastUtils.show("直播已结束");
                    } else {
                        ToastUtils.show("直播尚未开始");
                    }
                }
            }
        });
    }

    /**
     * Returns an empty list when the name is null or empty, so the grid shows nothing. Otherwise
     * it returns one entry carrying the name, the open-class flag and an empty image string.
     */
    private List<ZYLaoShiImageBean> buildTeacherList(String teacherName, String isGongKaiKe) {

        List<ZYLaoShiImageBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(teacherName)) {

            ZYLaoShiImageBean zyLaoShiImageBean = new ZYLaoShiImageBean();
            zyLaoShiImageBean.setGongKaiKe(isGongKaiKe);
            zyLaoShiImageBean.setMyLive(true);
            zyLaoShiImageBean.setmTeacherImage("");
            zyLaoShiImageBean.setmTeacherName(teacherName);
            list.add(zyLaoShiImageBean);
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the row's views once per inflated layout so binding does no repeated findViewById
     * calls.
     */
    class LiveClassViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView priceView;
        TextView timeView;
        TextView statusView;
        RecyclerView teacherList;

        public LiveClassViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.live_tanCanName_text);
            priceView = itemView.findViewById(R.id.live_price_text);
            timeView = itemView.findViewById(R.id.live_time_text);
            statusView = itemView.findViewById(R.id.live_baoming_text);
            teacherList = itemView.findViewById(R.id.live_recycelerview);
        }
    }

    /**
     * Returns everything from the first space to the end, keeping the space: with three
     * space-separated parts it returns " <second> <third>". Returns null for null, empty or
     * space-free input.
     */
    private String extractTimePart(String dateTime) {
        if(TextUtils.isEmpty(dateTime) || dateTime.indexOf(" ") == -1) {
            return null;
        }else {
            return dateTime.substring(dateTime.indexOf(" "), dateTime.length());
        }
    }
}
