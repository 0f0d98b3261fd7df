/*
 * Binds adapter_hot_city, a LinearLayout root holding the single tv_city TextView. It offers
 * inflate for new trees and bind for existing ones.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterHotCityBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvCity;

    private AdapterHotCityBinding(LinearLayout rootView, TextView tvCity) {
        this.rootView = rootView;
        this.tvCity = tvCity;
    }

    public static AdapterHotCityBinding bind(View view) {
        // A null result throws with tv_city's resource name. The root is cast to LinearLayout only
        // after a successful lookup.
        TextView textView = (TextView) view.findViewById(R.id.tv_city);
        if (textView != null) {
            return new AdapterHotCityBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_city)));
    }

    public static AdapterHotCityBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are not applied against a parent.
        return inflate(layoutInflater, null, false);
    }

    public static AdapterHotCityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must be non-null, because the inflated view is
        // added with addView afterward.
        View inflate = layoutInflater.inflate(R.layout.adapter_hot_city, viewGroup, false);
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
