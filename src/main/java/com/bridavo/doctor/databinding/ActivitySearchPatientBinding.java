/*
 * Binds the search-patient layout: a search field, an included refresh list, an image for clearing
 * the field and a title bar, stored with the LinearLayout root. Either inflate overload leads to
 * bind. bind confirms each required view in order and builds the binding only if all four exist.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivitySearchPatientBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etSearch;
    /**
     * Nested binding wrapping the include_list view, giving typed access to the included list's
     * own views.
     */
    public final GlobalRefreshListBinding includeList;
    /**
     * Image view under iv_clear_edit_text; required by bind, so never null once a binding exists.
     */
    public final ImageView ivClearEditText;
    public final TitleBarView titleBarView;

    private ActivitySearchPatientBinding(LinearLayout linearLayout, EditText editText, GlobalRefreshListBinding globalRefreshListBinding, ImageView imageView, TitleBarView titleBarView2) {
        this.rootView = linearLayout;
        this.etSearch = editText;
        this.includeList = globalRefreshListBinding;
        this.ivClearEditText = imageView;
        this.titleBarView = titleBarView2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySearchPatientBinding inflate(LayoutInflater layoutInflater) {
        // Default overload: no parent, not attached.
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySearchPatientBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates detached so bind receives the layout root rather than the parent; the explicit
        // addView attaches it when z is true and throws NullPointerException if viewGroup is null.
        View inflate = layoutInflater.inflate(R.layout.activity_search_patient, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySearchPatientBinding bind(View view) {
        // i is reassigned before every lookup, so its value at the throw is the first id that
        // returned null. Example: with et_search, include_list and iv_clear_edit_text present but
        // no title_bar_view, i ends at title_bar_view.
        int i = R.id.et_search;
        EditText editText = (EditText) view.findViewById(R.id.et_search);
        if (editText != null) {
            i = R.id.include_list;
            View findViewById = view.findViewById(R.id.include_list);
            if (findViewById != null) {
                GlobalRefreshListBinding bind = GlobalRefreshListBinding.bind(findViewById);
                i = R.id.iv_clear_edit_text;
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_clear_edit_text);
                if (imageView != null) {
                    i = R.id.title_bar_view;
                    TitleBarView titleBarView2 = (TitleBarView) view.findViewById(R.id.title_bar_view);
                    if (titleBarView2 != null) {
                        return new ActivitySearchPatientBinding((LinearLayout) view, editText, bind, imageView, titleBarView2);
                    }
                }
            }
        }
        // Shared failure exit for all four checks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
