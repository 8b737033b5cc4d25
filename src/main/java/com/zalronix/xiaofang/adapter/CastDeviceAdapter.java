/*
 * Lists Lelink cast targets in a RecyclerView. replaceDevices swaps the whole device list and
 * redraws it, and each row shows the device name in a fixed colour with its icon hidden. A tap
 * hands the row position and device to the DeviceSelectListener set through setListener. The
 * selected field is only stored and read back through its accessors, and binding never consults
 * it.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.listener.DeviceSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CastDeviceAdapter extends RecyclerView.Adapter {

    private LelinkServiceInfo selected;

    private Context context;

    /**
     * Created empty in the constructor and refilled in place by replaceDevices, so getDevices
     * hands out the same live list the adapter draws from.
     */
    private List<LelinkServiceInfo> devices;

    private DeviceSelectListener listener;

    public CastDeviceAdapter(Context context) {
        this.context = context;
        devices = new ArrayList<>();
    }

    public void setListener(DeviceSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Inflates against the parent without attaching, because RecyclerView attaches rows itself.
     */
    public CastDeviceHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_player_layout, parent, false);
        return new CastDeviceHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CastDeviceHolder) holder, position);
    }

    public void bindHolder(CastDeviceHolder holder, final int position) {
        final LelinkServiceInfo device = devices.get(position);
        // A null entry returns before binding, and the row keeps whatever text and listener it
        // already had.
        if (device == null) {
            return;
        }
        String name = device.getName();
        Log.e("touping", device.getIp());
        holder.nameView.setText(name);
        holder.nameView.setTextColor(context.getResources().getColor(R.color.address_button_red));
        // The listener field is read at click time, so a listener set after binding still gets
        // taps; position is the index captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onDeviceSelected(position, device);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    public void replaceDevices(List<LelinkServiceInfo> data) {
        // A null argument is ignored and the current devices stay; an empty list clears them. The
        // elements are copied into the adapter's own list, so later edits to the caller's list are
        // not seen until the next call.
        if (data != null) {
            devices.clear();
            devices.addAll(data);
            notifyDataSetChanged();
        }
    }

    public LelinkServiceInfo getSelected() {
        return selected;
    }

    public void setSelected(LelinkServiceInfo selected) {
        this.selected = selected;
    }

    public List<LelinkServiceInfo> getDevices() {
        if (devices == null) {
            devices = new ArrayList<>();
        }
        return devices;
    }

    class CastDeviceHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private ImageView iconView;
        TextView textView;

        public CastDeviceHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.player_item_text);
            iconView = itemView.findViewById(R.id.player_item_image);
            // The icon is hidden in every holder, so rows show only the device name.
            iconView.setVisibility(View.GONE);
        }

    }

}
