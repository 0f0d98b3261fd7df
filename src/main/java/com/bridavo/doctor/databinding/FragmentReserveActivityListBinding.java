/*
 * Binds a layout whose LinearLayout root holds a single required included list, exposed as a
 * nested GlobalRefreshListBinding. inflate loads the layout detached, attaches it by hand if
 * asked, and then binds it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class FragmentReserveActivityListBinding implements ViewBinding {
    public final GlobalRefreshListBinding includeList;
    private final LinearLayout rootView;

    private FragmentReserveActivityListBinding(LinearLayout rootView, GlobalRefreshListBinding includeList) {
        this.rootView = rootView;
        this.includeList = includeList;
    }

    /**
     * Only include_list is checked, so the exception always names that id. The root is cast to
     * LinearLayout only after the lookup succeeds.
     */
    public static FragmentReserveActivityListBinding bind(View view) {
        View findViewById = view.findViewById(R.id.include_list);
        if (findViewById != null) {
            return new FragmentReserveActivityListBinding((LinearLayout) view, GlobalRefreshListBinding.bind(findViewById));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.include_list)));
    }

    public static FragmentReserveActivityListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the inflated root; attaching is done here
     * instead. This fails if attachToParent is true while viewGroup is null.
     */
    public static FragmentReserveActivityListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_reserve_activity_list, viewGroup, false);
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
