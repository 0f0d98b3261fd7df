/*
 * Wraps the views of a layout that holds a tab strip, a title bar and a pager, so callers reach
 * them through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves every child by ID and either builds the binding or throws naming the first absent view.
 * getRoot returns the top-level LinearLayout for use as content view or child of a container.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityHuiZhenOrdersBinding implements ViewBinding {

    /**
     * Top view of the layout; bind casts it to LinearLayout, so a layout whose top element is
     * another type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final TabLayout tabLayout;

    public final TitleBarView titleBarView;

    public final ViewPager viewPager;

    private ActivityHuiZhenOrdersBinding(LinearLayout rootView, TabLayout tabLayout,
                                    TitleBarView titleBarView, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleBarView = titleBarView;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    public static ActivityHuiZhenOrdersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHuiZhenOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding by hand keeps the returned root as the layout's own top view
        // rather than the parent; with attachToParent true, parent must be non-null or addView
        // fails.
        View root = inflater.inflate(R.layout.activity_hui_zhen_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHuiZhenOrdersBinding bind(View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Assigning id before each lookup leaves the missing view's ID in id on a break;
            // checks run in this order, so with tab_layout and view_pager both absent only
            // tab_layout is reported.
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            TitleBarView titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityHuiZhenOrdersBinding((LinearLayout) rootView, tabLayout,
                    titleBarView, viewPager);
        }
        // Turns the integer ID into a full name such as package:id/tab_layout so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
