/*
 * Binds the activity_emr_list layout: a search EditText, a title bar, and an included list section
 * that gets its own nested binding. bind checks the children in the order et_search, include_list,
 * title_bar_view and throws naming the first one that is absent. The inflate methods inflate the
 * layout and hand its root to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityEmrListBinding implements ViewBinding {

    public final EditText etSearch;

    /**
     * Nested binding built from the root of the included layout, so the included children are
     * reached through this object rather than through findViewById.
     */
    public final GlobalRefreshListBinding includeList;

    private final LinearLayout rootView;

    public final TitleBarView titleBarView;

    private ActivityEmrListBinding(LinearLayout rootView, EditText etSearch,
            GlobalRefreshListBinding includeList, TitleBarView titleBarView) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.includeList = includeList;
        this.titleBarView = titleBarView;
    }

    public static ActivityEmrListBinding bind(View view) {
        int viewId = R.id.et_search;

        EditText editText = view.findViewById(R.id.et_search);
        if (editText != null) {
            viewId = R.id.include_list;

            View findViewById = view.findViewById(R.id.include_list);
            if (findViewById != null) {
                // Any exception thrown by the nested bind propagates from here before
                // title_bar_view is checked. viewId is advanced only after the nested bind
                // returns.
                GlobalRefreshListBinding bind = GlobalRefreshListBinding.bind(findViewById);
                viewId = R.id.title_bar_view;

                TitleBarView titleBarView = view.findViewById(R.id.title_bar_view);
                if (titleBarView != null) {
                    return new ActivityEmrListBinding((LinearLayout) view, editText, bind,
                            titleBarView);
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityEmrListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityEmrListBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the new root is what bind receives; attaching it to the
        // parent happens separately below.
        View inflate = layoutInflater.inflate(R.layout.activity_emr_list, viewGroup, false);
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
