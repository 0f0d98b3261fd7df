/*
 * Holds an image item's LinearLayout root and its ImageView. inflate creates item_image, and bind
 * checks that iv_image exists before building the holder.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ItemImageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivImage;
    /**
     * Set from the root view in bind, so ivItemSelect and rootView reference the same
     * LinearLayout, and changes made through either affect the whole item.
     */
    public final LinearLayout ivItemSelect;

    private ItemImageBinding(LinearLayout rootView, ImageView ivImage, LinearLayout ivItemSelect) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivItemSelect = ivItemSelect;
    }

    public static ItemImageBinding bind(View view) {
        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_image);
        if (ivImage != null) {
            // Only iv_image is looked up. The root is cast to LinearLayout and passed twice, once
            // as the root and once as ivItemSelect.
            return new ItemImageBinding((LinearLayout) view, ivImage, (LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_image)));
    }

    public static ItemImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_image, viewGroup, false);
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
