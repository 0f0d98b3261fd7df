/*
 * Wraps the foot_write_drugs_adapter layout, which exposes no child views, so the binding holds
 * only its LinearLayout root.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

import java.util.Objects;

public final class FootWriteDrugsAdapterBinding implements ViewBinding {
    private final LinearLayout rootView;

    private FootWriteDrugsAdapterBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * No ids are looked up here. A null view fails at requireNonNull with the message rootView,
     * and a root of another type fails at the cast.
     */
    public static FootWriteDrugsAdapterBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new FootWriteDrugsAdapterBinding((LinearLayout) view);
    }

    public static FootWriteDrugsAdapterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null viewGroup fails at addView, because the view is
     * attached by hand.
     */
    public static FootWriteDrugsAdapterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.foot_write_drugs_adapter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // b.c0.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
