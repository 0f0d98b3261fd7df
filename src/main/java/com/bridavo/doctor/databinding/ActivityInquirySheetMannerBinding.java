/*
 * Binds a layout whose LinearLayout root holds a clickable-looking row, a RecyclerView list, a
 * title bar and a count label. The layout is inflated, optionally attached to a parent, then
 * passed to bind, which finds the four children by ID in a fixed order. Only when every one is
 * found does the private constructor store them; otherwise a NullPointerException names the first
 * missing ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityInquirySheetMannerBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the root to LinearLayout, so a layout with another top
     * element type throws ClassCastException.
     */
    private final LinearLayout rootView;

    public final LinearLayout llSetupInquirySheet;

    /**
     * The list view itself; the binding sets no adapter or layout manager on it.
     */
    public final RecyclerView rvSheetList;

    public final TitleBarView titleBarView;

    public final TextView tvSheetCount;

    /**
     * Private so instances exist only through bind, which supplies all four views non-null.
     */
    private ActivityInquirySheetMannerBinding(LinearLayout rootView,
                                    LinearLayout llSetupInquirySheet, RecyclerView rvSheetList,
                                    TitleBarView titleBarView, TextView tvSheetCount) {
        this.rootView = rootView;
        this.llSetupInquirySheet = llSetupInquirySheet;
        this.rvSheetList = rvSheetList;
        this.titleBarView = titleBarView;
        this.tvSheetCount = tvSheetCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityInquirySheetMannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInquirySheetMannerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the root by hand means the result is always the inflated
        // root, not the parent; a null parent is only allowed when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_inquiry_sheet_manner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInquirySheetMannerBinding bind(View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Because id is updated before every lookup, a break leaves the first missing ID in
            // it; with rv_sheet_list and tv_sheet_count both absent, rv_sheet_list is reported.
            id = R.id.ll_setup_inquiry_sheet;
            LinearLayout llSetupInquirySheet = rootView.findViewById(id);
            if (llSetupInquirySheet == null) {
                break missingId;
            }

            id = R.id.rv_sheet_list;
            RecyclerView rvSheetList = rootView.findViewById(id);
            if (rvSheetList == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            TitleBarView titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.tv_sheet_count;
            TextView tvSheetCount = rootView.findViewById(id);
            if (tvSheetCount == null) {
                break missingId;
            }

            return new ActivityInquirySheetMannerBinding((LinearLayout) rootView,
                    llSetupInquirySheet, rvSheetList, titleBarView, tvSheetCount);
        }
        // Converts the ID into a name like package:id/tv_sheet_count for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
