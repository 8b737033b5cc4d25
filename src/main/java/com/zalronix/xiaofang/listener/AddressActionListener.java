package com.zalronix.xiaofang.listener;

/**
 * Row actions of the address list.
 */
public interface AddressActionListener {
    void onDelete(String tableId, int position);

    void setDefault(String tableId, String isDefault);

    void onEdit(int position);
}
