/*
 * Binds a LinearLayout layout that holds two EditTexts, four ImageViews and six TextViews. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks each child up in a
 * fixed nested order and, at the first null, throws a NullPointerException naming that id. A
 * binding therefore exists only when all twelve children were found, and callers read them through
 * the public final fields.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class HeadviewDrugUsedXiBinding implements ViewBinding {
    /**
     * The two EditTexts. bind checks et_single_count first, so its absence is reported before any
     * other child's.
     */
    public final EditText etSingleCount;
    public final EditText etTotalCount;
    /**
     * Four ImageViews named as add and minus controls. The binding only holds them, and no
     * listener is set here.
     */
    public final ImageView ivSingleAdd;
    public final ImageView ivSingleMinus;
    public final ImageView ivTotalCountAdd;
    public final ImageView ivTotalCountMinus;
    /**
     * Six TextViews, checked after all inputs and images in the same order they are declared.
     */
    public final TextView tvCompany;
    public final TextView tvDrugName;
    public final TextView tvGuiGe;
    public final TextView tvInstructions;
    public final TextView tvSingleUnit;
    public final TextView tvTotalUnit;
    /**
     * The root that bind received, exposed only through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Private and called only from bind after every lookup succeeded, so it stores the references
     * without checking them for null.
     */
    private HeadviewDrugUsedXiBinding(LinearLayout rootView, EditText etSingleCount,
            EditText etTotalCount, ImageView ivSingleAdd, ImageView ivSingleMinus,
            ImageView ivTotalCountAdd, ImageView ivTotalCountMinus, TextView tvCompany,
            TextView tvDrugName, TextView tvGuiGe, TextView tvInstructions,
            TextView tvSingleUnit, TextView tvTotalUnit) {
        this.rootView = rootView;
        this.etSingleCount = etSingleCount;
        this.etTotalCount = etTotalCount;
        this.ivSingleAdd = ivSingleAdd;
        this.ivSingleMinus = ivSingleMinus;
        this.ivTotalCountAdd = ivTotalCountAdd;
        this.ivTotalCountMinus = ivTotalCountMinus;
        this.tvCompany = tvCompany;
        this.tvDrugName = tvDrugName;
        this.tvGuiGe = tvGuiGe;
        this.tvInstructions = tvInstructions;
        this.tvSingleUnit = tvSingleUnit;
        this.tvTotalUnit = tvTotalUnit;
    }

    /**
     * The id variable starts at et_single_count and is overwritten on each failure path with the
     * id that failed, so one throw at the end serves all twelve lookups. The order of checks
     * matches the field order.
     */
    public static HeadviewDrugUsedXiBinding bind(View view) {
        int id_et_single_count = R.id.et_single_count;
        EditText etSingleCount = view.findViewById(id_et_single_count);
        // If et_single_count is absent, there is no else: the variable already holds its id and
        // control drops to the throw.
        if (etSingleCount != null) {
            int id_et_total_count = R.id.et_total_count;
            EditText etTotalCount = view.findViewById(id_et_total_count);
            if (etTotalCount != null) {
                int id_iv_single_add = R.id.iv_single_add;
                ImageView ivSingleAdd = view.findViewById(id_iv_single_add);
                if (ivSingleAdd != null) {

                    int id_iv_single_minus = R.id.iv_single_minus;
                    ImageView ivSingleMinus = view.findViewById(id_iv_single_minus);
                    if (ivSingleMinus != null) {
                        int id_iv_total_count_add = R.id.iv_total_count_add;
                        ImageView ivTotalCountAdd = view.findViewById(id_iv_total_count_add);
                        if (ivTotalCountAdd != null) {
                            int id_iv_total_count_minus = R.id.iv_total_count_minus;
                            ImageView ivTotalCountMinus = view.findViewById(id_iv_total_count_minus);
                            if (ivTotalCountMinus != null) {
                                int id_tv_company = R.id.tv_company;
                                TextView tvCompany = view.findViewById(id_tv_company);
                                if (tvCompany != null) {
                                    int id_tv_drug_name = R.id.tv_drug_name;
                                    TextView tvDrugName = view.findViewById(id_tv_drug_name);
                                    if (tvDrugName != null) {
                                        int id_tv_gui_ge = R.id.tv_gui_ge;
                                        TextView tvGuiGe = view.findViewById(id_tv_gui_ge);
                                        if (tvGuiGe != null) {
                                            int id_tv_instructions = R.id.tv_instructions;
                                            TextView tvInstructions = view.findViewById(id_tv_instructions);
                                            if (tvInstructions != null) {
                                                int id_tv_single_unit = R.id.tv_single_unit;
                                                TextView tvSingleUnit = view.findViewById(id_tv_single_unit);
                                                if (tvSingleUnit != null) {
                                                    int id_tv_total_unit = R.id.tv_total_unit;
                                                    TextView tvTotalUnit = view.findViewById(id_tv_total_unit);
                                                    if (tvTotalUnit != null) {
                                                        // The LinearLayout cast runs only after every lookup
                                                        // succeeds, so a missing child is always reported
                                                        // before a wrongly typed root raises
                                                        // ClassCastException.
                                                        return new HeadviewDrugUsedXiBinding((LinearLayout) view,
                                                                etSingleCount, etTotalCount, ivSingleAdd, ivSingleMinus,
                                                                ivTotalCountAdd, ivTotalCountMinus, tvCompany, tvDrugName,
                                                                tvGuiGe, tvInstructions, tvSingleUnit, tvTotalUnit);
                                                    }
                                                    // Each assignment from here outward records the
                                                    // lookup that failed at that depth. For example,
                                                    // with iv_total_count_add and tv_company both
                                                    // absent, iv_total_count_add is checked first, so
                                                    // its name is reported and tv_company is never
                                                    // searched.
                                                    id_et_single_count = id_tv_total_unit;
                                                } else {
                                                    id_et_single_count = id_tv_single_unit;
                                                }
                                            } else {
                                                id_et_single_count = id_tv_instructions;
                                            }
                                        } else {
                                            id_et_single_count = id_tv_gui_ge;
                                        }
                                    } else {
                                        id_et_single_count = id_tv_drug_name;
                                    }
                                } else {
                                    id_et_single_count = id_tv_company;
                                }
                            } else {
                                id_et_single_count = id_iv_total_count_minus;
                            }
                        } else {
                            id_et_single_count = id_iv_total_count_add;
                        }
                    } else {
                        id_et_single_count = id_iv_single_minus;
                    }
                } else {
                    id_et_single_count = id_iv_single_add;
                }
            } else {
                id_et_single_count = id_et_total_count;
            }
        }
        // Converts the stored id into its full resource name so the message identifies the layout
        // entry.
        String resourceName = view.getResources().getResourceName(id_et_single_count);
        // The same NullPointerException type is used for every missing child, so only the message
        // tells them apart.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static HeadviewDrugUsedXiBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static HeadviewDrugUsedXiBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here and attachment happens through addView below, so a null
        // parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.headview_drug_used_xi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        // The same object that bind received, cast to LinearLayout.
        return rootView;
    }
}
