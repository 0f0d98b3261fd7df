/*
 * Binds fragment_article_list to typed fields for a more-info row and a RecyclerView, plus
 * flBlankRoot, which refers to the root. inflate produces the view and hands it to bind, which
 * looks up both children by id before building the holder.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class FragmentArticleListBinding implements ViewBinding {
    public final LinearLayout flBlankRoot;
    public final LinearLayout llMoreInfo;
    private final LinearLayout rootView;
    public final RecyclerView rvList;

    private FragmentArticleListBinding(LinearLayout rootView, LinearLayout flBlankRoot, LinearLayout llMoreInfo, RecyclerView rvList) {
        this.rootView = rootView;
        this.flBlankRoot = flBlankRoot;
        this.llMoreInfo = llMoreInfo;
        this.rvList = rvList;
    }

    /**
     * flBlankRoot is the root cast once, so a root of the wrong type throws ClassCastException
     * before any id is checked. ll_more_info is checked before rv_list, and id follows each
     * lookup, so the exception names whichever view is missing first.
     */
    public static FragmentArticleListBinding bind(View view) {
        // The root view itself is the blank root
        LinearLayout flBlankRoot = (LinearLayout) view;
        int id = R.id.ll_more_info;
        LinearLayout llMoreInfo = (LinearLayout) view.findViewById(id);
        if (llMoreInfo != null) {
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) view.findViewById(id);
            if (rvList != null) {
                // The same root object is passed both as rootView and as flBlankRoot, so getRoot
                // and flBlankRoot return one view.
                return new FragmentArticleListBinding((LinearLayout) view, flBlankRoot, llMoreInfo, rvList);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentArticleListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentArticleListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_article_list, viewGroup, false);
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
