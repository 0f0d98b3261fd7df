/*
 * Binds a layout with a search field, its FrameLayout container, an included list section and a
 * title bar under a LinearLayout root. The included section is not kept as a plain view but
 * wrapped in its own GlobalRefreshListBinding, so this binding nests another one. inflate hands
 * the new root to bind, which resolves each part by ID and fails on the first missing one.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityInquirySheetHistoryBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EditText etSearch;

    public final FrameLayout flSearch;

    /**
     * A nested binding rather than a view; the included list's children are reached through it,
     * and its own root is the view found at include_list.
     */
    public final GlobalRefreshListBinding includeList;

    public final TitleBarView titleBarView;

    private ActivityInquirySheetHistoryBinding(LinearLayout rootView, EditText etSearch,
                                    FrameLayout flSearch, GlobalRefreshListBinding includeList,
                                    TitleBarView titleBarView) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flSearch = flSearch;
        this.includeList = includeList;
        this.titleBarView = titleBarView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityInquirySheetHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInquirySheetHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds to parent only when asked, so the returned binding always
        // wraps the layout root; attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.activity_inquiry_sheet_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInquirySheetHistoryBinding bind(View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // id is assigned ahead of each lookup, so a break reports the first missing ID, in the
            // order et_search, fl_search, include_list, title_bar_view.
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_search;
            FrameLayout flSearch = rootView.findViewById(id);
            if (flSearch == null) {
                break missingId;
            }

            id = R.id.include_list;
            // Looked up as a plain View because only its presence is checked here; its children
            // are resolved by the nested bind call.
            View includeList = rootView.findViewById(id);
            if (includeList == null) {
                break missingId;
            }
            // Any child missing inside the included layout makes this nested bind throw its own
            // exception, before title_bar_view is checked and without passing through this block's
            // message.
            GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

            id = R.id.title_bar_view;
            TitleBarView titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }

            return new ActivityInquirySheetHistoryBinding((LinearLayout) rootView, etSearch,
                    flSearch, binding_includeList, titleBarView);
        }
        // getResourceName gives a form such as package:id/include_list for the first view not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
