/*
 * Binds the popup_view_bottom_recycler_center_item layout, a LinearLayout with one required
 * TextView, into typed fields. inflate creates the root, and bind resolves tv_item. With a single
 * child there is just one lookup and one failure path.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupViewBottomRecyclerCenterItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvItem;

    private PopupViewBottomRecyclerCenterItemBinding(
            LinearLayout rootView, TextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    /**
     * With only one child there is no running ID variable; R.id.tv_item is used directly for both
     * the search and the error message. A root that is not a LinearLayout fails at the cast after
     * the lookup succeeds.
     */
    public static PopupViewBottomRecyclerCenterItemBinding bind(View view) {
        TextView textView = (TextView) view.findViewById(R.id.tv_item);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.tv_item);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(resourceName));
        }
        return new PopupViewBottomRecyclerCenterItemBinding((LinearLayout) view, textView);
    }

    public static PopupViewBottomRecyclerCenterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed as long as attachToParent is false.
     */
    public static PopupViewBottomRecyclerCenterItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root =
                inflater.inflate(
                        R.layout.popup_view_bottom_recycler_center_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
