/*
 * Binds popup_top_set, a LinearLayoutCompat root with one TextView, tvToTop, to a typed field.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupTopSetBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    
    public final TextView tvToTop;
    
    private PopupTopSetBinding(LinearLayoutCompat linearLayoutCompat, TextView textView) {
        this.rootView = linearLayoutCompat;
        this.tvToTop = textView;
    }
    
    /**
     * With a single child there is no running ID variable. A missing tv_to_top throws
     * NullPointerException naming that ID, and a root that is not a LinearLayoutCompat throws
     * ClassCastException.
     */
    public static PopupTopSetBinding bind(View view) {
        TextView textView = (TextView) view.findViewById(R.id.tv_to_top);
        if (textView != null) {
            return new PopupTopSetBinding((LinearLayoutCompat) view, textView);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_to_top)));
    }
    
    public static PopupTopSetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * The inflater is never asked to attach. When z is true the root is added to viewGroup here,
     * so viewGroup must not be null in that case.
     */
    public static PopupTopSetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_top_set, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
