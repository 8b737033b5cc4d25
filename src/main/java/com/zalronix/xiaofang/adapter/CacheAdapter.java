/*
 * Lists cached items with a title, a size and a watched status read through SpUtils, and in edit
 * mode shows a checkbox per row whose selection is kept as item ids. The checkedIds list is the
 * shared state: checkbox listeners add and remove ids, setEditable and replaceCheckedIds reset it,
 * and each checkbox change reports the new count to the listener. A listener must be set before
 * any checkbox is toggled, since the callback calls it without a check.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.service.CacheItem;
import com.zalronix.xiaofang.utils.SpUtils;

import java.util.ArrayList;

public class CacheAdapter extends BaseAdapter {


    private Context context;
    private ArrayList<CacheItem> items;
    private LayoutInflater inflater;
    /**
     * Holder of the row being bound. It is a field reused across getView calls and replaced on
     * each call, so it only refers to the current row while getView runs.
     */
    private CacheViewHolder holder = null;
    private boolean editable;
    /**
     * Ids of the checked items, matched against CacheItem.id. The checkbox path never adds an id
     * twice because it checks for it first.
     */
    private ArrayList<Integer> checkedIds = new ArrayList<>();
    public OnCountChangedListener listener;

    public CacheAdapter(ArrayList<CacheItem> items2, Context context) {
        this.context = context;
        // A null or empty list is replaced by a new empty one, so getCount never reads null. A
        // non-empty list is kept as the same object.
        if (items2 != null && !items2.isEmpty()) {
            this.items = items2;
        } else {
            this.items = new ArrayList<>();
        }
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        return this.items.size();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int index) {
        return this.items.get(index);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Views are inflated and looked up only for a new row. Otherwise the holder stored in the
        // view's tag is reused.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.item_cache_done, null);
            this.holder = new CacheViewHolder();
            this.holder.checkBox = convertView.findViewById(R.id.cache_check);
            this.holder.sizeText = convertView.findViewById(R.id.Download_failure);
            this.holder.statusText = convertView.findViewById(R.id.file_currentSize);
            this.holder.progressBar = convertView.findViewById(R.id.pb_progressbar);
            this.holder.titleText = convertView.findViewById(R.id.cache_title);
            convertView.setTag(this.holder);
        } else {
            this.holder = (CacheViewHolder) convertView.getTag();
        }
        long fileSize = items.get(position).fileSize;
        // A size of 0 clears the label. Float division keeps fractions, e.g. 1572864 bytes / 1024
        // / 1024 = 1.5, shown as "大小：1.5M".
        if (fileSize != 0L){
            holder.sizeText.setText("大小："+fileSize / 1024f / 1024f +"M");
        } else {
            holder.sizeText.setText("");
        }
        // Values are read through SpUtils with the given defaults. The watched flag is keyed by
        // the item's watchedKey, the progress by its title, and the total by "--" plus the title.
        Boolean watched = (Boolean) SpUtils.get(context, items.get(position).watchedKey,false);//判断是否已观看
        if (watched){
            int watchedProgress=(Integer) SpUtils.get(context, items.get(position).title, 0);
            if (watchedProgress>0){
                int progress=(Integer) SpUtils.get(context, items.get(position).title, 0);
                int totalProgress=(Integer) SpUtils.get(context, "--"+items.get(position).title, 0);
                if (totalProgress!=0){
                    // Integer percentage, truncated: progress 30 of total 120 gives 30*100/120 =
                    // 25, shown as "已观看25%". A zero total falls back to the plain label, so no
                    // division by zero occurs.
                    holder.statusText.setText("已观看"+progress*100/totalProgress+"%");
                }else{
                    holder.statusText.setText("已观看");
                }

            }else{
                holder.statusText.setText("已观看");
            }
        }else {
            holder.statusText.setText("未观看");
        }

        if (this.items != null && this.items.size() > 0) {
            this.holder.titleText.setText(this.items.get(position).title);
            // Checkboxes appear only in edit mode, which setEditable switches.
            if (this.editable) {
                this.holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                this.holder.checkBox.setVisibility(View.GONE);
            }
            int id = this.items.get(position).id;
            // The checkbox takes the item's id, so the shared listener below can tell which item a
            // button belongs to from the button itself.
            this.holder.checkBox.setId(id);
            // Checked state comes from checkedIds, not from the recycled view, so a reused row
            // shows this item's state.
            if (this.checkedIds.contains(id)) {
                this.holder.checkBox.setChecked(true);
            } else {
                this.holder.checkBox.setChecked(false);
            }
            this.holder.checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        if (CacheAdapter.this.checkedIds.contains(compoundButton.getId())) return;
                        CacheAdapter.this.checkedIds.add(compoundButton.getId());
                    } else {
                        // Integer.valueOf makes this remove the id by value. remove(int) would
                        // treat it as an index instead.
                        CacheAdapter.this.checkedIds.remove(Integer.valueOf(compoundButton.getId()));
                    }
                    // This can also fire while binding, when setChecked flips a recycled row that
                    // still carries an earlier listener.
                    listener.onCountChanged(CacheAdapter.this.checkedIds.size());
                }
            });
        }
        return convertView;
    }

    /**
     * Same null-or-empty rule as the constructor. No redraw follows, so the list shows new items
     * only after notifyDataSetChanged.
     */
    public void setItems(ArrayList<CacheItem> items2) {
        if (items2 != null && !items2.isEmpty()) {
            this.items = items2;
        } else {
            this.items = new ArrayList<>();
        }
    }

    private class CacheViewHolder {
        public TextView statusText;
        public TextView sizeText;
        public CheckBox checkBox;
        public ProgressBar progressBar;
        public TextView titleText;
    }

    /**
     * Clears the selection and, when add is true, copies in the given ids. It neither redraws nor
     * calls the count listener.
     */
    public void replaceCheckedIds(ArrayList<Integer> checkedIds2, boolean add) {
        this.checkedIds.clear();
        if (add) {
            this.checkedIds.addAll(checkedIds2);
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // Switching mode in either direction drops the selection, then redraws so the checkboxes
        // show or hide.
        this.checkedIds.clear();
        notifyDataSetChanged();
    }

    public boolean isEditable() {
        return this.editable;
    }

    /**
     * Returns the live list, not a copy, so callers see and can change the adapter's selection.
     */
    public ArrayList<Integer> getCheckedIds() {
        return this.checkedIds;
    }

    public void setCheckedIds(ArrayList<Integer> checkedIds) {
        // Keeps the caller's list object itself, so later checkbox changes write into it.
        this.checkedIds = checkedIds;
    }

    public interface OnCountChangedListener {
        void onCountChanged(int count);
    }

    public void setListener(OnCountChangedListener listener) {
        this.listener = listener;
    }

}
