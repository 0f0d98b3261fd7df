/*
 * Binds the reserve-order list layout. bind requires a search EditText and an included refresh
 * list under a LinearLayout root, and reports the first missing id with a NullPointerException.
 * inflate loads the layout unattached before binding it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class FragmentReserveOrderListBinding implements ViewBinding {
    public final EditText etSearch;
    public final GlobalRefreshListBinding includeList;
    private final LinearLayout rootView;

    private FragmentReserveOrderListBinding(LinearLayout rootView, EditText etSearch, GlobalRefreshListBinding includeList) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.includeList = includeList;
    }

    /**
     * When et_search is null the condition short-circuits and id stays at et_search. Otherwise id
     * moves to include_list before that lookup, so the message matches whichever view was absent.
     */
    public static FragmentReserveOrderListBinding bind(View view) {
        View findViewById;
        int id = R.id.et_search;
        EditText editText = (EditText) view.findViewById(id);
        if (editText != null && (findViewById = view.findViewById((id = R.id.include_list))) != null) {
            // The nested binding is built before the outer one, so a missing rv_list inside the
            // include throws from GlobalRefreshListBinding.bind.
            return new FragmentReserveOrderListBinding((LinearLayout) view, editText, GlobalRefreshListBinding.bind(findViewById));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentReserveOrderListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only while attachToParent is false. The view passed to bind is always
     * the layout root, never the parent.
     */
    public static FragmentReserveOrderListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_reserve_order_list, viewGroup, false);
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
