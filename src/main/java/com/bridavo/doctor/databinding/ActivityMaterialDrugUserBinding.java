/*
 * Binds activity_material_drug_user to its TitleBarView, RecyclerView and TextView beside the
 * LinearLayout root, using one generic helper, require, that looks up an id and throws a
 * NullPointerException naming it when nothing is found. bind calls require for the three ids in
 * order, so the first missing one stops it.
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
 * Binds activity_material_drug_user.
 */
public final class ActivityMaterialDrugUserBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TitleBarView titleBarView;
    public final RecyclerView rvUse;
    public final TextView tvConfirm;

    private ActivityMaterialDrugUserBinding(LinearLayout rootView, TitleBarView titleBarView, RecyclerView rvUse, TextView tvConfirm) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.rvUse = rvUse;
        this.tvConfirm = tvConfirm;
    }

    /**
     * A missing title_bar_view is reported before rv_use or tv_confirm is looked up.
     */
    public static ActivityMaterialDrugUserBinding bind(View view) {
        TitleBarView titleBarView = require(view, R.id.title_bar_view);
        RecyclerView rvUse = require(view, R.id.rv_use);
        TextView tvConfirm = require(view, R.id.tv_confirm);
        // The root cast runs last; a root that is not a LinearLayout throws ClassCastException
        // here.
        return new ActivityMaterialDrugUserBinding((LinearLayout) view, titleBarView, rvUse, tvConfirm);
    }

    /**
     * T is inferred from the assignment target in bind, so a found view of the wrong type throws
     * ClassCastException at that assignment rather than the missing-view error.
     */
    private static <T extends View> T require(View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

    public static ActivityMaterialDrugUserBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMaterialDrugUserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached; a true attachToParent then needs a non-null viewGroup for addView.
        View inflate = layoutInflater.inflate(R.layout.activity_material_drug_user, viewGroup, false);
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
