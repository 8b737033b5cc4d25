/*
 * Shows a column of string labels in which each label equal to the selected value is drawn larger
 * and in a different colour. setSelected stores the new value and redraws the list. Matching
 * compares text, so duplicate labels are highlighted together.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalronix.xiaofang.R;

import java.util.List;

public class QuestionColumnAdapter extends BaseAdapter {
    private List<String> items;
    private Context context;
    private String selected;

    public QuestionColumnAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.question_buttom_column_item, null);
        }
        TextView textView = convertView.findViewById(R.id.tv_title);
        // TextUtils.equals treats two nulls as equal, so a null item is highlighted while nothing
        // is selected.
        if (TextUtils.equals(selected, items.get(position))) {
            textView.setTextColor(Color.parseColor("#FE7A36"));
            // The one-argument setTextSize takes scaled pixels, so the selected label is 18sp
            // against 14sp for the others.
            textView.setTextSize(18);
        } else {
            textView.setTextColor(Color.parseColor("#ff757575"));
            textView.setTextSize(14);
        }
        textView.setText(items.get(position));
        return convertView;
    }

    public void setSelected(String selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }
}
