/*
 * Binds the popup_view_bottom_recycler_left_item layout, a LinearLayout wrapping one required
 * TextView, into typed fields. inflate produces the root and bind looks up tv_item within it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupViewBottomRecyclerLeftItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvItem;

    private PopupViewBottomRecyclerLeftItemBinding(LinearLayout rootView, TextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    /**
     * tv_item is the only lookup, so the one failure path reports R.id.tv_item by name.
     * findViewById searches the root and its descendants, so the TextView may sit at any depth.
     */
    public static PopupViewBottomRecyclerLeftItemBinding bind(View view) {
        TextView textView = (TextView) view.findViewById(R.id.tv_item);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.tv_item);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new PopupViewBottomRecyclerLeftItemBinding((LinearLayout) view, textView);
    }

    public static PopupViewBottomRecyclerLeftItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is applied through addView rather than by the inflater, and it then needs a
     * non-null parent.
     */
    public static PopupViewBottomRecyclerLeftItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_view_bottom_recycler_left_item, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
