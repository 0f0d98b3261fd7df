/*
 * Binds the select-group layout: an included refresh list, a title bar and a confirm text view
 * under a LinearLayout root. inflate builds the tree and hands it to bind. bind checks the three
 * views in order and throws a NullPointerException naming the first one missing.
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

public final class ActivitySelectGroupBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Nested binding built from the view with id include_refresh_list; other screens use
     * include_list for the same kind of field.
     */
    public final GlobalRefreshListBinding includeRefreshList;
    public final TitleBarView titleBarView;
    public final TextView tvConfirm;

    private ActivitySelectGroupBinding(LinearLayout linearLayout, GlobalRefreshListBinding globalRefreshListBinding, TitleBarView titleBarView2, TextView textView) {
        this.rootView = linearLayout;
        this.includeRefreshList = globalRefreshListBinding;
        this.titleBarView = titleBarView2;
        this.tvConfirm = textView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySelectGroupBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySelectGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always detached at inflate time so the root is returned; if z is true it is attached
        // here with addView, so viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.activity_select_group, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySelectGroupBinding bind(View view) {
        // i stays include_refresh_list if that view is missing. Otherwise it is set in the branch
        // that found a null: tv_confirm when only the confirm text is absent, title_bar_view when
        // the title bar is absent.
        int i = R.id.include_refresh_list;
        View findViewById = view.findViewById(R.id.include_refresh_list);
        if (findViewById != null) {
            GlobalRefreshListBinding bind = GlobalRefreshListBinding.bind(findViewById);
            TitleBarView titleBarView2 = (TitleBarView) view.findViewById(R.id.title_bar_view);
            if (titleBarView2 != null) {
                TextView textView = (TextView) view.findViewById(R.id.tv_confirm);
                if (textView != null) {
                    // Requires a LinearLayout root; another top element type throws
                    // ClassCastException.
                    return new ActivitySelectGroupBinding((LinearLayout) view, bind, titleBarView2, textView);
                }
                i = R.id.tv_confirm;
            } else {
                i = R.id.title_bar_view;
            }
        }
        // The message carries the resource name of i, so it identifies exactly one missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
