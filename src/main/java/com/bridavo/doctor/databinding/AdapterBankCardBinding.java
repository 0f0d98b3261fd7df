/*
 * Binds a bank-card row with a ConstraintLayout root and three text views for card name, card
 * number and an unbind control. Instances come only from bind, either called directly or from
 * inflate after the layout is created.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterBankCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvCardName;
    public final TextView tvCardNo;
    public final TextView tvUnbind;

    private AdapterBankCardBinding(ConstraintLayout constraintLayout, TextView tvCardName, TextView tvCardNo, TextView tvUnbind) {
        this.rootView = constraintLayout;
        this.tvCardName = tvCardName;
        this.tvCardNo = tvCardNo;
        this.tvUnbind = tvUnbind;
    }

    /**
     * Lookups go card name, then card number, then unbind, and the first null stops the chain with
     * that view's resource name in the NullPointerException message. For example, a layout missing
     * only tv_unbind passes two checks and fails naming tv_unbind.
     */
    public static AdapterBankCardBinding bind(View view) {
        int missingId = R.id.tv_card_name;
        TextView tvCardName = (TextView) view.findViewById(R.id.tv_card_name);
        if (tvCardName != null) {
            missingId = R.id.tv_card_no;
            TextView tvCardNo = (TextView) view.findViewById(R.id.tv_card_no);
            if (tvCardNo != null) {
                missingId = R.id.tv_unbind;
                TextView tvUnbind = (TextView) view.findViewById(R.id.tv_unbind);
                if (tvUnbind != null) {
                    return new AdapterBankCardBinding((ConstraintLayout) view, tvCardName, tvCardNo, tvUnbind);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static AdapterBankCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached and attaches by hand, so a true flag needs a non-null parent or addView
     * throws.
     */
    public static AdapterBankCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_bank_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
