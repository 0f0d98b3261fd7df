/*
 * Binds the service-order layout: a search EditText, an included refresh list and a LinearLayout
 * search container, all under a LinearLayout root. bind checks each child in a fixed order and
 * names the first missing one. inflate loads the layout detached, optionally attaches it, then
 * binds it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class FragmentServiceOrderBinding implements ViewBinding {
    public final EditText etSearch;
    public final GlobalRefreshListBinding includeList;
    /**
     * A child found by id, distinct from the root held in rootView.
     */
    public final LinearLayout llSearch;
    private final LinearLayout rootView;

    private FragmentServiceOrderBinding(LinearLayout rootView, EditText etSearch, GlobalRefreshListBinding includeList, LinearLayout llSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.includeList = includeList;
        this.llSearch = llSearch;
    }

    /**
     * The lookup order is et_search, include_list, then ll_search, and id is reassigned before
     * each lookup. Because the final throw reads id, it reports exactly the step that returned
     * null.
     */
    public static FragmentServiceOrderBinding bind(View view) {
        int id = R.id.et_search;
        EditText editText = (EditText) view.findViewById(id);
        if (editText != null) {
            id = R.id.include_list;
            View findViewById = view.findViewById(id);
            if (findViewById != null) {
                // The nested binding is created before ll_search is looked up. If rv_list is
                // missing inside the include and ll_search is also missing, the rv_list error is
                // the one raised.
                GlobalRefreshListBinding bind = GlobalRefreshListBinding.bind(findViewById);
                id = R.id.ll_search;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                if (linearLayout != null) {
                    // Casting the root happens last, so a root that is not a LinearLayout fails
                    // with ClassCastException only after all three children were found.
                    return new FragmentServiceOrderBinding((LinearLayout) view, editText, bind, linearLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentServiceOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attach set to false returns the layout root for bind. Manual attachment
     * requires a non-null viewGroup.
     */
    public static FragmentServiceOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_service_order, viewGroup, false);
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
