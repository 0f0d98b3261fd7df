/*
 * Binds fragment_lorvilin_record: a search field and an included list layout under a LinearLayout
 * root. bind checks the search field, then the include's root view, and only then hands that view
 * to GlobalRefreshListBinding.bind, so the nested binding is built from a view known to exist. A
 * missing id goes to missing, which throws, so no instance is ever partly built.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * Binding for fragment_lorvilin_record: the patient search and the included booking list.
 */
public final class FragmentLorvilinRecordBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etSearch;
    public final GlobalRefreshListBinding includeList;

    private FragmentLorvilinRecordBinding(LinearLayout rootView, EditText etSearch, GlobalRefreshListBinding includeList) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.includeList = includeList;
    }

    /**
     * The order matters: et_search is checked first, so it is reported when both ids are missing.
     */
    public static FragmentLorvilinRecordBinding bind(View view) {
        EditText etSearch = view.findViewById(R.id.et_search);
        if (etSearch == null) return missing(view, R.id.et_search);
        // The include is fetched as a plain View because its concrete type comes from the included
        // layout, which the nested binding handles.
        View includeListView = view.findViewById(R.id.include_list);
        if (includeListView == null) return missing(view, R.id.include_list);
        // Runs only after the include root was found, so the nested bind never receives null.
        GlobalRefreshListBinding includeList = GlobalRefreshListBinding.bind(includeListView);
        return new FragmentLorvilinRecordBinding((LinearLayout) view, etSearch, includeList);
    }

    /**
     * Always throws; the return type only lets bind use it in a return statement.
     */
    private static FragmentLorvilinRecordBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentLorvilinRecordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentLorvilinRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used for layout parameters only; the root joins it when attachToParent is
        // true.
        View inflate = layoutInflater.inflate(R.layout.fragment_lorvilin_record, viewGroup, false);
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
