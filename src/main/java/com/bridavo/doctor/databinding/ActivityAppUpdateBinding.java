/*
 * Binds activity_app_update, whose root holds three TextViews: tv_version, tv_update and
 * tv_cancel. Here the lookups run in the private constructor through find, so bind only casts the
 * root and calls the constructor. inflate builds the tree and passes it through bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * View references for activity_app_update.
 */
public final class ActivityAppUpdateBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvVersion;

    public final TextView tvUpdate;

    public final TextView tvCancel;

    private ActivityAppUpdateBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvVersion = find(rootView, R.id.tv_version);
        this.tvUpdate = find(rootView, R.id.tv_update);
        this.tvCancel = find(rootView, R.id.tv_cancel);
    }

    /**
     * Each view is looked up by its id; a missing one makes bind throw, naming it. The root must be a
     * LinearLayout.
     */
    public static ActivityAppUpdateBinding bind(View view) {
        return new ActivityAppUpdateBinding((LinearLayout) view);
    }

    /**
     * A miss is reported by its full resource name. Because the constructor calls this once per
     * field, the first absent one of tv_version, tv_update and tv_cancel stops construction, and
     * no instance is returned.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }

    public static ActivityAppUpdateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAppUpdateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the parent must be non-null. The inflater uses it only for
        // layout params, and the view is then added to it by hand.
        View inflate = layoutInflater.inflate(R.layout.activity_app_update, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
