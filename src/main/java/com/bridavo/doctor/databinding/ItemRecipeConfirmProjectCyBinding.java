/*
 * Gives typed access to the views of the item_recipe_confirm_project_cy layout: a LinearLayout
 * root holding the rvDrugs list and the tvExplanation and tvTypeName labels. Both inflate
 * overloads end in bind, which finds every child once by ID and then either builds an instance
 * around them or throws, so an instance never holds a null view.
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

public final class ItemRecipeConfirmProjectCyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvDrugs;
    public final TextView tvExplanation;
    public final TextView tvTypeName;

    private ItemRecipeConfirmProjectCyBinding(LinearLayout rootView, RecyclerView rvDrugs, TextView tvExplanation, TextView tvTypeName) {
        this.rootView = rootView;
        this.rvDrugs = rvDrugs;
        this.tvExplanation = tvExplanation;
        this.tvTypeName = tvTypeName;
    }

    public static ItemRecipeConfirmProjectCyBinding bind(View view) {
        // The id variable is reassigned before each lookup, so a failed lookup leaves that child's
        // ID in place and the exception names it; with rv_drugs found but tv_explanation missing,
        // the message names tv_explanation.
        int id = R.id.rv_drugs;
        RecyclerView rvDrugs = (RecyclerView) view.findViewById(id);
        if (rvDrugs != null) {
            id = R.id.tv_explanation;
            TextView tvExplanation = (TextView) view.findViewById(id);
            if (tvExplanation != null) {
                id = R.id.tv_type_name;
                TextView tvTypeName = (TextView) view.findViewById(id);
                if (tvTypeName != null) {
                    return new ItemRecipeConfirmProjectCyBinding((LinearLayout) view, rvDrugs, tvExplanation, tvTypeName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRecipeConfirmProjectCyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRecipeConfirmProjectCyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout's own root and not the
        // parent; the parent only supplies layout params, and attaching is done by hand below.
        View root = layoutInflater.inflate(R.layout.item_recipe_confirm_project_cy, viewGroup, false);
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
