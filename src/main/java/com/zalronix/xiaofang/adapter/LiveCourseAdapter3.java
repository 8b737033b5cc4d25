/*
 * Supplies RecyclerView rows for a list of APIKeChengAllListBean courses by inflating
 * item_live_room for each row and counting the course list. LiveViewHolder looks up each row's
 * text views and a nested RecyclerView. The course list is kept by reference, and a click listener
 * can be stored through setListener.
 */
package com.zalronix.xiaofang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.httpbean.APIKeChengAllListBean;

import java.util.List;

public class LiveCourseAdapter3 extends RecyclerView.Adapter {

    private Context context;
    private List<APIKeChengAllListBean> courses;

    public LiveCourseAdapter3(Context context, List<APIKeChengAllListBean> courses) {
        this.context = context;
        this.courses = courses;
    }

    /**
     * Public, so it can also be assigned directly instead of through setListener.
     */
    public OnLiveItemClickListener listener;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders here.
        bindHolder((LiveViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public LiveViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the inflater applies the item root's
        // XML layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_room, parent, false);
        return new LiveViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    public void bindHolder(LiveViewHolder holder, final int position) {
    }

    @Override
    public int getItemCount() {
        // Read from the constructor's list on each call, so the count follows changes to that list
        // once the adapter is notified.
        return courses.size();
    }

    private String extractFirstWord(String keChFL) {
        if (!TextUtils.isEmpty(keChFL) && keChFL.indexOf(" ") != -1) {
            return keChFL.substring(0, keChFL.indexOf(" "));
        } else {
            return null;
        }
    }


    class LiveViewHolder extends RecyclerView.ViewHolder {

        TextView nameText, priceText, timeText, signupText, purchaseText;
        RecyclerView recyclerView;

        public LiveViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.live_tanCanName_text);
            priceText = view.findViewById(R.id.live_price_text);
            timeText = view.findViewById(R.id.live_time_text);
            signupText = view.findViewById(R.id.live_baoming_text);
            // A nested RecyclerView inside each row.
            recyclerView = view.findViewById(R.id.live_recycelerview);
            purchaseText = view.findViewById(R.id.live_purchase_text);
        }
    }

    public void setListener(OnLiveItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnLiveItemClickListener {
        void onItemClick(int position);
    }
}
