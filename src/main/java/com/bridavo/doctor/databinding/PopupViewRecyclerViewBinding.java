/*
 * Binds popup_view_recycler_view, a LinearLayout root containing one RecyclerView, rv_content;
 * bind throws a NullPointerException naming rv_content if the root lacks it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupViewRecyclerViewBinding implements ViewBinding {
    public final RecyclerView rvContent;

    private PopupViewRecyclerViewBinding(LinearLayout rootView,
                                         RecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    private final LinearLayout rootView;

    /**
     * No parent and no attach: the returned root is detached, and LayoutInflater does not build
     * layout parameters from its XML layout_ attributes.
     */
    public static PopupViewRecyclerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupViewRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.popup_view_recycler_view, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches only rootView and its descendants, so an rv_content id used in other
     * layouts does not matter here. The cast then requires rootView to be a LinearLayout.
     */
    public static PopupViewRecyclerViewBinding bind(View rootView) {
        int id;
        missingId:
        {
            RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
            if (rvContent != null) {
                return new PopupViewRecyclerViewBinding((LinearLayout) rootView,
                        rvContent);
            }
            id = R.id.rv_content;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
