/*
 * Binds the clinical diagnosis search screen: a title bar, a search input, the selected-items
 * text, the result list and a confirm TextView. inflate creates the layout and passes its root to
 * bind. bind fetches each view through require in declaration order, so the first missing ID
 * aborts binding with an exception that names it. The root must be a LinearLayout, because bind
 * casts it. The constructor only stores what bind found.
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
import com.bridavo.doctor.common.TitleBarView;
import com.jupin.yishibang.doctor.R;

/**
 * Binds activity_clinical_diagnosis.
 */
public final class ActivityClinicalDiagnosisBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TitleBarView titleBarView;
    public final EditText etSearch;
    public final TextView tvSelected;
    public final RecyclerView rvSearchList;
    public final TextView tvConfirm;

    private ActivityClinicalDiagnosisBinding(LinearLayout rootView, TitleBarView titleBarView, EditText etSearch, TextView tvSelected, RecyclerView rvSearchList, TextView tvConfirm) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.etSearch = etSearch;
        this.tvSelected = tvSelected;
        this.rvSearchList = rvSearchList;
        this.tvConfirm = tvConfirm;
    }

    public static ActivityClinicalDiagnosisBinding bind(View view) {
        // Each require call throws on a miss, so later lookups never run; for example, if
        // et_search is absent, tv_selected is never searched for.
        TitleBarView titleBarView = require(view, R.id.title_bar_view);
        EditText etSearch = require(view, R.id.et_search);
        TextView tvSelected = require(view, R.id.tv_selected);
        RecyclerView rvSearchList = require(view, R.id.rv_search_list);
        TextView tvConfirm = require(view, R.id.tv_confirm);
        // Reached only after all five require calls returned non-null views.
        return new ActivityClinicalDiagnosisBinding((LinearLayout) view, titleBarView, etSearch, tvSelected, rvSearchList, tvConfirm);
    }

    /**
     * T is inferred from the assignment target, so one helper serves TitleBarView, EditText,
     * TextView and RecyclerView alike.
     */
    private static <T extends View> T require(View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            // The resource name is resolved only on failure, so the normal path does no name
            // lookups.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

    public static ActivityClinicalDiagnosisBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityClinicalDiagnosisBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches here; when attachToParent is true, the view is added below,
        // which needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_clinical_diagnosis, viewGroup, false);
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
