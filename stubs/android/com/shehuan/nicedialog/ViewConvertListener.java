// Stand-in for NiceDialog's com.shehuan.nicedialog.ViewConvertListener (not served).
package com.shehuan.nicedialog;

/**
 * Fills in a NiceDialog's views once its layout is inflated.
 */
public abstract class ViewConvertListener {

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
