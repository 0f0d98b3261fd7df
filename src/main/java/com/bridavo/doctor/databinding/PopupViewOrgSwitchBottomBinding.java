/*
 * Binds popup_view_org_switch_bottom, a LinearLayout root with the fl_more container, the iv_close
 * image and the rv_list list. Both inflate overloads end in bind. bind returns a binding only if
 * all three views exist under the root, and otherwise throws a NullPointerException naming the
 * first one it could not find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupViewOrgSwitchBottomBinding implements ViewBinding {
    public final FrameLayout flMore;
    public final ImageView ivClose;
    public final RecyclerView rvList;

    private PopupViewOrgSwitchBottomBinding(LinearLayout rootView,
                                            FrameLayout flMore,
                                            ImageView ivClose,
                                            RecyclerView rvList) {
        this.rootView = rootView;
        this.flMore = flMore;
        this.ivClose = ivClose;
        this.rvList = rvList;
    }

    private final LinearLayout rootView;

    public static PopupViewOrgSwitchBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated against parent without attaching, so the layout's own root comes back.
     * It is added to parent only when attachToRoot is true, which then needs a non-null parent.
     */
    public static PopupViewOrgSwitchBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.popup_view_org_switch_bottom, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks fl_more, then iv_close, then rv_list. If fl_more is found but iv_close is not, id
     * becomes R.id.iv_close and rv_list is never looked up.
     */
    public static PopupViewOrgSwitchBottomBinding bind(View rootView) {
        int id;
        missingId:
        {
            FrameLayout flMore = rootView.findViewById(R.id.fl_more);
            if (flMore != null) {
                ImageView ivClose = rootView.findViewById(R.id.iv_close);
                if (ivClose != null) {
                    RecyclerView rvList = rootView.findViewById(R.id.rv_list);
                    if (rvList != null) {
                        return new PopupViewOrgSwitchBottomBinding((LinearLayout) rootView,
                                flMore, ivClose, rvList);
                    }
                    id = R.id.rv_list;
                    break missingId;
                }
                id = R.id.iv_close;
                break missingId;
            }
            id = R.id.fl_more;
        }
        // Every path that reaches this line has set id first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
