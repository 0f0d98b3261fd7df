/*
 * Binds the foot_view_zy_add_drug layout, whose root is a ConstraintLayout, to typed fields for an
 * edit box and two text views. inflate creates the view and hands it to bind. bind resolves the
 * three children by id and returns the holder only when all of them exist.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class FootViewZyAddDrugBinding implements ViewBinding {
    public final EditText etAddDrug;
    private final ConstraintLayout rootView;
    public final TextView tvPriceHint;
    public final TextView tvRecipeInvoke;

    private FootViewZyAddDrugBinding(ConstraintLayout rootView, EditText etAddDrug, TextView tvPriceHint, TextView tvRecipeInvoke) {
        this.rootView = rootView;
        this.etAddDrug = etAddDrug;
        this.tvPriceHint = tvPriceHint;
        this.tvRecipeInvoke = tvRecipeInvoke;
    }

    /**
     * Lookups run in the order et_add_drug, tv_price_hint, tv_recipe_invoke, and id is overwritten
     * before each one. So if only tv_recipe_invoke is absent, the message names that id. A root
     * that is not a ConstraintLayout throws ClassCastException, but only after all three children
     * are found.
     */
    public static FootViewZyAddDrugBinding bind(View view) {
        int id = R.id.et_add_drug;
        EditText etAddDrug = (EditText) view.findViewById(id);
        if (etAddDrug != null) {
            id = R.id.tv_price_hint;
            TextView tvPriceHint = (TextView) view.findViewById(id);
            if (tvPriceHint != null) {
                id = R.id.tv_recipe_invoke;
                TextView tvRecipeInvoke = (TextView) view.findViewById(id);
                if (tvRecipeInvoke != null) {
                    return new FootViewZyAddDrugBinding((ConstraintLayout) view, etAddDrug, tvPriceHint, tvRecipeInvoke);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FootViewZyAddDrugBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false in the inflater call so that bind receives the new layout root
     * rather than the parent. Attaching is done as a separate step.
     */
    public static FootViewZyAddDrugBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.foot_view_zy_add_drug, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // b.c0.a
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
