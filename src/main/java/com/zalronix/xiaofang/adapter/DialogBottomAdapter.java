/*
 * Feeds a ListView with items of any type, each shown as its String.valueOf text in the single
 * TextView of item_dialog_bottom.
 */
package com.zalronix.xiaofang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalronix.xiaofang.R;

import java.util.ArrayList;
import java.util.List;

public class DialogBottomAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * A raw List, so elements of any type are accepted; a null element shows as the text "null"
     * because String.valueOf is used.
     */
    private List items;

    public DialogBottomAdapter(ArrayList items, Activity mContext) {
        this.items = items;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the ListView asks getView and getItem for no
        // positions.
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
        convertView = inflater.inflate(R.layout.item_dialog_bottom, null);
        TextView textView = convertView.findViewById(R.id.item_dialog_bottom_tv);
        textView.setText(String.valueOf(items.get(position)));
        return convertView;
    }
}
