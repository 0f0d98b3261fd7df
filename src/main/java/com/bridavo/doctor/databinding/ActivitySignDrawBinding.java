/*
 * Holds typed references to the title bar, a SignatureView and two text views of the
 * activity_sign_draw layout, rooted in a LinearLayout. bind only casts the root; the private
 * constructor looks each view up through find. find throws a NullPointerException naming an absent
 * id. Both inflate overloads inflate the layout unattached, optionally add it to the parent, and
 * then bind it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.ui.recipe.signature.SignatureView;

/**
 * View references for activity_sign_draw.
 */
public final class ActivitySignDrawBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TitleBarView titleBarView;

    public final SignatureView signView;

    public final TextView tvClear;

    public final TextView tvConfirm;

    /**
     * Lookups follow field order, so if both sign_view and tv_confirm are absent, only sign_view
     * is named. The throw ends construction before any instance is returned.
     */
    private ActivitySignDrawBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.titleBarView = find(rootView, R.id.title_bar_view);
        this.signView = find(rootView, R.id.sign_view);
        this.tvClear = find(rootView, R.id.tv_clear);
        this.tvConfirm = find(rootView, R.id.tv_confirm);
    }

    /**
     * Each view is looked up by its id; a missing one makes bind throw, naming it. The root must be a
     * LinearLayout.
     */
    public static ActivitySignDrawBinding bind(View view) {
        return new ActivitySignDrawBinding((LinearLayout) view);
    }

    /**
     * T comes from the assigned field, so a view of the wrong class under the id fails with
     * ClassCastException at the assignment. A null result becomes a NullPointerException with the
     * id's resource name.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }

    public static ActivitySignDrawBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySignDrawBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout root is inflated with attachToRoot false and returned through bind; with
        // attachToParent true, viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.activity_sign_draw, viewGroup, false);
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
