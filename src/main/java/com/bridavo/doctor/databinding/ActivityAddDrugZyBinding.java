/*
 * Connects the activity_add_drug_zy layout to a screen. inflate creates the tree, and bind finds
 * the title bar, the rv_search_list and rv_drugs_list lists and tv_next by id. It hands them with
 * the LinearLayout root to the private constructor. Fields are final and set once, so the binding
 * stays tied to the tree it was built from, and getRoot returns that tree's root.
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
 * Binds activity_add_drug_zy.
 */
public final class ActivityAddDrugZyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TitleBarView titleBarView;
    public final RecyclerView rvSearchList;
    public final RecyclerView rvDrugsList;
    public final TextView tvNext;

    private ActivityAddDrugZyBinding(LinearLayout rootView, TitleBarView titleBarView, RecyclerView rvSearchList, RecyclerView rvDrugsList, TextView tvNext) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.rvSearchList = rvSearchList;
        this.rvDrugsList = rvDrugsList;
        this.tvNext = tvNext;
    }

    /**
     * Both lists are RecyclerViews with distinct ids. A layout that leaves either out makes
     * require throw, and the message names the first missing id in the order listed here.
     */
    public static ActivityAddDrugZyBinding bind(View view) {
        TitleBarView titleBarView = require(view, R.id.title_bar_view);
        RecyclerView rvSearchList = require(view, R.id.rv_search_list);
        RecyclerView rvDrugsList = require(view, R.id.rv_drugs_list);
        TextView tvNext = require(view, R.id.tv_next);
        return new ActivityAddDrugZyBinding((LinearLayout) view, titleBarView, rvSearchList, rvDrugsList, tvNext);
    }

    private static <T extends View> T require(View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

    public static ActivityAddDrugZyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAddDrugZyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflated view is checked by bind whether or not it was attached. A layout lacking a
        // required view fails here, not later when a field is read.
        View inflate = layoutInflater.inflate(R.layout.activity_add_drug_zy, viewGroup, false);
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
