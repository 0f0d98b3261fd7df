/*
 * Holds the views of adapter_home_menu_item: a ConstraintLayout root with an icon, a LinearLayout,
 * a label and a plain View, each looked up once by bind. The inflate overloads create the tree and
 * delegate to bind. getRoot returns the root for the caller to attach or place in a list.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterHomeMenuItemBinding implements ViewBinding {
    public final ImageView ivItemIcon;
    public final LinearLayout llItem;
    private final ConstraintLayout rootView;
    public final TextView tvHomeMenuItem;
    public final View vRightLine;

    /**
     * Private, and reachable only through bind after all four children have been confirmed
     * non-null.
     */
    private AdapterHomeMenuItemBinding(ConstraintLayout rootView, ImageView ivItemIcon, LinearLayout llItem, TextView tvHomeMenuItem, View vRightLine) {
        this.rootView = rootView;
        this.ivItemIcon = ivItemIcon;
        this.llItem = llItem;
        this.tvHomeMenuItem = tvHomeMenuItem;
        this.vRightLine = vRightLine;
    }

    public static AdapterHomeMenuItemBinding bind(View view) {
        // Lookups run in this order: icon, LinearLayout, label, line. missingId follows them, so a
        // null at v_right_line, for example, is reported as v_right_line.
        int missingId = R.id.iv_item_icon;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_item_icon);
        if (imageView != null) {
            missingId = R.id.ll_item;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_item);
            if (linearLayout != null) {
                missingId = R.id.tv_home_menu_item;
                TextView textView = (TextView) view.findViewById(R.id.tv_home_menu_item);
                if (textView != null) {
                    missingId = R.id.v_right_line;
                    // Found as a plain View, so a widget of any type with this ID satisfies the
                    // binding.
                    View findViewById = view.findViewById(R.id.v_right_line);
                    if (findViewById != null) {
                        // The root is cast last, so a wrong root type raises ClassCastException
                        // only when every child exists.
                        return new AdapterHomeMenuItemBinding((ConstraintLayout) view, imageView, linearLayout, textView, findViewById);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static AdapterHomeMenuItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AdapterHomeMenuItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching. addView is called separately when requested, and bind then
        // runs on the new tree.
        View inflate = layoutInflater.inflate(R.layout.adapter_home_menu_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
