/*
 * Binds popup_view_recycler_view_select_item, a LinearLayout row with the iv_select_flag image and
 * the tv_item text. The inflate overloads build the row and pass it to bind, which returns a
 * binding only if both views are present under it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * 列表选择item
 */
public final class PopupViewRecyclerViewSelectItemBinding implements ViewBinding {
    public final ImageView ivSelectFlag;
    public final TextView tvItem;

    private PopupViewRecyclerViewSelectItemBinding(LinearLayout rootView,
                                                   ImageView ivSelectFlag, TextView tvItem) {
        this.rootView = rootView;
        this.ivSelectFlag = ivSelectFlag;
        this.tvItem = tvItem;
    }

    private final LinearLayout rootView;

    public static PopupViewRecyclerViewSelectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToRoot is true the row is added to parent by hand, so parent must not be null in
     * that case.
     */
    public static PopupViewRecyclerViewSelectItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.popup_view_recycler_view_select_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * iv_select_flag is looked up first, and tv_item only once it is found. A miss sets id to that
     * view's id and jumps to the throw below.
     */
    public static PopupViewRecyclerViewSelectItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            ImageView ivSelectFlag = rootView.findViewById(R.id.iv_select_flag);
            if (ivSelectFlag != null) {
                TextView tvItem = rootView.findViewById(R.id.tv_item);
                if (tvItem != null) {
                    return new PopupViewRecyclerViewSelectItemBinding((LinearLayout) rootView,
                            ivSelectFlag, tvItem);
                }
                id = R.id.tv_item;
                break missingId;
            }
            id = R.id.iv_select_flag;
        }
        // The resource name of the missing id makes the NullPointerException message point at the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
