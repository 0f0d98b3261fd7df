/*
 * Binds the popup_common_drug_type_bottom layout: a LinearLayoutCompat root with the ImageView
 * iv_close, the RecyclerView rv_sort_list and the TextViews tv_add_sort and tv_complete. Callers
 * get a binding from inflate or bind and use the public fields; this class only finds and stores
 * the views and sets no adapter on rvSortList.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupCommonDrugTypeBottomBinding implements ViewBinding {
    public final ImageView ivClose;
    private final LinearLayoutCompat rootView;
    public final RecyclerView rvSortList;
    public final TextView tvAddSort;
    public final TextView tvComplete;

    private PopupCommonDrugTypeBottomBinding(LinearLayoutCompat rootView, ImageView ivClose, RecyclerView rvSortList, TextView tvAddSort, TextView tvComplete) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvSortList = rvSortList;
        this.tvAddSort = tvAddSort;
        this.tvComplete = tvComplete;
    }

    /**
     * Resolves iv_close, rv_sort_list, tv_add_sort and tv_complete in that order; the first null
     * ends the chain, and the throw reports the id assigned last. Each result is cast to its
     * declared type, so a view with the right id but the wrong class throws ClassCastException
     * rather than the missing-view error.
     */
    public static PopupCommonDrugTypeBottomBinding bind(View view) {
        // id of the view currently being looked up, reported if missing
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        if (ivClose != null) {
            id = R.id.rv_sort_list;
            RecyclerView rvSortList = (RecyclerView) view.findViewById(R.id.rv_sort_list);
            if (rvSortList != null) {
                id = R.id.tv_add_sort;
                TextView tvAddSort = (TextView) view.findViewById(R.id.tv_add_sort);
                if (tvAddSort != null) {
                    id = R.id.tv_complete;
                    TextView tvComplete = (TextView) view.findViewById(R.id.tv_complete);
                    if (tvComplete != null) {
                        return new PopupCommonDrugTypeBottomBinding((LinearLayoutCompat) view, ivClose, rvSortList, tvAddSort, tvComplete);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Equivalent to the three-argument form with a null parent and false.
     */
    public static PopupCommonDrugTypeBottomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot is passed as false whatever z is, so the inflated root is returned rather than
     * the parent; the z branch then adds it to viewGroup.
     */
    public static PopupCommonDrugTypeBottomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_common_drug_type_bottom, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
