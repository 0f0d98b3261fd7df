/*
 * Wraps a SmartRefreshLayout root whose subtree holds an empty-layout include and a RecyclerView,
 * and gives typed references to them. Either inflate overload inflates the layout and hands the
 * root to bind, which looks up each required child and throws, naming the first missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class GlobalRefreshWithEmptyViewBinding implements ViewBinding {
    public final LayoutEmptyBinding emptyInclude;
    /**
     * Holds the same object as rootView, because bind casts the root itself instead of looking up
     * a child.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    private final SmartRefreshLayout rootView;

    private GlobalRefreshWithEmptyViewBinding(SmartRefreshLayout rootView, LayoutEmptyBinding emptyInclude, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        this.rootView = rootView;
        this.emptyInclude = emptyInclude;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    public static GlobalRefreshWithEmptyViewBinding bind(View view) {
        int id_empty_include = R.id.empty_include;
        View empty_include = view.findViewById(id_empty_include);
        if (empty_include != null) {
            LayoutEmptyBinding emptyInclude = LayoutEmptyBinding.bind(empty_include);
            // This cast runs once empty_include is found but before rv_list is checked. A root
            // that is not a SmartRefreshLayout therefore fails here with ClassCastException, even
            // if rv_list is also missing.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view;

            int id_rv_list = R.id.rv_list;
            RecyclerView rvList = view.findViewById(id_rv_list);
            if (rvList != null) {
                return new GlobalRefreshWithEmptyViewBinding((SmartRefreshLayout)view, emptyInclude, refreshLayout,
                        rvList);
            }
            // Reuses the id variable so the single throw below names rv_list.
            id_empty_include = id_rv_list;
        }
        // When empty_include itself was missing, the variable still holds its first id, so that
        // name is the one reported.
        String resourceName = view.getResources().getResourceName(id_empty_include);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static GlobalRefreshWithEmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GlobalRefreshWithEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false, so it only supplies layout params.
        // Attachment is a separate addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.global_refresh_with_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }
}
