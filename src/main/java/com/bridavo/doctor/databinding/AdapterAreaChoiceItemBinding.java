/*
 * Binds a layout whose ConstraintLayout root holds a single text view, exposed as tvItemText.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterAreaChoiceItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvItemText;

    private AdapterAreaChoiceItemBinding(ConstraintLayout constraintLayout, TextView tvItemText) {
        this.rootView = constraintLayout;
        this.tvItemText = tvItemText;
    }

    /**
     * With only one required child no missingId variable is kept, and the exception message uses
     * the same ID that was just looked up. findViewById also checks the root view itself, so the
     * lookup covers the whole inflated tree.
     */
    public static AdapterAreaChoiceItemBinding bind(View view) {
        TextView tvItemText = (TextView) view.findViewById(R.id.tv_item_text);
        if (tvItemText != null) {
            return new AdapterAreaChoiceItemBinding((ConstraintLayout) view, tvItemText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_item_text)));
    }

    /**
     * Passes a null parent, so the inflater has no parent to build the root's layout params from
     * and nothing gets attached.
     */
    public static AdapterAreaChoiceItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdapterAreaChoiceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_area_choice_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
