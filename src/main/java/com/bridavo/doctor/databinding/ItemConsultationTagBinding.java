/*
 * Holds the tag item's FrameLayout root and its single DiamondTextView. inflate builds the layout
 * and passes the root to bind, which throws a NullPointerException naming tv_tag's resource when
 * that child is absent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.widget.DiamondTextView;

public final class ItemConsultationTagBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final DiamondTextView tvTag;

    private ItemConsultationTagBinding(FrameLayout rootView, DiamondTextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    public static ItemConsultationTagBinding bind(View view) {
        DiamondTextView tvTag = (DiamondTextView) view.findViewById(R.id.tv_tag);
        if (tvTag != null) {
            // Only one child is required, so no running id is kept, and the root is cast to
            // FrameLayout.
            return new ItemConsultationTagBinding((FrameLayout) view, tvTag);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_tag)));
    }

    public static ItemConsultationTagBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and false, the tag is inflated without parent layout params and stays
        // detached until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    public static ItemConsultationTagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_consultation_tag, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
