/*
 * Lists audition lessons. A row tap sends its position to the listener, and setSelected marks
 * exactly one lesson as playing through its isRecod flag. The download button sends a download
 * request only when a handler is set and the lesson is not yet queued. It then marks the lesson
 * with isDowan, redraws the row and sends MSG_DOWNLOAD with the lesson id and the current exam id.
 * The isDowan flag on the lesson object is what stops a second request for it.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.ZYFreeAuditionsActivity;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.ZYFreeAuditionsBean;

import java.util.List;

/**
 * The audition lessons: the playing one in the theme colour, and a download button per row that
 * hands the lesson to the screen's download handler.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.Holder> {

    public interface AdapterItemClickListener {
        void onItemClick(int position);
    }

    private final List<ZYFreeAuditionsBean.DataBean> lessons;
    private final Context context;
    /**
     * Receives MSG_DOWNLOAD messages. Without it the download buttons do nothing.
     */
    private Handler handler;
    private AdapterItemClickListener listener;

    public VideoListAdapter(List<ZYFreeAuditionsBean.DataBean> lessons, Context context, LinearLayout layout) {
        this.lessons = lessons;
        this.context = context;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setOnItemClickListener(AdapterItemClickListener listener) {
        this.listener = listener;
    }

    /** Marks the lesson at position as the playing one. */
    public void setSelected(int position) {
        for (int i = 0; i < lessons.size(); i++) {
            lessons.get(i).setRecod(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_video_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final ZYFreeAuditionsBean.DataBean lesson = lessons.get(position);
        holder.name.setText(lesson.getLessonName());
        holder.name.setTextColor(context.getResources().getColor(lesson.isRecod() ? R.color.colorTheme : R.color.black));
        // The label follows isDowan, so a rebind after queuing shows "已加入缓存".
        holder.download.setText(lesson.isDowan() ? "已加入缓存" : "下载");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap without a handler changes nothing and leaves the flag unset, so a later
                // tap can still send the request.
                if (lesson.isDowan() || handler == null) {
                    return;
                }
                // The flag is set and the row redrawn before the message is sent, so the label
                // changes at once. The flag records only that the lesson was handed to the
                // handler.
                lesson.setDowan(true);
                notifyItemChanged(holder.getAdapterPosition());
                Message msg = handler.obtainMessage(ZYFreeAuditionsActivity.MSG_DOWNLOAD);
                Bundle data = new Bundle();
                data.putInt("server_id", lesson.getLessonId());
                // The exam id from UserSession is sent as a string, while the lesson id is sent as
                // an int.
                data.putString("examId", String.valueOf(UserSession.getExamId()));
                msg.setData(data);
                handler.sendMessage(msg);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Assumes the lesson list is non-null.
        return lessons.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView download;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvLessonName);
            download = itemView.findViewById(R.id.tvDownload);
        }
    }
}
