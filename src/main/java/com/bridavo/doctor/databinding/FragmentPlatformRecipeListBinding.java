/*
 * Binds the recipe-list layout. inflate loads the layout without attaching it, optionally adds it
 * to a parent, and hands the result to bind. bind looks up each required child under a
 * LinearLayout root and builds one immutable holder, which includes a nested
 * GlobalRefreshListBinding for the included list. A missing child stops binding with a
 * NullPointerException that names its id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class FragmentPlatformRecipeListBinding implements ViewBinding {
    public final EditText etSearch;
    public final GlobalRefreshListBinding includeRefreshList;
    public final ImageView ivAllRecipe;
    /**
     * Holds the same LinearLayout object as rootView, because bind passes the cast root for both
     * arguments.
     */
    public final LinearLayout llRootView;
    private final LinearLayout rootView;
    public final TextView tvJiXing;

    private FragmentPlatformRecipeListBinding(LinearLayout rootView, EditText etSearch, GlobalRefreshListBinding includeRefreshList, ImageView ivAllRecipe, LinearLayout llRootView, TextView tvJiXing) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.includeRefreshList = includeRefreshList;
        this.ivAllRecipe = ivAllRecipe;
        this.llRootView = llRootView;
        this.tvJiXing = tvJiXing;
    }

    /**
     * id always holds the id currently being looked up, so the exception names the first view that
     * is missing. For example, if et_search exists but include_refresh_list does not, the
     * assignment inside the condition has already run and the message names include_refresh_list.
     */
    public static FragmentPlatformRecipeListBinding bind(View view) {
        View findViewById;
        int id = R.id.et_search;
        EditText editText = (EditText) view.findViewById(id);
        if (editText != null && (findViewById = view.findViewById((id = R.id.include_refresh_list))) != null) {
            // Builds the nested binding before iv_all_recipe is checked.
            // GlobalRefreshListBinding.bind throws on its own if the included view lacks rv_list
            // or is not a SmartRefreshLayout.
            GlobalRefreshListBinding bind = GlobalRefreshListBinding.bind(findViewById);
            id = R.id.iv_all_recipe;
            ImageView imageView = (ImageView) view.findViewById(id);
            if (imageView != null) {
                // Throws ClassCastException, not the missing-view error, if the layout root is not
                // a LinearLayout.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.tv_ji_xing;
                TextView textView = (TextView) view.findViewById(id);
                if (textView != null) {
                    return new FragmentPlatformRecipeListBinding(linearLayout, editText, bind, imageView, linearLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPlatformRecipeListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false to the inflater makes it return the layout's own root rather than the parent,
     * which is what bind needs. viewGroup must be non-null whenever attachToParent is true, or
     * addView fails.
     */
    public static FragmentPlatformRecipeListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_platform_recipe_list, viewGroup, false);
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
