/*
 * Binds the EMR project image item: a ConstraintLayout root holding a RecyclerView plus count and
 * title text views. inflate creates the layout and calls bind, which checks the three children in
 * order and builds the holder only when all are present.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ItemEmrProjectImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView rvImg;
    public final TextView tvImgCount;
    public final TextView tvImgTitle;

    private ItemEmrProjectImageBinding(ConstraintLayout rootView, RecyclerView rvImg, TextView tvImgCount, TextView tvImgTitle) {
        this.rootView = rootView;
        this.rvImg = rvImg;
        this.tvImgCount = tvImgCount;
        this.tvImgTitle = tvImgTitle;
    }

    public static ItemEmrProjectImageBinding bind(View view) {
        // The ids are checked in the order rv_img, tv_img_count, tv_img_title. id is updated
        // before each lookup, so the message names whichever is missing first; for example,
        // tv_img_count when the RecyclerView exists but the count view does not.
        int id = R.id.rv_img;
        RecyclerView rvImg = (RecyclerView) view.findViewById(R.id.rv_img);
        if (rvImg != null) {
            id = R.id.tv_img_count;
            TextView tvImgCount = (TextView) view.findViewById(R.id.tv_img_count);
            if (tvImgCount != null) {
                id = R.id.tv_img_title;
                TextView tvImgTitle = (TextView) view.findViewById(R.id.tv_img_title);
                if (tvImgTitle != null) {
                    return new ItemEmrProjectImageBinding((ConstraintLayout) view, rvImg, tvImgCount, tvImgTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemEmrProjectImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemEmrProjectImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only contributes layout params, and attachment
        // happens in the next step when requested.
        View root = layoutInflater.inflate(R.layout.item_emr_project_image, viewGroup, false);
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
