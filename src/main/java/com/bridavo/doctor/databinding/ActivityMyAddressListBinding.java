/*
 * Exposes the title bar, address list and add-address text of the address-list layout as final
 * fields. bind only casts the root and calls the constructor. The constructor fetches each child
 * through find, which throws on the first id it cannot resolve, so a built instance has no null
 * fields. inflate creates the tree, attaches it if asked and then binds it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import androidx.recyclerview.widget.RecyclerView;
import com.bridavo.doctor.common.TitleBarView;

/**
 * View references for activity_my_address_list.
 */
public final class ActivityMyAddressListBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TitleBarView titleBarView;

    public final RecyclerView rvAddress;

    public final TextView tvAddAddress;

    private ActivityMyAddressListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Lookups run in field order, so title_bar_view is reported first when several views are
        // missing.
        this.titleBarView = find(rootView, R.id.title_bar_view);
        this.rvAddress = find(rootView, R.id.rv_address);
        this.tvAddAddress = find(rootView, R.id.tv_add_address);
    }

    /**
     * Each view is looked up by its id; a missing one makes bind throw, naming it. The root must be a
     * LinearLayout.
     */
    public static ActivityMyAddressListBinding bind(View view) {
        return new ActivityMyAddressListBinding((LinearLayout) view);
    }

    /**
     * T is inferred from the receiving field. A view of the wrong class therefore passes here and
     * fails with ClassCastException at the assignment in the constructor.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }

    public static ActivityMyAddressListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMyAddressListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the returned view the inflated root rather than viewGroup, so bind
        // receives the layout itself.
        View inflate = layoutInflater.inflate(R.layout.activity_my_address_list, viewGroup, false);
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
