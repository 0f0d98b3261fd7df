/*
 * Binds the single-TextView adapter_home_menu layout. Inflate creates the FrameLayout tree, and
 * bind looks up tv_home_menu_item and returns a binding whose root is reached through getRoot.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterHomeMenuBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tvHomeMenuItem;

    private AdapterHomeMenuBinding(FrameLayout rootView, TextView tvHomeMenuItem) {
        this.rootView = rootView;
        this.tvHomeMenuItem = tvHomeMenuItem;
    }

    public static AdapterHomeMenuBinding bind(View view) {
        // With only one child there is no missingId tracking, so the thrown message names
        // tv_home_menu_item directly. The FrameLayout cast happens only after this lookup
        // succeeds.
        TextView textView = (TextView) view.findViewById(R.id.tv_home_menu_item);
        if (textView != null) {
            return new AdapterHomeMenuBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_home_menu_item)));
    }

    public static AdapterHomeMenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AdapterHomeMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout parameters. The view is added by hand when
        // attachToParent is true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.adapter_home_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
