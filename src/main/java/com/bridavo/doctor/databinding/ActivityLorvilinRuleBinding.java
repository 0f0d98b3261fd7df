/*
 * Binds the activity_lorvilin_rule layout, exposing a TitleBarView and a TextView. The inflate
 * overloads produce the root and pass it to bind, which checks title_bar_view first and then
 * tv_rule.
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

/**
 * Binding for activity_lorvilin_rule, with two required children under a LinearLayout root. A failed
 * lookup throws instead of returning a partial binding.
 */
public final class ActivityLorvilinRuleBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TitleBarView titleBarView;

    public final TextView tvRule;

    private ActivityLorvilinRuleBinding(LinearLayout rootView, TitleBarView titleBarView, TextView tvRule) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.tvRule = tvRule;
    }

    /**
     * If title_bar_view is missing, the lookup for tv_rule never runs, and the exception names
     * title_bar_view even when both views are absent.
     */
    public static ActivityLorvilinRuleBinding bind(View view) {
        int id = R.id.title_bar_view;
        TitleBarView titleBarView = (TitleBarView) view.findViewById(R.id.title_bar_view);
        if (titleBarView != null) {
            id = R.id.tv_rule;
            TextView tvRule = (TextView) view.findViewById(R.id.tv_rule);
            if (tvRule != null) {
                // The root is cast only after both lookups succeed, so a root that is not a
                // LinearLayout fails here with ClassCastException rather than the missing-view
                // exception.
                return new ActivityLorvilinRuleBinding((LinearLayout) view, titleBarView, tvRule);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityLorvilinRuleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * viewGroup must be non-null when attachToParent is true. With a null parent and false, the
     * root gets no LayoutParams from a parent.
     */
    public static ActivityLorvilinRuleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_lorvilin_rule, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
