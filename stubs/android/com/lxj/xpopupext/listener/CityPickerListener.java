// Stand-in for XPopupExt (com.lxj.xpopupext), which no served package provides: the picker popups' listener.
package com.lxj.xpopupext.listener;

public interface CityPickerListener {
    void onCancel();
}
