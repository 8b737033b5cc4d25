/*
 * RecyclerView adapter for the address list. Each row shows the name, the phone, and the province,
 * city and address, plus a default checkbox and edit and delete actions reported to an
 * AddressActionListener. The overrides hand off to the public createItemHolder and bindItem. The
 * list is held by reference, and getItemCount reads its size each time.
 */
package com.zalronix.xiaofang.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.httpbean.ZYGetAddressList;
import com.zalronix.xiaofang.listener.AddressActionListener;

import java.util.List;

public class ReceivingAddressAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Called without a null check on every click, so it must be set.
     */
    private final AddressActionListener listener;
    private final List<ZYGetAddressList.DataBean> addresses;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns an AddressViewHolder for every view
        // type.
        AddressViewHolder viewHolder = (AddressViewHolder) holder;
        bindItem(viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; there is a single row layout.
        return createItemHolder(parent, viewType);
    }

    public ReceivingAddressAdapter(Activity context, List<ZYGetAddressList.DataBean> mList,AddressActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.addresses = mList;
    }

    public AddressViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the inflater applies the item root's
        // XML layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_receiving_address, parent, false);
        return new AddressViewHolder(view);
    }

    public void bindItem(final AddressViewHolder holder, final int position) {
        holder.nameView.setText(addresses.get(position).getXingMing());
        holder.phoneView.setText(addresses.get(position).getMobile());
        // The parts are joined with no separator, so province A, city B and address C show as ABC.
        holder.addressView.setText(addresses.get(position).getProvince() + addresses.get(position).getCity() + addresses.get(position).getAddress());
        // IsDefault is compared to the exact strings "False" and "True". Any other value leaves
        // the checkbox and label as they were, and null throws here.
        // A recycled row's old listener must not fire while the row is reset.
        holder.defaultCheckBox.setOnCheckedChangeListener(null);
        if (addresses.get(position).getIsDefault().equals("False")) {
            holder.defaultText.setText("设为默认");
            holder.defaultCheckBox.setChecked(false);
            holder.defaultCheckBox.setEnabled(true);
        } else if (addresses.get(position).getIsDefault().equals("True")) {
            holder.defaultText.setText("默认地址");
            holder.defaultCheckBox.setChecked(true);
            holder.defaultCheckBox.setEnabled(false);
        }
        // Reports the row's table id together with the position captured at this bind.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(addresses.get(position).getTableId(),position);
            }
        });
        // Attached only after setChecked above, so resetting the box during binding does not fire
        // it; only user changes do. Checking sends "1" and unchecking sends "0". A default row's
        // box is disabled, so it cannot be unchecked from the row.
        holder.defaultCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The label changes at once, before the listener acts on the change.
                    holder.defaultText.setText("默认地址");
                    listener.setDefault(addresses.get(position).getTableId(),"1");
                } else {
                    holder.defaultText.setText("设为默认");
                    listener.setDefault(addresses.get(position).getTableId(),"0");
                }
            }
        });
        holder.editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit passes only the bound position, not the table id.
                listener.onEdit(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions.
        return position;
    }

    /**
     * Holds the views of item_receiving_address, looked up once per created holder.
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView phoneView;
        TextView addressView;
        TextView defaultText;
        TextView editView;
        TextView deleteView;
        CheckBox defaultCheckBox;
        LinearLayout itemLayout;

        public AddressViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.item_receiving_address_name);
            phoneView = view.findViewById(R.id.item_receiving_address_phone);
            addressView = view.findViewById(R.id.item_receiving_address);
            defaultText = view.findViewById(R.id.item_receiving_address_is);
            editView = view.findViewById(R.id.item_receiving_address_edit);
            deleteView = view.findViewById(R.id.item_receiving_address_delete);
            defaultCheckBox = view.findViewById(R.id.item_receiving_address_cb);
            itemLayout = view.findViewById(R.id.item_receiving_address_layout);
        }
    }

}
