/*
 * Binds the selected-drugs layout to typed fields. The fields are a search text field, an outer
 * frame, a delete image and two search rows. Two RecyclerViews and a no-drug tips text complete
 * it, all kept with the LinearLayout root. inflate builds the view tree and calls bind. bind
 * checks all eight views in declaration order and returns a binding only if none is missing. The
 * first absent view triggers a NullPointerException whose message names its id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ActivitySelectedDrugsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etPlatformSearch;
    /**
     * FrameLayout under fl_out_side; the only FrameLayout among the fields, so its cast in bind
     * needs the layout to declare that id as a FrameLayout or a subclass.
     */
    public final FrameLayout flOutSide;
    public final ImageView ivSearchDelete;
    public final LinearLayout llSearch;
    /**
     * Second search row, under ll_search_selected; it shares the LinearLayout type with llSearch
     * and the root, so the constructor's positional order is what keeps them apart.
     */
    public final LinearLayout llSearchSelected;
    public final RecyclerView rvList;
    /**
     * Second list, under rv_search_list, separate from rvList; both are RecyclerViews, so they too
     * are told apart only by constructor position.
     */
    public final RecyclerView rvSearchList;
    public final TextView tvNoDrugTips;

    /**
     * Private and positional, with three LinearLayouts and two RecyclerViews among the parameters;
     * bind passes root, ll_search, ll_search_selected and then rv_list before rv_search_list, and
     * any reordering would still compile but assign the wrong views.
     */
    private ActivitySelectedDrugsBinding(LinearLayout linearLayout, EditText editText, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView) {
        this.rootView = linearLayout;
        this.etPlatformSearch = editText;
        this.flOutSide = frameLayout;
        this.ivSearchDelete = imageView;
        this.llSearch = linearLayout2;
        this.llSearchSelected = linearLayout3;
        this.rvList = recyclerView;
        this.rvSearchList = recyclerView2;
        this.tvNoDrugTips = textView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySelectedDrugsBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySelectedDrugsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false returns the inflated root itself; when z is true it is attached with
        // addView afterwards, so that case needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_selected_drugs, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySelectedDrugsBinding bind(View view) {
        // i is updated before each of the eight lookups so the exception reports the first missing
        // view. Example: if everything up to rv_list is present but rv_search_list is absent, i is
        // rv_search_list at the throw and tv_no_drug_tips is never looked up.
        int i = R.id.et_platform_search;
        EditText editText = (EditText) view.findViewById(R.id.et_platform_search);
        if (editText != null) {
            i = R.id.fl_out_side;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_out_side);
            if (frameLayout != null) {
                i = R.id.iv_search_delete;
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_search_delete);
                if (imageView != null) {
                    i = R.id.ll_search;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_search);
                    if (linearLayout != null) {
                        i = R.id.ll_search_selected;
                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_search_selected);
                        if (linearLayout2 != null) {
                            i = R.id.rv_list;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
                            if (recyclerView != null) {
                                i = R.id.rv_search_list;
                                RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.rv_search_list);
                                if (recyclerView2 != null) {
                                    i = R.id.tv_no_drug_tips;
                                    TextView textView = (TextView) view.findViewById(R.id.tv_no_drug_tips);
                                    if (textView != null) {
                                        // Reached only when all eight lookups are non-null; the
                                        // cast requires a LinearLayout root and throws
                                        // ClassCastException otherwise.
                                        return new ActivitySelectedDrugsBinding((LinearLayout) view, editText, frameLayout, imageView, linearLayout, linearLayout2, recyclerView, recyclerView2, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for any null lookup; getResourceName turns the id in i into readable text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
