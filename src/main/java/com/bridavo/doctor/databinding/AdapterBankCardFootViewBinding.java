/*
 * Binds a footer layout with a LinearLayout root and no required children, so bind only checks
 * that a view was given and casts it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

import java.util.Objects;

public final class AdapterBankCardFootViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    private AdapterBankCardFootViewBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * A null view fails here with a NullPointerException whose message is "rootView". A non-null
     * view that is not a LinearLayout fails in the cast below with ClassCastException.
     */
    public static AdapterBankCardFootViewBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new AdapterBankCardFootViewBinding((LinearLayout) view);
    }

    public static AdapterBankCardFootViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AdapterBankCardFootViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_bank_card_foot_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
