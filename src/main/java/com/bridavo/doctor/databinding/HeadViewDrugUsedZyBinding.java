/*
 * Binds a header layout rooted in a LinearLayout that holds two ConstraintLayouts, one EditText, a
 * ConstraintLayout Group, an ImageView, eleven TextViews and four plain Views. Both inflate
 * overloads inflate the layout and hand the root to bind, which looks up every child in one fixed
 * order, nesting each check inside the previous one. The first lookup that returns null stops the
 * chain, and its id is passed to a single throw, so a binding is returned only when all twenty
 * children are present. Callers read the public final fields, and getRoot returns the root that
 * bind received.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class HeadViewDrugUsedZyBinding implements ViewBinding {
    /**
     * Two ConstraintLayout containers found inside the root. bind checks clDrugUsedPrice first of
     * all twenty children, so its absence is reported ahead of any other.
     */
    public final ConstraintLayout clDrugUsedPrice;
    public final ConstraintLayout clProcessMethod;
    /**
     * The only editable field in the header. Its id variable in bind doubles as the holder of
     * whichever id is reported missing.
     */
    public final EditText etQuantity;
    /**
     * A ConstraintLayout Group, so changing its visibility also applies to every view it
     * references.
     */
    public final Group groupProcess;
    public final ImageView ivArrowRight;
    public final TextView tvJgfsTitle;
    public final TextView tvNumber;
    public final TextView tvNumberTitle;
    public final TextView tvProcessMethod;
    public final TextView tvProcessMethodHint;
    public final TextView tvProcessPrice;
    public final TextView tvProcessPriceTitle;
    public final TextView tvTotalPrice;
    public final TextView tvTotalPriceTitle;
    public final TextView tvWeight;
    public final TextView tvWeightTitle;
    /**
     * Held as plain View references. bind checks these four last, after all the text fields.
     */
    public final View vNumberLine;
    public final View vProcessPriceLine;
    public final View vTotalPriceLine;
    public final View vWeightLine;
    /**
     * The root passed to bind, kept private and exposed only through getRoot as a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Stores the references without checks. It is private and called only from bind after every
     * lookup has returned non-null, which is what keeps the public fields non-null.
     */
    private HeadViewDrugUsedZyBinding(LinearLayout rootView,
            ConstraintLayout clDrugUsedPrice, ConstraintLayout clProcessMethod,
            EditText etQuantity, Group groupProcess, ImageView ivArrowRight,
            TextView tvJgfsTitle, TextView tvNumber, TextView tvNumberTitle,
            TextView tvProcessMethod, TextView tvProcessMethodHint, TextView tvProcessPrice,
            TextView tvProcessPriceTitle, TextView tvTotalPrice, TextView tvTotalPriceTitle,
            TextView tvWeight, TextView tvWeightTitle, View vNumberLine,
            View vProcessPriceLine, View vTotalPriceLine, View vWeightLine) {
        this.rootView = rootView;
        this.clDrugUsedPrice = clDrugUsedPrice;
        this.clProcessMethod = clProcessMethod;
        this.etQuantity = etQuantity;
        this.groupProcess = groupProcess;
        this.ivArrowRight = ivArrowRight;
        this.tvJgfsTitle = tvJgfsTitle;
        this.tvNumber = tvNumber;
        this.tvNumberTitle = tvNumberTitle;
        this.tvProcessMethod = tvProcessMethod;
        this.tvProcessMethodHint = tvProcessMethodHint;
        this.tvProcessPrice = tvProcessPrice;
        this.tvProcessPriceTitle = tvProcessPriceTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceTitle = tvTotalPriceTitle;
        this.tvWeight = tvWeight;
        this.tvWeightTitle = tvWeightTitle;
        this.vNumberLine = vNumberLine;
        this.vProcessPriceLine = vProcessPriceLine;
        this.vTotalPriceLine = vTotalPriceLine;
        this.vWeightLine = vWeightLine;
    }

    /**
     * Walks the root's subtree with findViewById, each lookup running only if the previous one
     * succeeded. The checks go in alphabetical order of the id names, which matches the field
     * order, and the first null ends the walk with its id sent to the throw at the end.
     */
    public static HeadViewDrugUsedZyBinding bind(View view) {
        // Declared without a value because every failure branch assigns it before the throw, which
        // satisfies Java's definite-assignment rule.
        int id_et_quantity;
        int id_cl_drug_used_price = R.id.cl_drug_used_price;
        ConstraintLayout clDrugUsedPrice = view.findViewById(id_cl_drug_used_price);
        // If the very first lookup fails, the outermost else stores cl_drug_used_price and nothing
        // further is searched.
        if (clDrugUsedPrice != null) {
            int id_cl_process_method = R.id.cl_process_method;
            ConstraintLayout clProcessMethod = view.findViewById(id_cl_process_method);
            if (clProcessMethod != null) {

                // Assigned before the EditText lookup, so the inner if needs no else when
                // etQuantity is null: the variable already holds et_quantity and control drops to
                // the throw.
                id_et_quantity = R.id.et_quantity;
                EditText etQuantity = view.findViewById(id_et_quantity);
                if (etQuantity != null) {
                    int id_group_process = R.id.group_process;
                    Group groupProcess = view.findViewById(id_group_process);
                    // Group is a View subclass, so findViewById locates it in the same pass as
                    // ordinary widgets.
                    if (groupProcess != null) {
                        int id_iv_arrow_right = R.id.iv_arrow_right;
                        ImageView ivArrowRight = view.findViewById(id_iv_arrow_right);
                        if (ivArrowRight != null) {

                            int id_tv_jgfs_title = R.id.tv_jgfs_title;
                            TextView tvJgfsTitle = view.findViewById(id_tv_jgfs_title);
                            if (tvJgfsTitle != null) {

                                // The order of checks decides the report when several views are
                                // missing. With both tv_number and tv_weight absent, tv_number is
                                // checked first, so its name appears in the message and tv_weight
                                // is never searched.
                                int id_tv_number = R.id.tv_number;
                                TextView tvNumber = view.findViewById(id_tv_number);
                                if (tvNumber != null) {
                                    int id_tv_number_title = R.id.tv_number_title;
                                    TextView tvNumberTitle = view.findViewById(id_tv_number_title);
                                    if (tvNumberTitle != null) {

                                        int id_tv_process_method = R.id.tv_process_method;
                                        TextView tvProcessMethod = view.findViewById(id_tv_process_method);
                                        if (tvProcessMethod != null) {
                                            int id_tv_process_method_hint = R.id.tv_process_method_hint;
                                            TextView tvProcessMethodHint = view.findViewById(id_tv_process_method_hint);
                                            if (tvProcessMethodHint != null) {

                                                int id_tv_process_price = R.id.tv_process_price;
                                                TextView tvProcessPrice = view.findViewById(id_tv_process_price);
                                                if (tvProcessPrice != null) {
                                                    int id_tv_process_price_title = R.id.tv_process_price_title;
                                                    TextView tvProcessPriceTitle = view.findViewById(id_tv_process_price_title);
                                                    if (tvProcessPriceTitle != null) {
                                                        int id_tv_total_price = R.id.tv_total_price;
                                                        TextView tvTotalPrice = view.findViewById(id_tv_total_price);
                                                        if (tvTotalPrice != null) {
                                                            int id_tv_total_price_title = R.id.tv_total_price_title;
                                                            TextView tvTotalPriceTitle = view.findViewById(id_tv_total_price_title);
                                                            if (tvTotalPriceTitle != null) {
                                                                int id_tv_weight = R.id.tv_weight;
                                                                TextView tvWeight = view.findViewById(id_tv_weight);
                                                                if (tvWeight != null) {
                                                                    int id_tv_weight_title = R.id.tv_weight_title;
                                                                    TextView tvWeightTitle = view.findViewById(id_tv_weight_title);
                                                                    if (tvWeightTitle != null) {
                                                                        int id_v_number_line = R.id.v_number_line;
                                                                        View vNumberLine = view.findViewById(id_v_number_line);
                                                                        // The four plain Views come last, so a missing
                                                                        // divider is reported only when every text view
                                                                        // above it exists.
                                                                        if (vNumberLine != null) {
                                                                            int id_v_process_price_line = R.id.v_process_price_line;
                                                                            View vProcessPriceLine = view.findViewById(id_v_process_price_line);
                                                                            if (vProcessPriceLine != null) {
                                                                                int id_v_total_price_line = R.id.v_total_price_line;
                                                                                View vTotalPriceLine = view.findViewById(id_v_total_price_line);
                                                                                if (vTotalPriceLine != null) {
                                                                                    int id_v_weight_line = R.id.v_weight_line;
                                                                                    View vWeightLine = view.findViewById(id_v_weight_line);
                                                                                    if (vWeightLine != null) {
                                                                                        // The cast to LinearLayout happens only here, after
                                                                                        // all twenty lookups succeed. A missing child
                                                                                        // therefore produces the NullPointerException before
                                                                                        // a root of the wrong type can raise
                                                                                        // ClassCastException.
                                                                                        return new HeadViewDrugUsedZyBinding((LinearLayout) view, clDrugUsedPrice, clProcessMethod,
                                                                                                etQuantity, groupProcess, ivArrowRight, tvJgfsTitle, tvNumber,
                                                                                                tvNumberTitle, tvProcessMethod, tvProcessMethodHint, tvProcessPrice,
                                                                                                tvProcessPriceTitle, tvTotalPrice, tvTotalPriceTitle, tvWeight,
                                                                                                tvWeightTitle, vNumberLine, vProcessPriceLine, vTotalPriceLine,
                                                                                                vWeightLine);
                                                                                    }
                                                                                    // From here outward, each else overwrites the
                                                                                    // variable with the id of the lookup that failed at
                                                                                    // that depth. For example, if v_process_price_line
                                                                                    // is absent, control leaves through the branch that
                                                                                    // stores it and skips the remaining lookups.
                                                                                    id_et_quantity = id_v_weight_line;
                                                                                } else {
                                                                                    id_et_quantity = id_v_total_price_line;
                                                                                }
                                                                            } else {
                                                                                id_et_quantity = id_v_process_price_line;
                                                                            }
                                                                        } else {
                                                                            id_et_quantity = id_v_number_line;
                                                                        }
                                                                    } else {
                                                                        id_et_quantity = id_tv_weight_title;
                                                                    }
                                                                } else {
                                                                    id_et_quantity = id_tv_weight;
                                                                }
                                                            } else {
                                                                id_et_quantity = id_tv_total_price_title;
                                                            }
                                                        } else {
                                                            id_et_quantity = id_tv_total_price;
                                                        }
                                                    } else {
                                                        id_et_quantity = id_tv_process_price_title;
                                                    }
                                                } else {
                                                    id_et_quantity = id_tv_process_price;
                                                }
                                            } else {
                                                id_et_quantity = id_tv_process_method_hint;
                                            }
                                        } else {
                                            id_et_quantity = id_tv_process_method;
                                        }
                                    } else {
                                        id_et_quantity = id_tv_number_title;
                                    }
                                } else {
                                    id_et_quantity = id_tv_number;
                                }
                            } else {
                                id_et_quantity = id_tv_jgfs_title;
                            }
                        } else {
                            id_et_quantity = id_iv_arrow_right;
                        }
                    } else {
                        // Reached when group_process is missing; the three lookups before it have
                        // already succeeded.
                        id_et_quantity = id_group_process;
                    }
                }
            } else {
                id_et_quantity = id_cl_process_method;
            }
        } else {
            // The only path where no child was found at all; the message names cl_drug_used_price.
            id_et_quantity = id_cl_drug_used_price;
        }
        // Turns the stored numeric id into its full resource name so the message identifies the
        // layout entry.
        String resourceName = view.getResources().getResourceName(id_et_quantity);
        // A NullPointerException is thrown even though nothing was dereferenced, so callers
        // handling missing-view failures must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shortcut for a detached header with no parent, so the root gets no parent-derived layout
     * params.
     */
    public static HeadViewDrugUsedZyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeadViewDrugUsedZyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with parent but attachToRoot false, so the parent only provides layout params.
        // Attachment is a separate addView, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.head_view_drug_used_zy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same object that bind received and cast, not a copy.
        return rootView;
    }
}
