/*
 * Maps the item_recipe_project_yycl layout onto final fields for its LinearLayout root, the
 * et_explanation EditText, the rvDrugs RecyclerView, and five TextViews for the total amount,
 * delete, edit, type change and type name. Its lookups match the fwxm project binding ID for ID,
 * and unlike the cy project binding it has no ivAuditFee. The two inflate overloads build the view
 * tree and pass it to bind, which either returns a complete instance or throws.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ItemRecipeProjectYyclBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etExplanation;
    public final RecyclerView rvDrugs;
    public final TextView tvAmountTotal;
    public final TextView tvDeleteRecipe;
    public final TextView tvEdit;
    public final TextView tvTypeChange;
    public final TextView tvTypeName;

    private ItemRecipeProjectYyclBinding(LinearLayout rootView, EditText etExplanation, RecyclerView rvDrugs, TextView tvAmountTotal, TextView tvDeleteRecipe, TextView tvEdit, TextView tvTypeChange, TextView tvTypeName) {
        this.rootView = rootView;
        this.etExplanation = etExplanation;
        this.rvDrugs = rvDrugs;
        this.tvAmountTotal = tvAmountTotal;
        this.tvDeleteRecipe = tvDeleteRecipe;
        this.tvEdit = tvEdit;
        this.tvTypeChange = tvTypeChange;
        this.tvTypeName = tvTypeName;
    }

    public static ItemRecipeProjectYyclBinding bind(View view) {
        // The nested checks stop at the first null, and id, reassigned before each search, keeps
        // that child's ID. If tv_amount_total is absent, the four later lookups are skipped and
        // the message names tv_amount_total.
        int id = R.id.et_explanation;
        EditText etExplanation = (EditText) view.findViewById(id);
        if (etExplanation != null) {
            id = R.id.rv_drugs;
            RecyclerView rvDrugs = (RecyclerView) view.findViewById(id);
            if (rvDrugs != null) {
                id = R.id.tv_amount_total;
                TextView tvAmountTotal = (TextView) view.findViewById(id);
                if (tvAmountTotal != null) {
                    id = R.id.tv_delete_recipe;
                    TextView tvDeleteRecipe = (TextView) view.findViewById(id);
                    if (tvDeleteRecipe != null) {
                        id = R.id.tv_edit;
                        TextView tvEdit = (TextView) view.findViewById(id);
                        if (tvEdit != null) {
                            id = R.id.tv_type_change;
                            TextView tvTypeChange = (TextView) view.findViewById(id);
                            if (tvTypeChange != null) {
                                id = R.id.tv_type_name;
                                TextView tvTypeName = (TextView) view.findViewById(id);
                                if (tvTypeName != null) {
                                    // view is cast to LinearLayout only here, after all seven
                                    // children were found, so a root of another type gives
                                    // ClassCastException and not the missing-view error.
                                    return new ItemRecipeProjectYyclBinding((LinearLayout) view, etExplanation, rvDrugs, tvAmountTotal, tvDeleteRecipe, tvEdit, tvTypeChange, tvTypeName);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRecipeProjectYyclBinding inflate(LayoutInflater layoutInflater) {
        // Passing a null parent leaves LayoutInflater with no parent to create layout params from,
        // so the root's layout_ attributes from the XML are dropped.
        return inflate(layoutInflater, null, false);
    }

    public static ItemRecipeProjectYyclBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_recipe_project_yycl, viewGroup, false);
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
