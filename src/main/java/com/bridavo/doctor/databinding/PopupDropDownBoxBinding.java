/*
 * Binds the drop-down popup layout, whose LinearLayoutCompat root holds a single RecyclerView,
 * rv_list. inflate creates the layout and passes its root to bind. bind resolves rv_list through
 * require before it casts the root, so a missing list is reported before the root's type is
 * checked.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jupin.yishibang.doctor.R;

/**
 * Binds popup_drop_down_box.
 */
public final class PopupDropDownBoxBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final RecyclerView rvList;

    private PopupDropDownBoxBinding(LinearLayoutCompat rootView, RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    public static PopupDropDownBoxBinding bind(View view) {
        RecyclerView rvList = require(view, R.id.rv_list);
        return new PopupDropDownBoxBinding((LinearLayoutCompat) view, rvList);
    }

    /**
     * Throws a NullPointerException that carries the resource name of the missing id, so the crash
     * says which view the layout lacks. A found view of the wrong class fails later, at the
     * caller's assignment.
     */
    private static <T extends View> T require(View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

    public static PopupDropDownBoxBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopupDropDownBoxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only lends layout params; it gets the root as a child only when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.popup_drop_down_box, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
