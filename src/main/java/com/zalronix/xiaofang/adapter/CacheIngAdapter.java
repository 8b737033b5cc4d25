/*
 * Adapts a DownloadDao cursor. Each row is turned into a CacheItem through DownloadDao.read and
 * shows its title, progress bar, state text and size. Tapping the state text sends
 * MSG_TOGGLE_DOWNLOAD with the item's server id to the handler; the adapter itself never changes a
 * download's state. In edit mode the checkboxes appear, selectedIds records the checked server
 * ids, and every check change reports the new count to selectionListener.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CursorAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.ZYDownIngActivity;
import com.zalronix.xiaofang.service.CacheItem;
import com.zalronix.xiaofang.service.DownloadDao;

import java.util.ArrayList;

/**
 * The unfinished downloads of a DownloadDao cursor, with their progress. A tap on a row's state
 * asks the handler to pause or go on; in edit mode rows are picked by server id.
 */
public class CacheIngAdapter extends CursorAdapter {

    /**
     * Receives the number of selected ids after each checkbox change made by the user.
     */
    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    private Handler handler;
    private SelectionListener selectionListener;
    private boolean editMode;
    /**
     * Holds server ids, not row positions. Removal goes through Integer.valueOf so that an element
     * is removed by value rather than by index.
     */
    private ArrayList<Integer> selectedIds = new ArrayList<>();

    public CacheIngAdapter(Context context, Cursor cursor) {
        // Passing false turns off automatic requery, so the owner has to supply new cursors
        // itself.
        super(context, cursor, false);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /** Either way the selection is dropped. */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        selectedIds.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the selection rather than merging with it: add false empties it, and add true makes
     * it exactly ids. This fits select-all and select-none.
     */
    public void setSelection(ArrayList<Integer> ids, boolean add) {
        selectedIds.clear();
        if (add) {
            selectedIds.addAll(ids);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes the caller makes to it change the adapter's selection.
     */
    public ArrayList<Integer> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later checkbox changes modify that list.
     */
    public void setSelectedIds(ArrayList<Integer> ids) {
        selectedIds = ids;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        // Returns a CacheItem read from the row, or null when the base class yields no cursor.
        Cursor cursor = (Cursor) super.getItem(position);
        return cursor == null ? null : DownloadDao.read(cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_cache_done, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final CacheItem item = DownloadDao.read(cursor);
        ((TextView) view.findViewById(R.id.cache_title)).setText(item.title);
        ((ProgressBar) view.findViewById(R.id.pb_progressbar)).setProgress(item.progress);
        TextView state = view.findViewById(R.id.file_currentSize);
        // State 1 reads, for example, "正在下载 42%". STATE_WAITING reads "等待中", and any other state
        // reads "已暂停". The next line shows fileSize in megabytes with one decimal, so 5242880
        // becomes "5.0M".
        state.setText(item.state == 1 ? "正在下载 " + item.progress + "%" : item.state == ZYDownIngActivity.STATE_WAITING ? "等待中" : "已暂停");
        ((TextView) view.findViewById(R.id.Download_failure)).setText(String.format("%.1fM", item.fileSize / 1024f / 1024f));
        state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a handler the tap is ignored.
                if (handler != null) {
                    Message msg = handler.obtainMessage(ZYDownIngActivity.MSG_TOGGLE_DOWNLOAD);
                    Bundle bundle = new Bundle();
                    bundle.putInt("server_id", item.serverId);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                }
            }
        });
        CheckBox check = view.findViewById(R.id.cache_check);
        // The old listener is removed before setChecked, because a recycled row still carries the
        // listener of the item it showed before, and that listener would otherwise change the
        // selection.
        check.setOnCheckedChangeListener(null);
        check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // contains compares boxed Integers by value, so the row is checked exactly when its server
        // id is selected.
        check.setChecked(selectedIds.contains(item.serverId));
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Removing before adding keeps each id at most once, even if the same check state
                // is reported twice.
                selectedIds.remove(Integer.valueOf(item.serverId));
                if (checked) {
                    selectedIds.add(item.serverId);
                }
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged(selectedIds.size());
                }
            }
        });
    }
}
