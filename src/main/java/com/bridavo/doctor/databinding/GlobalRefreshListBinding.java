/*
 * Binds the shared refresh-list layout: a SmartRefreshLayout root that contains one required
 * RecyclerView. Other bindings reuse it by calling bind on their included list views, and it can
 * also be inflated on its own.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class GlobalRefreshListBinding implements ViewBinding {
    private final SmartRefreshLayout rootView;
    /**
     * Holds the same object as rootView, because the root itself is the refresh layout.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    private GlobalRefreshListBinding(SmartRefreshLayout rootView, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    /**
     * The root is cast to SmartRefreshLayout before rv_list is looked up. A wrong root type
     * therefore throws ClassCastException even if rv_list exists, and only a missing rv_list
     * produces the NullPointerException.
     */
    public static GlobalRefreshListBinding bind(View view) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        if (recyclerView != null) {
            return new GlobalRefreshListBinding((SmartRefreshLayout) view, smartRefreshLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_list)));
    }

    public static GlobalRefreshListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false to the inflater keeps bind working on the SmartRefreshLayout root rather than
     * the parent. viewGroup must be non-null when attachToParent is true.
     */
    public static GlobalRefreshListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.global_refresh_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // b.c0.a
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }
}
