/*
 * Binds the search-drugs layout to typed fields. The fields are a search text field, a back image,
 * a pharmacy-switch row, a RecyclerView list and a pharmacy name text. Unlike the list screens, it
 * holds its RecyclerView directly instead of through an included binding. inflate builds the view
 * tree and passes it to bind. bind checks the five views in declaration order and throws a
 * NullPointerException naming the first missing one.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ActivitySearchDrugsXiBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etPlatformSearch;
    public final ImageView ivBack;
    public final LinearLayout llPharmacySwitch;
    /**
     * The list widget itself, found by id rather than through a nested binding.
     */
    public final RecyclerView rvList;
    public final TextView tvPharmacyName;

    /**
     * Private; only bind calls it, after each argument has been checked for null.
     */
    private ActivitySearchDrugsXiBinding(LinearLayout linearLayout, EditText editText, ImageView imageView, LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.etPlatformSearch = editText;
        this.ivBack = imageView;
        this.llPharmacySwitch = linearLayout2;
        this.rvList = recyclerView;
        this.tvPharmacyName = textView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySearchDrugsXiBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySearchDrugsXiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false here makes inflate return this layout's root; attachment, when z is true,
        // is done below with addView, so z true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_search_drugs_xi, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySearchDrugsXiBinding bind(View view) {
        // Each lookup sets i first, so the thrown message names whichever view was absent. For
        // example, a layout with et_platform_search and iv_back but no ll_pharmacy_switch leaves i
        // at ll_pharmacy_switch.
        int i = R.id.et_platform_search;
        EditText editText = (EditText) view.findViewById(R.id.et_platform_search);
        if (editText != null) {
            i = R.id.iv_back;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_back);
            if (imageView != null) {
                i = R.id.ll_pharmacy_switch;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_pharmacy_switch);
                if (linearLayout != null) {
                    i = R.id.rv_list;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
                    if (recyclerView != null) {
                        i = R.id.tv_pharmacy_name;
                        TextView textView = (TextView) view.findViewById(R.id.tv_pharmacy_name);
                        if (textView != null) {
                            // The root must be a LinearLayout for this cast to succeed; any other
                            // top element throws ClassCastException.
                            return new ActivitySearchDrugsXiBinding((LinearLayout) view, editText, imageView, linearLayout, recyclerView, textView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id in i into its resource name for the error text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
