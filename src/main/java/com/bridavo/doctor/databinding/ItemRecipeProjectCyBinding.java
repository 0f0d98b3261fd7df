/*
 * Binds the editable item_recipe_project_cy layout: an EditText for the explanation, an ImageView
 * ivAuditFee, the rvDrugs list, and five TextViews for the total amount, delete, edit, type change
 * and type name. It carries the same views as the fwxm and yycl project bindings plus ivAuditFee.
 * bind finds all eight children in sequence and builds the instance only when none is missing; the
 * inflate overloads reach the same bind after inflating the layout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ItemRecipeProjectCyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etExplanation;
    public final ImageView ivAuditFee;
    public final RecyclerView rvDrugs;
    public final TextView tvAmountTotal;
    public final TextView tvDeleteRecipe;
    public final TextView tvEdit;
    public final TextView tvTypeChange;
    public final TextView tvTypeName;

    private ItemRecipeProjectCyBinding(LinearLayout rootView, EditText etExplanation, ImageView ivAuditFee, RecyclerView rvDrugs, TextView tvAmountTotal, TextView tvDeleteRecipe, TextView tvEdit, TextView tvTypeChange, TextView tvTypeName) {
        this.rootView = rootView;
        this.etExplanation = etExplanation;
        this.ivAuditFee = ivAuditFee;
        this.rvDrugs = rvDrugs;
        this.tvAmountTotal = tvAmountTotal;
        this.tvDeleteRecipe = tvDeleteRecipe;
        this.tvEdit = tvEdit;
        this.tvTypeChange = tvTypeChange;
        this.tvTypeName = tvTypeName;
    }

    public static ItemRecipeProjectCyBinding bind(View view) {
        // Eight lookups run in the order et_explanation, iv_audit_fee, rv_drugs, tv_amount_total,
        // tv_delete_recipe, tv_edit, tv_type_change, tv_type_name, and each reassigns id first. A
        // layout that lacks only iv_audit_fee therefore fails with a message naming iv_audit_fee
        // once et_explanation is found.
        int id = R.id.et_explanation;
        EditText etExplanation = (EditText) view.findViewById(id);
        if (etExplanation != null) {
            id = R.id.iv_audit_fee;
            // The cast ties iv_audit_fee to ImageView; if the layout puts that ID on another
            // widget type, bind throws ClassCastException and not the missing-view error.
            ImageView ivAuditFee = (ImageView) view.findViewById(id);
            if (ivAuditFee != null) {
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
                                        // The five TextView arguments share one type, so their
                                        // order must be matched to the constructor's parameters by
                                        // hand; a swap would compile and bind the wrong label.
                                        return new ItemRecipeProjectCyBinding((LinearLayout) view, etExplanation, ivAuditFee, rvDrugs, tvAmountTotal, tvDeleteRecipe, tvEdit, tvTypeChange, tvTypeName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRecipeProjectCyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRecipeProjectCyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes the return value the inflated row and not the
        // parent, which bind needs because it searches and casts that view.
        View root = layoutInflater.inflate(R.layout.item_recipe_project_cy, viewGroup, false);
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
