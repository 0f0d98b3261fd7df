/*
 * Holds typed references to the address-editing popup's views: the name, phone, province, city,
 * area and address fields, the default checkbox and the save text. inflate builds
 * R.layout.popup_address_edit and hands its root to bind. bind casts the root to LinearLayout and
 * lets the private constructor resolve each child through find. Every field is final and set once,
 * so a binding stays tied to the one view tree it was built from.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * View references for popup_address_edit.
 */
public final class PopupAddressEditBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EditText etName;

    public final EditText etPhone;

    public final EditText etProvince;

    public final EditText etCity;

    public final EditText etArea;

    public final EditText etAddress;

    public final CheckBox cbDefault;

    public final TextView tvSave;

    /**
     * Lookups run in field order, so when several views are missing the exception names the first
     * one, et_name before et_phone and so on.
     */
    private PopupAddressEditBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.etName = find(rootView, R.id.et_name);
        this.etPhone = find(rootView, R.id.et_phone);
        this.etProvince = find(rootView, R.id.et_province);
        this.etCity = find(rootView, R.id.et_city);
        this.etArea = find(rootView, R.id.et_area);
        this.etAddress = find(rootView, R.id.et_address);
        this.cbDefault = find(rootView, R.id.cb_default);
        this.tvSave = find(rootView, R.id.tv_save);
    }

    /**
     * Each view is looked up by its id; a missing one makes bind throw, naming it. The root must be a
     * LinearLayout.
     */
    public static PopupAddressEditBinding bind(View view) {
        return new PopupAddressEditBinding((LinearLayout) view);
    }

    /**
     * T is inferred from the field being assigned. A view found under the right id but of another
     * class therefore fails with a ClassCastException at the assignment, not with the missing-view
     * message.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }

    public static PopupAddressEditBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopupAddressEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params for the
        // root. The root is then added by hand only when attachToParent is true, which needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.popup_address_edit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
