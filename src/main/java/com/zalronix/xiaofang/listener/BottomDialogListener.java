package com.zalronix.xiaofang.listener;

/**
 * A choice in a bottom dialog list: the item's name and id, and the dialog's position tag.
 */
public interface BottomDialogListener {
    void onItemSelected(String name, String id, int position);
}
