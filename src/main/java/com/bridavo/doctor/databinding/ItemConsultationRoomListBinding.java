/*
 * Binds a consultation-room list row. inflate creates the row layout and hands its root to bind.
 * bind looks up the dot view, the head icon and three text views by id, then packs them with the
 * root into a holder whose fields are all final. Callers that already have an inflated row can
 * call bind directly, and getRoot returns the LinearLayoutCompat root.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.widget.DotView;

public final class ItemConsultationRoomListBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, as the ViewBinding interface
     * requires.
     */
    private final LinearLayoutCompat rootView;
    public final DotView dotView;
    public final ImageView ivHeadIcon;
    public final TextView tvCreator;
    public final TextView tvEnter;
    public final TextView tvRoomName;

    private ItemConsultationRoomListBinding(LinearLayoutCompat rootView, DotView dotView, ImageView ivHeadIcon, TextView tvCreator, TextView tvEnter, TextView tvRoomName) {
        this.rootView = rootView;
        this.dotView = dotView;
        this.ivHeadIcon = ivHeadIcon;
        this.tvCreator = tvCreator;
        this.tvEnter = tvEnter;
        this.tvRoomName = tvRoomName;
    }

    public static ItemConsultationRoomListBinding bind(View view) {
        // id always holds the resource id being searched, so the exception below names the view
        // that stopped the chain. For example, if dot_view is present but iv_head_icon is absent,
        // the message ends with iv_head_icon's resource name.
        int id = R.id.dot_view;
        DotView dotView = (DotView) view.findViewById(R.id.dot_view);
        if (dotView != null) {
            id = R.id.iv_head_icon;
            ImageView ivHeadIcon = (ImageView) view.findViewById(R.id.iv_head_icon);
            if (ivHeadIcon != null) {
                id = R.id.tv_creator;
                TextView tvCreator = (TextView) view.findViewById(R.id.tv_creator);
                if (tvCreator != null) {
                    id = R.id.tv_enter;
                    TextView tvEnter = (TextView) view.findViewById(R.id.tv_enter);
                    if (tvEnter != null) {
                        id = R.id.tv_room_name;
                        TextView tvRoomName = (TextView) view.findViewById(R.id.tv_room_name);
                        if (tvRoomName != null) {
                            // Casting the passed view to LinearLayoutCompat throws
                            // ClassCastException if bind is given a view with another root type.
                            return new ItemConsultationRoomListBinding((LinearLayoutCompat) view, dotView, ivHeadIcon, tvCreator, tvEnter, tvRoomName);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemConsultationRoomListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemConsultationRoomListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params without
        // attaching the row. The row is added by hand only when attachToParent is true, and
        // viewGroup must then be non-null.
        View root = layoutInflater.inflate(R.layout.item_consultation_room_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
