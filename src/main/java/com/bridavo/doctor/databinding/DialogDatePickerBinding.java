/*
 * Inflates or wraps the dialog_date_picker layout and exposes five PickerView wheels, four
 * TextViews and a title view as final fields. Both inflate overloads end in bind, which resolves
 * every child by id and calls the private constructor only after all ten are found. A built
 * instance therefore never holds a null view. A layout lacking any listed id fails in bind with a
 * NullPointerException that names that id, and no partial binding is returned.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.widget.PickerView;

public final class DialogDatePickerBinding implements ViewBinding {
    /**
     * The layout's top view, which bind casts to LinearLayout, so the layout's root element must
     * be a LinearLayout or subclass.
     */
    private final LinearLayout rootView;

    public final PickerView dpvDay;

    public final PickerView dpvHour;

    public final PickerView dpvMinute;

    public final PickerView dpvMonth;

    public final PickerView dpvYear;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvHourUnit;

    public final TextView tvMinuteUnit;

    /**
     * Declared as View rather than TextView, so TextView methods are reachable through this field
     * only after a cast.
     */
    public final View tvTitle;

    private DialogDatePickerBinding(LinearLayout rootView, PickerView dpvDay, PickerView dpvHour,
            PickerView dpvMinute, PickerView dpvMonth, PickerView dpvYear, TextView tvCancel,
            TextView tvConfirm, TextView tvHourUnit, TextView tvMinuteUnit, View tvTitle) {
        this.rootView = rootView;
        this.dpvDay = dpvDay;
        this.dpvHour = dpvHour;
        this.dpvMinute = dpvMinute;
        this.dpvMonth = dpvMonth;
        this.dpvYear = dpvYear;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvHourUnit = tvHourUnit;
        this.tvMinuteUnit = tvMinuteUnit;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with attachToParent false, so the root is returned detached and without
     * layout params taken from any parent.
     */
    public static DialogDatePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, because attaching through it would return the
        // parent instead of the layout's own root. When attachToParent is true, the attach is done
        // by addView, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDatePickerBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing id is reported below.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return, leaving id at the
        // constant that failed. The checks run day, hour, minute, month, year, then the text
        // views. If both dpv_minute and tv_cancel are absent, the message names dpv_minute.
        missingId: {
            id = R.id.dpv_day;
            // findViewById searches rootView and its descendants. A view found under this id but
            // not a PickerView makes the assignment throw ClassCastException before the null check
            // is reached.
            PickerView dpvDay = rootView.findViewById(id);
            if (dpvDay == null) {
                break missingId;
            }

            id = R.id.dpv_hour;
            PickerView dpvHour = rootView.findViewById(id);
            if (dpvHour == null) {
                break missingId;
            }

            id = R.id.dpv_minute;
            PickerView dpvMinute = rootView.findViewById(id);
            if (dpvMinute == null) {
                break missingId;
            }

            id = R.id.dpv_month;
            PickerView dpvMonth = rootView.findViewById(id);
            if (dpvMonth == null) {
                break missingId;
            }

            id = R.id.dpv_year;
            PickerView dpvYear = rootView.findViewById(id);
            if (dpvYear == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_hour_unit;
            TextView tvHourUnit = rootView.findViewById(id);
            if (tvHourUnit == null) {
                break missingId;
            }

            id = R.id.tv_minute_unit;
            TextView tvMinuteUnit = rootView.findViewById(id);
            if (tvMinuteUnit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            View tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogDatePickerBinding((LinearLayout) rootView, dpvDay, dpvHour, dpvMinute,
                    dpvMonth, dpvYear, tvCancel, tvConfirm, tvHourUnit, tvMinuteUnit, tvTitle);
        }
        // getResourceName returns the "package:type/entry" form, so the message ends in ":id/"
        // followed by the missing entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
