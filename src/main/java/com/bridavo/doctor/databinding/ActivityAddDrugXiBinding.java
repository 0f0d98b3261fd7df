/*
 * Ties the views of the activity_add_drug_xi layout to typed fields. inflate builds the view tree
 * from that layout, bind looks up each of the four child views by id through require, and the
 * private constructor stores them with the LinearLayout root. A screen keeps the returned object,
 * reads titleBarView, rvDrugsList, tvTotalPrice and tvComplete from it, and sets getRoot as its
 * content.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bridavo.doctor.common.TitleBarView;
import com.jupin.yishibang.doctor.R;

/**
 * Binds activity_add_drug_xi.
 */
public final class ActivityAddDrugXiBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TitleBarView titleBarView;
    public final RecyclerView rvDrugsList;
    public final TextView tvTotalPrice;
    public final TextView tvComplete;

    private ActivityAddDrugXiBinding(LinearLayout rootView, TitleBarView titleBarView, RecyclerView rvDrugsList, TextView tvTotalPrice, TextView tvComplete) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.rvDrugsList = rvDrugsList;
        this.tvTotalPrice = tvTotalPrice;
        this.tvComplete = tvComplete;
    }

    /**
     * Views are looked up in field order, so when several are missing the exception names
     * title_bar_view before rv_drugs_list, and so on. The cast throws ClassCastException if the
     * root is not a LinearLayout.
     */
    public static ActivityAddDrugXiBinding bind(View view) {
        TitleBarView titleBarView = require(view, R.id.title_bar_view);
        RecyclerView rvDrugsList = require(view, R.id.rv_drugs_list);
        TextView tvTotalPrice = require(view, R.id.tv_total_price);
        TextView tvComplete = require(view, R.id.tv_complete);
        return new ActivityAddDrugXiBinding((LinearLayout) view, titleBarView, rvDrugsList, tvTotalPrice, tvComplete);
    }

    /**
     * The generic return takes the type of the variable it is assigned to. A view with the right
     * id but another class therefore fails with ClassCastException at that assignment in bind.
     */
    private static <T extends View> T require(View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

    public static ActivityAddDrugXiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAddDrugXiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed while attachToParent is false, so the inflater builds layout params
        // for that parent without adding the view. The view is added by hand below, so the parent
        // must be non-null whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_add_drug_xi, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
