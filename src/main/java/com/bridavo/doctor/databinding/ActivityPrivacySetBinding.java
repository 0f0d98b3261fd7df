/*
 * Holds typed references to the title bar, switch and text view of activity_privacy_set, whose
 * root is a LinearLayout. inflate builds the layout and hands its root to bind, which passes it to
 * the constructor. The constructor looks up each child through find in field order, so the first
 * absent id stops construction with an exception.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * View references for activity_privacy_set.
 */
public final class ActivityPrivacySetBinding implements ViewBinding {

    /**
     * Returned by getRoot; the cast in bind fails with a ClassCastException if the root is any
     * other type.
     */
    private final LinearLayout rootView;

    public final TitleBarView titleBarView;

    public final Switch switchRecommend;

    public final TextView tvPrivacyAgreement;

    private ActivityPrivacySetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.titleBarView = find(rootView, R.id.title_bar_view);
        this.switchRecommend = find(rootView, R.id.switch_recommend);
        this.tvPrivacyAgreement = find(rootView, R.id.tv_privacy_agreement);
    }

    /**
     * Each view is looked up by its id; a missing one makes bind throw, naming it. The root must be a
     * LinearLayout.
     */
    public static ActivityPrivacySetBinding bind(View view) {
        return new ActivityPrivacySetBinding((LinearLayout) view);
    }

    /**
     * Searches root and its descendants, with T inferred from the field it is assigned to. On
     * null, getResourceName turns the int id into its full resource name, so the message names the
     * view rather than a number.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }

    public static ActivityPrivacySetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityPrivacySetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent lets the inflater build the root's layout params, while false keeps
        // it detached; the next lines attach it only when asked, so a true flag needs a non-null
        // parent.
        View inflate = layoutInflater.inflate(R.layout.activity_privacy_set, viewGroup, false);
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
