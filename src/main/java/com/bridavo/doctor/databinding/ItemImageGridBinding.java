/*
 * Binds a grid image cell: a ConstraintLayout root with an image_size text view and the imageView
 * and imageView_deltet image views. inflate creates item_image_grid and hands the root to bind,
 * which returns a holder only when all three children are found.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ItemImageGridBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView imageSize;
    public final ImageView imageView;
    public final ImageView imageViewDeltet;

    private ItemImageGridBinding(ConstraintLayout rootView, TextView imageSize, ImageView imageView, ImageView imageViewDeltet) {
        this.rootView = rootView;
        this.imageSize = imageSize;
        this.imageView = imageView;
        this.imageViewDeltet = imageViewDeltet;
    }

    public static ItemImageGridBinding bind(View view) {
        // Lookup order is image_size, imageView, imageView_deltet. id follows each step, so the
        // message names the first absent child; for example, imageView when the size text exists
        // but the image does not.
        int id = R.id.image_size;
        TextView imageSize = (TextView) view.findViewById(R.id.image_size);
        if (imageSize != null) {
            id = R.id.imageView;
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
            if (imageView != null) {
                id = R.id.imageView_deltet;
                ImageView imageViewDeltet = (ImageView) view.findViewById(R.id.imageView_deltet);
                if (imageViewDeltet != null) {
                    return new ItemImageGridBinding((ConstraintLayout) view, imageSize, imageView, imageViewDeltet);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemImageGridBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemImageGridBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params without attaching the cell. When attachToParent is
        // true the cell is added to viewGroup, which must then be non-null.
        View root = layoutInflater.inflate(R.layout.item_image_grid, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
