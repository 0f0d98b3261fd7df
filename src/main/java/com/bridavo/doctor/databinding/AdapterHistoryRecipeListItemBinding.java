/*
 * Binds the adapter_history_recipe_list_item layout, a ConstraintLayout root holding one
 * LinearLayout and nine TextViews, to final fields so list-item code can fill them without its own
 * lookups. The inflate overloads build the tree and pass it to bind. Bind checks each child in a
 * fixed order and then constructs the instance, and it can be used alone on a view inflated
 * elsewhere. The root is kept private behind getRoot and is also exposed as llItemView.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterHistoryRecipeListItemBinding implements ViewBinding {
    /**
     * Holds the same object as rootView, because bind passes the root view for both.
     */
    public final ConstraintLayout llItemView;
    public final LinearLayout llOrderInfo;
    private final ConstraintLayout rootView;
    public final TextView tvCheckDetail;
    public final TextView tvContent;
    public final TextView tvDiseaseName;
    public final TextView tvDosageFormName;
    public final TextView tvOrderNo;
    public final TextView tvOrderTime;
    public final TextView tvPatientInfo;
    public final TextView tvPatientInfoLabel;
    public final TextView tvPresType;

    /**
     * Private, and called only by bind, which passes the root twice: first as rootView and then as
     * llItemView.
     */
    private AdapterHistoryRecipeListItemBinding(ConstraintLayout rootView, ConstraintLayout llItemView, LinearLayout llOrderInfo, TextView tvCheckDetail, TextView tvContent, TextView tvDiseaseName, TextView tvDosageFormName, TextView tvOrderNo, TextView tvOrderTime, TextView tvPatientInfo, TextView tvPatientInfoLabel, TextView tvPresType) {
        this.rootView = rootView;
        this.llItemView = llItemView;
        this.llOrderInfo = llOrderInfo;
        this.tvCheckDetail = tvCheckDetail;
        this.tvContent = tvContent;
        this.tvDiseaseName = tvDiseaseName;
        this.tvDosageFormName = tvDosageFormName;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderTime = tvOrderTime;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPatientInfoLabel = tvPatientInfoLabel;
        this.tvPresType = tvPresType;
    }

    public static AdapterHistoryRecipeListItemBinding bind(View view) {
        // The cast happens before any lookup. A root that is not a ConstraintLayout therefore
        // throws ClassCastException even when every child is present, unlike layouts that cast the
        // root last.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // missingId is set to each ID just ahead of its lookup. If tv_order_no comes back null,
        // the nested checks stop there and the exception names tv_order_no, the first of the ten
        // that is absent.
        int missingId = R.id.ll_order_info;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_order_info);
        if (linearLayout != null) {
            missingId = R.id.tv_check_detail;
            TextView textView = (TextView) view.findViewById(R.id.tv_check_detail);
            if (textView != null) {
                missingId = R.id.tv_content;
                TextView textView2 = (TextView) view.findViewById(R.id.tv_content);
                if (textView2 != null) {
                    missingId = R.id.tv_disease_name;
                    TextView textView3 = (TextView) view.findViewById(R.id.tv_disease_name);
                    if (textView3 != null) {
                        missingId = R.id.tv_dosageForm_name;
                        TextView textView4 = (TextView) view.findViewById(R.id.tv_dosageForm_name);
                        if (textView4 != null) {
                            missingId = R.id.tv_order_no;
                            TextView textView5 = (TextView) view.findViewById(R.id.tv_order_no);
                            if (textView5 != null) {
                                missingId = R.id.tv_order_time;
                                TextView textView6 = (TextView) view.findViewById(R.id.tv_order_time);
                                if (textView6 != null) {
                                    missingId = R.id.tv_patient_info;
                                    TextView textView7 = (TextView) view.findViewById(R.id.tv_patient_info);
                                    if (textView7 != null) {
                                        missingId = R.id.tv_patient_info_label;
                                        TextView textView8 = (TextView) view.findViewById(R.id.tv_patient_info_label);
                                        if (textView8 != null) {
                                            missingId = R.id.tv_pres_type;
                                            TextView textView9 = (TextView) view.findViewById(R.id.tv_pres_type);
                                            if (textView9 != null) {
                                                // All ten children were found. The root is cast
                                                // again for the rootView argument, and
                                                // constraintLayout fills llItemView.
                                                return new AdapterHistoryRecipeListItemBinding((ConstraintLayout) view, constraintLayout, linearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup. The message carries the resource name of the ID held in
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static AdapterHistoryRecipeListItemBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and no attach, the root's layout_ attributes are not resolved against
        // any parent.
        return inflate(layoutInflater, null, false);
    }

    public static AdapterHistoryRecipeListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached and adds the view only when asked. If attachToParent is true and
        // viewGroup is null, addView throws.
        View inflate = layoutInflater.inflate(R.layout.adapter_history_recipe_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root, which is the same object as llItemView.
        return this.rootView;
    }
}
