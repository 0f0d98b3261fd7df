/*
 * Wraps a layout whose root is itself a RecyclerView. bind casts the given view and stores it both
 * as root and as rvBodyInfo, so both fields reference the same object.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

import java.util.Objects;

public final class ItemEmrProjectBodyInfoBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView rvBodyInfo;

    private ItemEmrProjectBodyInfoBinding(RecyclerView rootView, RecyclerView rvBodyInfo) {
        this.rootView = rootView;
        this.rvBodyInfo = rvBodyInfo;
    }

    public static ItemEmrProjectBodyInfoBinding bind(View view) {
        // No child lookup is needed, so the only check is that the view is non-null. A null view
        // fails here with the message rootView rather than at the cast.
        Objects.requireNonNull(view, "rootView");
        RecyclerView recyclerView = (RecyclerView) view;
        return new ItemEmrProjectBodyInfoBinding(recyclerView, recyclerView);
    }

    public static ItemEmrProjectBodyInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemEmrProjectBodyInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_emr_project_body_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }
}
