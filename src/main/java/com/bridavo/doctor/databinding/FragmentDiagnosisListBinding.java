/*
 * Binds fragment_diagnosis_list to typed fields for a search box, its FrameLayout wrapper and a
 * nested GlobalRefreshListBinding for the included list. inflate creates the layout and hands it
 * to bind, which checks the three ids in order before building the holder.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class FragmentDiagnosisListBinding implements ViewBinding {
    public final EditText etSearch;
    public final FrameLayout flSearch;
    public final GlobalRefreshListBinding includeList;
    private final LinearLayout rootView;

    private FragmentDiagnosisListBinding(LinearLayout rootView, EditText etSearch, FrameLayout flSearch, GlobalRefreshListBinding includeList) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flSearch = flSearch;
        this.includeList = includeList;
    }

    /**
     * Lookups run in the order et_search, fl_search, include_list, with id updated before each, so
     * the exception names the first one that is absent. The nested bind runs only after all three
     * are found. It is the last constructor argument, so it is evaluated after the root is cast.
     */
    public static FragmentDiagnosisListBinding bind(View view) {
        int id = R.id.et_search;
        EditText etSearch = (EditText) view.findViewById(id);
        if (etSearch != null) {
            id = R.id.fl_search;
            FrameLayout flSearch = (FrameLayout) view.findViewById(id);
            if (flSearch != null) {
                id = R.id.include_list;
                View includeView = view.findViewById(id);
                if (includeView != null) {
                    return new FragmentDiagnosisListBinding((LinearLayout) view, etSearch, flSearch, GlobalRefreshListBinding.bind(includeView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentDiagnosisListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, the inflated view is added to viewGroup by hand, so viewGroup
     * must be non-null in that case.
     */
    public static FragmentDiagnosisListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_diagnosis_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // b.c0.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
