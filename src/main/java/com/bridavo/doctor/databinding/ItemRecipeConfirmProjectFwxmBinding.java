/*
 * Wraps the item_recipe_confirm_project_fwxm layout in an object with one final field per view:
 * the LinearLayout root, the rvDrugs RecyclerView, and the tvExplanation and tvTypeName TextViews.
 * Instances come only from bind, called directly or through the inflate overloads, and it looks up
 * the same three IDs in the same order as the cy and yycl confirm bindings.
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

public final class ItemRecipeConfirmProjectFwxmBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvDrugs;
    public final TextView tvExplanation;
    public final TextView tvTypeName;

    private ItemRecipeConfirmProjectFwxmBinding(LinearLayout rootView, RecyclerView rvDrugs, TextView tvExplanation, TextView tvTypeName) {
        this.rootView = rootView;
        this.rvDrugs = rvDrugs;
        this.tvExplanation = tvExplanation;
        this.tvTypeName = tvTypeName;
    }

    public static ItemRecipeConfirmProjectFwxmBinding bind(View view) {
        // id tracks the ID being searched, so on a failed lookup the throw at the end names the
        // first child that was missing, e.g. tv_type_name when only that one is absent.
        int id = R.id.rv_drugs;
        RecyclerView rvDrugs = (RecyclerView) view.findViewById(id);
        if (rvDrugs != null) {
            id = R.id.tv_explanation;
            TextView tvExplanation = (TextView) view.findViewById(id);
            if (tvExplanation != null) {
                id = R.id.tv_type_name;
                TextView tvTypeName = (TextView) view.findViewById(id);
                if (tvTypeName != null) {
                    return new ItemRecipeConfirmProjectFwxmBinding((LinearLayout) view, rvDrugs, tvExplanation, tvTypeName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRecipeConfirmProjectFwxmBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A true attachToParent with a null viewGroup fails at addView with a NullPointerException;
     * the one-argument overload avoids this by always passing false.
     */
    public static ItemRecipeConfirmProjectFwxmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_recipe_confirm_project_fwxm, viewGroup, false);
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
