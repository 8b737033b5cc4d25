// Stand-in for the contrarywind wheel view's com.contrarywind.interfaces.IPickerViewData (not served).
package com.contrarywind.interfaces;

/**
 * An item that a wheel picker shows by its text.
 */
public interface IPickerViewData {

    String getPickerViewText();
}
