/*
 * Resolves the views of the item_recipe_confirm_project_yycl layout into final fields: the root
 * LinearLayout, the rvDrugs RecyclerView, and the tvExplanation and tvTypeName TextViews. The
 * inflate overloads create the view tree and pass its root to bind, which checks each child in
 * turn and constructs the instance only when all three exist.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ItemRecipeConfirmProjectYyclBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvDrugs;
    public final TextView tvExplanation;
    public final TextView tvTypeName;

    private ItemRecipeConfirmProjectYyclBinding(LinearLayout rootView, RecyclerView rvDrugs, TextView tvExplanation, TextView tvTypeName) {
        this.rootView = rootView;
        this.rvDrugs = rvDrugs;
        this.tvExplanation = tvExplanation;
        this.tvTypeName = tvTypeName;
    }

    /**
     * Children are found with findViewById in a fixed order, and the search stops at the first
     * null; a view whose ID matches but whose class differs fails on the cast with
     * ClassCastException instead.
     */
    public static ItemRecipeConfirmProjectYyclBinding bind(View view) {
        int id = R.id.rv_drugs;
        RecyclerView rvDrugs = (RecyclerView) view.findViewById(id);
        if (rvDrugs != null) {
            id = R.id.tv_explanation;
            TextView tvExplanation = (TextView) view.findViewById(id);
            if (tvExplanation != null) {
                id = R.id.tv_type_name;
                TextView tvTypeName = (TextView) view.findViewById(id);
                if (tvTypeName != null) {
                    // The root is cast only after every child is found, so a root that is not a
                    // LinearLayout surfaces as ClassCastException here, not as the missing-view
                    // error.
                    return new ItemRecipeConfirmProjectYyclBinding((LinearLayout) view, rvDrugs, tvExplanation, tvTypeName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRecipeConfirmProjectYyclBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRecipeConfirmProjectYyclBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_recipe_confirm_project_yycl, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // b.c0.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
