// Stand-in for XPopupExt (com.lxj.xpopupext), which no served package provides.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

/** Told the date picked (confirm), each date the wheels turn to, and a cancel. */
public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);

    void onCancel();
}
