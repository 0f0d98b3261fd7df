/*
 * Binds the activity_experts_suggest_list layout, which needs a RecyclerView with id rv_list and a
 * title bar. bind looks up rv_list first and title_bar_view second, returns a binding only if both
 * exist, and otherwise throws naming the first missing one. The inflate methods inflate the layout
 * and delegate to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityExpertsSuggestListBinding implements ViewBinding {

    public final RecyclerView rvList;

    private final LinearLayout rootView;

    public final TitleBarView titleBarView;

    private ActivityExpertsSuggestListBinding(LinearLayout rootView, RecyclerView rvList,
            TitleBarView titleBarView) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.titleBarView = titleBarView;
    }

    /**
     * If both children are missing, the message names rv_list, because the second lookup never
     * runs.
     */
    public static ActivityExpertsSuggestListBinding bind(View view) {
        int viewId = R.id.rv_list;

        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        if (recyclerView != null) {
            viewId = R.id.title_bar_view;

            TitleBarView titleBarView = view.findViewById(R.id.title_bar_view);
            if (titleBarView != null) {
                return new ActivityExpertsSuggestListBinding((LinearLayout) view, recyclerView,
                        titleBarView);
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityExpertsSuggestListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityExpertsSuggestListBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout parameters suited to
        // that parent while still returning the root itself for bind.
        View inflate = layoutInflater.inflate(R.layout.activity_experts_suggest_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root as the LinearLayout that bind cast it to.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
