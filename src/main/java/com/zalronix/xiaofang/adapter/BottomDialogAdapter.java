/*
 * Backs a list of bottom-dialog choices. Each row shows one bean's name. A tap on the row hands
 * that bean's name and id to the listener, together with the fixed position value given at
 * construction. Rows are inflated fresh on every getView call.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.listener.BottomDialogListener;
import com.zalronix.xiaofang.httpbean.ZYDialogBottomBean;

import java.util.ArrayList;

public class BottomDialogAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<ZYDialogBottomBean> items;
    private final BottomDialogListener listener;
    /**
     * Fixed value supplied by the creator and echoed back on every selection. It is separate from
     * the row index that getView receives.
     */
    private final int position;

    /**
     * The list is untyped here and stored as given, so it must hold ZYDialogBottomBean items, or
     * reading a name in getView throws a ClassCastException.
     */
    public BottomDialogAdapter(Context context, ArrayList items, BottomDialogListener listener, int position) {
        this.listener = listener;
        this.context = context;
        this.items = items;
        this.position = position;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {


        return items.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call and convertView is never reused. With a null parent,
        // the root's XML layout params are not applied.
        convertView = inflater.inflate(R.layout.item_dialog_bottom, null);
        final BottomDialogViewHolder holder = new BottomDialogViewHolder(convertView);
        holder.nameText.setText(items.get(position).getName());
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter-level position is read through BottomDialogAdapter.this, because the
                // parameter named position shadows it here.
                listener.onItemSelected(items.get(position).getName(), items.get(position).getId(), BottomDialogAdapter.this.position);
            }
        });
        return convertView;
    }

    class BottomDialogViewHolder {
        TextView nameText;
        RelativeLayout itemLayout;

        BottomDialogViewHolder(View view) {
            nameText = view.findViewById(R.id.item_dialog_bottom_tv);

            itemLayout = view.findViewById(R.id.item_dialog_bottom);
        }
    }


}
