// Stand-in for XPopupExt (com.lxj.xpopupext), which no served package provides.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;

/**
 * A bottom popup to pick a date (year, month, day) within a range: 取消 and 确定 above a date picker;
 * 确定 hands the date to the listener and closes the popup.
 */
public class TimePickerPopup extends BottomPopupView {

    public enum Mode {
        YMD, YMDHM, YMDHMS, HMS, HM
    }

    private Calendar start;
    private Calendar end;
    private Calendar date = Calendar.getInstance();
    /**
     * The mode is kept but never read: the popup shows only a year-month-day DatePicker for every
     * mode, unlike XPopupExt, which adds hour, minute and second wheels for modes such as YMDHM.
     */
    private Mode mode = Mode.YMD;
    private TimePickerListener listener;
    private DatePicker picker;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setDateRange(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        if (date != null) this.date = date;
        return this;
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(getContext());
        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        TextView confirm = new TextView(getContext());
        confirm.setText("确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        content.addView(bar);
        picker = new DatePicker(getContext());
        if (start != null) picker.setMinDate(start.getTimeInMillis());
        if (end != null) picker.setMaxDate(end.getTimeInMillis());
        picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), (view, year, month, day) -> {
            if (listener != null) listener.onTimeChanged(picked().getTime());
        });
        content.addView(picker);
        ((android.view.ViewGroup) getPopupContentView()).addView(content);
        cancel.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            if (listener != null) listener.onTimeConfirm(picked().getTime(), v);
            dismiss();
        });
    }

    private Calendar picked() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time of day, so the result always has hour, minute and second at
        // zero, whatever the mode.
        calendar.clear();
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return calendar;
    }
}
