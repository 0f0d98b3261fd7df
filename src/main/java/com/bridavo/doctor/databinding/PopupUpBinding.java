/*
 * Binds the popup_up layout, a RelativeLayout holding three required buttons, into typed fields.
 * Callers either inflate the layout through inflate, which hands the new root to bind, or pass a
 * root they already have straight to bind. bind looks up each button by ID and stops at the first
 * one it cannot find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupUpBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; popLayout refers to this same object.
     */
    private final RelativeLayout rootView;

    public final Button btnCancel;

    public final Button btnSelectPhoto;

    public final Button btnTakePhoto;

    public final RelativeLayout popLayout;

    private PopupUpBinding(
            RelativeLayout rootView,
            Button btnCancel,
            Button btnSelectPhoto,
            Button btnTakePhoto,
            RelativeLayout popLayout) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSelectPhoto = btnSelectPhoto;
        this.btnTakePhoto = btnTakePhoto;
        this.popLayout = popLayout;
    }

    /**
     * Checks btn_cancel, btn_select_photo and btn_take_photo in that order, setting i before each
     * lookup so that on failure i holds the first missing ID. For example, if only btn_take_photo
     * is absent, i equals R.id.btn_take_photo and the message names that resource. The root must
     * be a RelativeLayout or the cast throws ClassCastException.
     */
    public static PopupUpBinding bind(View view) {
        int i = R.id.btn_cancel;
        Button button1 = (Button) view.findViewById(i);
        if (button1 != null) {
            i = R.id.btn_select_photo;
            Button button2 = (Button) view.findViewById(i);
            if (button2 != null) {
                i = R.id.btn_take_photo;
                Button button3 = (Button) view.findViewById(i);
                if (button3 != null) {
                    // The root layout doubles as the popup layout
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    return new PopupUpBinding(relativeLayout, button1, button2, button3, relativeLayout);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
    }

    public static PopupUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupUpBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout params; addView then
        // attaches by hand, which needs a non-null parent whenever attachToParent is true.
        View root =
                inflater.inflate(R.layout.popup_up, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
