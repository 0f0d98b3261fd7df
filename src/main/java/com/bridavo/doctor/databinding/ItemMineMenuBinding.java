/*
 * Binds a mine-menu row: a LinearLayout root with an icon ImageView and a title TextView. inflate
 * creates item_mine_menu, optionally adds it to a parent, and binds it. bind throws a
 * NullPointerException naming the first of iv_icon and tv_title that is missing.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ItemMineMenuBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvTitle;

    private ItemMineMenuBinding(LinearLayout rootView, ImageView ivIcon, TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    public static ItemMineMenuBinding bind(View view) {
        // id starts at iv_icon and moves to tv_title only after the icon is found, so a row
        // lacking both reports iv_icon.
        int id = R.id.iv_icon;
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        if (ivIcon != null) {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            if (tvTitle != null) {
                return new ItemMineMenuBinding((LinearLayout) view, ivIcon, tvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemMineMenuBinding inflate(LayoutInflater layoutInflater) {
        // For callers without a parent: no layout params are taken from a parent and the row is
        // not attached.
        return inflate(layoutInflater, null, false);
    }

    public static ItemMineMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_mine_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
