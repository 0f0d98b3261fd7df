/*
 * Binds the item_recipe_confirm_project_zy layout, which has the three views of the cy, fwxm and
 * yycl confirm layouts plus four more TextViews: tvContraindications, tvMedicationTime,
 * tvProcessMethod and tvUsageDosage. bind walks all seven children in a fixed order, with each
 * nested check guarding the next, and builds the instance only when every lookup succeeds; both
 * inflate overloads end in that same bind call.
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

public final class ItemRecipeConfirmProjectZyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvDrugs;
    public final TextView tvContraindications;
    public final TextView tvExplanation;
    public final TextView tvMedicationTime;
    public final TextView tvProcessMethod;
    public final TextView tvTypeName;
    public final TextView tvUsageDosage;

    private ItemRecipeConfirmProjectZyBinding(LinearLayout rootView, RecyclerView rvDrugs, TextView tvContraindications, TextView tvExplanation, TextView tvMedicationTime, TextView tvProcessMethod, TextView tvTypeName, TextView tvUsageDosage) {
        this.rootView = rootView;
        this.rvDrugs = rvDrugs;
        this.tvContraindications = tvContraindications;
        this.tvExplanation = tvExplanation;
        this.tvMedicationTime = tvMedicationTime;
        this.tvProcessMethod = tvProcessMethod;
        this.tvTypeName = tvTypeName;
        this.tvUsageDosage = tvUsageDosage;
    }

    public static ItemRecipeConfirmProjectZyBinding bind(View view) {
        // Lookups run in the order rv_drugs, tvContraindications, tv_explanation,
        // tvMedicationTime, tvProcessMethod, tv_type_name, tvUsageDosage, and id is overwritten at
        // each step. So if tvProcessMethod is the first one missing, the error names
        // tvProcessMethod even when later views are absent too.
        int id = R.id.rv_drugs;
        RecyclerView rvDrugs = (RecyclerView) view.findViewById(id);
        if (rvDrugs != null) {
            id = R.id.tvContraindications;
            TextView tvContraindications = (TextView) view.findViewById(id);
            if (tvContraindications != null) {
                id = R.id.tv_explanation;
                TextView tvExplanation = (TextView) view.findViewById(id);
                if (tvExplanation != null) {
                    id = R.id.tvMedicationTime;
                    TextView tvMedicationTime = (TextView) view.findViewById(id);
                    if (tvMedicationTime != null) {
                        id = R.id.tvProcessMethod;
                        TextView tvProcessMethod = (TextView) view.findViewById(id);
                        if (tvProcessMethod != null) {
                            id = R.id.tv_type_name;
                            TextView tvTypeName = (TextView) view.findViewById(id);
                            if (tvTypeName != null) {
                                id = R.id.tvUsageDosage;
                                TextView tvUsageDosage = (TextView) view.findViewById(id);
                                if (tvUsageDosage != null) {
                                    // The six TextView arguments share one type, so the compiler
                                    // would not catch two of them swapped; their order must match
                                    // the constructor's parameters.
                                    return new ItemRecipeConfirmProjectZyBinding((LinearLayout) view, rvDrugs, tvContraindications, tvExplanation, tvMedicationTime, tvProcessMethod, tvTypeName, tvUsageDosage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRecipeConfirmProjectZyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRecipeConfirmProjectZyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, is used only for layout params here; attaching is a separate
        // addView step, so the returned root is the inflated LinearLayout, not the parent.
        View root = layoutInflater.inflate(R.layout.item_recipe_confirm_project_zy, viewGroup, false);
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
