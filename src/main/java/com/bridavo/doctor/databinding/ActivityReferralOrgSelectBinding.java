/*
 * Holds typed references to the views of the activity_referral_org_select layout: a title bar, a
 * search field, an area text and an included list, rooted in a LinearLayout. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks the views up by id in a
 * fixed nested order and builds the instance only when all four are found; otherwise it names the
 * first missing id in a NullPointerException.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_referral_org_select: title, search box, area filter and the included list.
 */
public final class ActivityReferralOrgSelectBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TitleBarView titleBarView;
    public final EditText etSearch;
    public final TextView tvChoiceArea;
    /**
     * This is not the raw included view: bind wraps the view found under include_list with
     * GlobalRefreshListBinding.bind, so the list's children are reached through that binding.
     */
    public final GlobalRefreshListBinding includeList;

    private ActivityReferralOrgSelectBinding(LinearLayout rootView, TitleBarView titleBarView, EditText etSearch, TextView tvChoiceArea, GlobalRefreshListBinding includeList) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.etSearch = etSearch;
        this.tvChoiceArea = tvChoiceArea;
        this.includeList = includeList;
    }

    public static ActivityReferralOrgSelectBinding bind(View view) {
        // id is reassigned before each lookup so it still holds the failed id when control falls
        // out of the nested ifs. For example, if et_search is absent, the title bar was found, id
        // is left at R.id.et_search, and that resource name goes into the message.
        int id = R.id.title_bar_view;
        TitleBarView titleBarView = view.findViewById(id);
        if (titleBarView != null) {
            id = R.id.et_search;
            EditText etSearch = view.findViewById(id);
            if (etSearch != null) {
                id = R.id.tv_choice_area;
                TextView tvChoiceArea = view.findViewById(id);
                if (tvChoiceArea != null) {
                    id = R.id.include_list;
                    View includeList = view.findViewById(id);
                    if (includeList != null) {
                        // The root is cast to LinearLayout, so a root of any other type raises
                        // ClassCastException here. The include is bound only after all four
                        // lookups have succeeded.
                        return new ActivityReferralOrgSelectBinding((LinearLayout) view, titleBarView, etSearch, tvChoiceArea, GlobalRefreshListBinding.bind(includeList));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityReferralOrgSelectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityReferralOrgSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the returned view is the layout root
        // itself and a given parent only supplies layout params. Attaching is done by hand below,
        // which means attachToParent true needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_referral_org_select, viewGroup, false);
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
