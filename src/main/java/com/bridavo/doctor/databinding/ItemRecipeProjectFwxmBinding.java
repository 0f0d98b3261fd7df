/*
 * Binds the item_recipe_project_fwxm layout, whose LinearLayout root holds the et_explanation
 * EditText, the rvDrugs list, and TextViews for the total amount, delete, edit, type change and
 * type name. It matches the cy project binding except that it has no ivAuditFee, and it looks up
 * the same seven IDs in the same order as the yycl project binding. Instances come only from bind,
 * which both inflate overloads call.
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

public final class ItemRecipeProjectFwxmBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etExplanation;
    public final RecyclerView rvDrugs;
    public final TextView tvAmountTotal;
    public final TextView tvDeleteRecipe;
    public final TextView tvEdit;
    public final TextView tvTypeChange;
    public final TextView tvTypeName;

    private ItemRecipeProjectFwxmBinding(LinearLayout rootView, EditText etExplanation, RecyclerView rvDrugs, TextView tvAmountTotal, TextView tvDeleteRecipe, TextView tvEdit, TextView tvTypeChange, TextView tvTypeName) {
        this.rootView = rootView;
        this.etExplanation = etExplanation;
        this.rvDrugs = rvDrugs;
        this.tvAmountTotal = tvAmountTotal;
        this.tvDeleteRecipe = tvDeleteRecipe;
        this.tvEdit = tvEdit;
        this.tvTypeChange = tvTypeChange;
        this.tvTypeName = tvTypeName;
    }

    public static ItemRecipeProjectFwxmBinding bind(View view) {
        // Lookups go et_explanation, rv_drugs, tv_amount_total, tv_delete_recipe, tv_edit,
        // tv_type_change, tv_type_name, and id always holds the one being searched. So with
        // tv_edit missing, the error names tv_edit and the last two IDs are never checked.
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
                                    return new ItemRecipeProjectFwxmBinding((LinearLayout) view, etExplanation, rvDrugs, tvAmountTotal, tvDeleteRecipe, tvEdit, tvTypeChange, tvTypeName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a null lookup reaches this line; the NullPointerException message is the fixed
        // prefix joined with the failing view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRecipeProjectFwxmBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If attachToParent is true, viewGroup must be non-null, or addView throws a
     * NullPointerException before bind runs.
     */
    public static ItemRecipeProjectFwxmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_recipe_project_fwxm, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root captured in the constructor, the same object bind received.
     */
    @Override // b.c0.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
