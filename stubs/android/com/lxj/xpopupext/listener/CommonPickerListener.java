// Stand-in for XPopup's picker extension (com.lxj.xpopupext), which no served package provides.
package com.lxj.xpopupext.listener;

/** The answer of a one-column picker: the row chosen, or cancel. */
public interface CommonPickerListener {
    void onItemSelected(int index, String data);

    void onCancel();
}
