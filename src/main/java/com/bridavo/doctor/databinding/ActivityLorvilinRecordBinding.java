/*
 * Binds the activity_lorvilin_record layout, which holds a TabLayout, a TitleBarView and a
 * ViewPager. inflate parses the layout, adds it to a parent only when asked, and hands the root to
 * bind. bind looks up the three IDs in order and throws an exception that names the first one
 * absent.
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

/**
 * Binding for activity_lorvilin_record. It is built only through bind or inflate. All three child
 * views are required, and the root must be a LinearLayout.
 */
public final class ActivityLorvilinRecordBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TabLayout tabLayout;

    public final TitleBarView titleBarView;

    public final ViewPager viewPager;

    private ActivityLorvilinRecordBinding(LinearLayout rootView, TabLayout tabLayout, TitleBarView titleBarView, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleBarView = titleBarView;
        this.viewPager = viewPager;
    }

    /**
     * Uses the same stop-at-first scheme as the other bindings: id is advanced before each lookup,
     * so if tab_layout is found but view_pager is not, the message names view_pager. This class
     * does not connect tabLayout to viewPager; callers must do that.
     */
    public static ActivityLorvilinRecordBinding bind(View view) {
        int id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        if (tabLayout != null) {
            id = R.id.title_bar_view;
            TitleBarView titleBarView = (TitleBarView) view.findViewById(R.id.title_bar_view);
            if (titleBarView != null) {
                id = R.id.view_pager;
                ViewPager viewPager = (ViewPager) view.findViewById(R.id.view_pager);
                if (viewPager != null) {
                    return new ActivityLorvilinRecordBinding((LinearLayout) view, tabLayout, titleBarView, viewPager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityLorvilinRecordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLorvilinRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root. It is added to viewGroup only
        // when attachToParent is true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_lorvilin_record, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
