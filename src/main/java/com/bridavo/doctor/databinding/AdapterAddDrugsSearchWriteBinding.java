/*
 * Wraps an inflated list-row layout that has a FrameLayout root and two text views, so callers can
 * reach the name and sales-price views without looking them up again. Both inflate overloads
 * create the row and pass it to bind, and bind can also be called on a view that is already
 * inflated. All three paths end in the same lookups and checks.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterAddDrugsSearchWriteBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tvName;
    public final TextView tvSalesPrice;

    private AdapterAddDrugsSearchWriteBinding(FrameLayout frameLayout, TextView tvName, TextView tvSalesPrice) {
        this.rootView = frameLayout;
        this.tvName = tvName;
        this.tvSalesPrice = tvSalesPrice;
    }

    /**
     * Looks up each child in a fixed order and updates missingId before every lookup, so the
     * exception names the first child that is absent. The root is cast to FrameLayout, so a layout
     * with a different root type fails with ClassCastException.
     */
    public static AdapterAddDrugsSearchWriteBinding bind(View view) {
        int missingId = R.id.tv_name;
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        if (tvName != null) {
            missingId = R.id.tv_sales_price;
            TextView tvSalesPrice = (TextView) view.findViewById(R.id.tv_sales_price);
            if (tvSalesPrice != null) {
                return new AdapterAddDrugsSearchWriteBinding((FrameLayout) view, tvName, tvSalesPrice);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static AdapterAddDrugsSearchWriteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AdapterAddDrugsSearchWriteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_add_drugs_search_write, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
