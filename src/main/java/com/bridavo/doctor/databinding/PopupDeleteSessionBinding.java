/*
 * Binds the popup_delete_session layout, whose LinearLayoutCompat root must contain the TextView
 * tv_delete; both inflate methods end in bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupDeleteSessionBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final TextView tvDelete;

    private PopupDeleteSessionBinding(LinearLayoutCompat rootView, TextView tvDelete) {
        this.rootView = rootView;
        this.tvDelete = tvDelete;
    }

    /**
     * A single lookup, so the message always names tv_delete. The root cast throws
     * ClassCastException if the view is not a LinearLayoutCompat.
     */
    public static PopupDeleteSessionBinding bind(View view) {
        TextView tvDelete = (TextView) view.findViewById(R.id.tv_delete);
        if (tvDelete != null) {
            return new PopupDeleteSessionBinding((LinearLayoutCompat) view, tvDelete);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_delete)));
    }

    /**
     * Same as calling the three-argument form with a null parent and false.
     */
    public static PopupDeleteSessionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached, then attaches to viewGroup when z is true; a bind failure after that
     * leaves the view attached.
     */
    public static PopupDeleteSessionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_delete_session, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
