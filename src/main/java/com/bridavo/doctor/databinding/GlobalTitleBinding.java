/*
 * Binds a title-bar layout whose root is a RelativeLayout holding four TextViews and a bottom
 * divider View. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * each child in a fixed order and throws a NullPointerException naming the first absent id, so a
 * returned binding always has every field set.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class GlobalTitleBinding implements ViewBinding {
    /**
     * Refers to the same RelativeLayout as rootView, since bind assigns the root itself here
     * instead of a looked-up child.
     */
    public final RelativeLayout rlTitleBar;
    private final RelativeLayout rootView;
    public final TextView tvLeftGlobal;
    public final TextView tvRightFistGlobal;
    public final TextView tvRightSecondGlobal;
    public final TextView tvTitleGlobal;
    public final View vBottomLine;

    private GlobalTitleBinding(RelativeLayout rootView, RelativeLayout rlTitleBar,
            TextView tvLeftGlobal, TextView tvRightFistGlobal, TextView tvRightSecondGlobal,
            TextView tvTitleGlobal, View vBottomLine) {
        this.rootView = rootView;
        this.rlTitleBar = rlTitleBar;
        this.tvLeftGlobal = tvLeftGlobal;
        this.tvRightFistGlobal = tvRightFistGlobal;
        this.tvRightSecondGlobal = tvRightSecondGlobal;
        this.tvTitleGlobal = tvTitleGlobal;
        this.vBottomLine = vBottomLine;
    }

    public static GlobalTitleBinding bind(View view) {
        // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException even when all children exist.
        RelativeLayout rlTitleBar = (RelativeLayout)view;

        int id_tv_left_global = R.id.tv_left_global;
        TextView tvLeftGlobal = view.findViewById(id_tv_left_global);
        // The id variable starts as tv_left_global, so if that view is absent, control falls
        // straight to the throw with its own id.
        if (tvLeftGlobal != null) {

            int id_tv_right_fist_global = R.id.tv_right_fist_global;
            TextView tvRightFistGlobal = view.findViewById(id_tv_right_fist_global);
            if (tvRightFistGlobal != null) {

                int id_tv_right_second_global = R.id.tv_right_second_global;
                TextView tvRightSecondGlobal = view.findViewById(id_tv_right_second_global);
                if (tvRightSecondGlobal != null) {

                    int id_tv_title_global = R.id.tv_title_global;
                    TextView tvTitleGlobal = view.findViewById(id_tv_title_global);
                    if (tvTitleGlobal != null) {
                        int id_v_bottom_line = R.id.v_bottom_line;
                        View vBottomLine = view.findViewById(id_v_bottom_line);
                        if (vBottomLine != null) {
                            return new GlobalTitleBinding((RelativeLayout) view, rlTitleBar, tvLeftGlobal,
                                    tvRightFistGlobal, tvRightSecondGlobal, tvTitleGlobal, vBottomLine);
                        }
                        // Each else branch overwrites the variable with the id just checked. For
                        // example, with tv_title_global missing, the message ends in that
                        // resource's name and v_bottom_line is never searched.
                        id_tv_left_global = id_v_bottom_line;
                    } else {
                        id_tv_left_global = id_tv_title_global;
                    }
                } else {
                    id_tv_left_global = id_tv_right_second_global;
                }
            } else {
                id_tv_left_global = id_tv_right_fist_global;
            }
        }
        String resourceName = view.getResources().getResourceName(id_tv_left_global);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static GlobalTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GlobalTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout params. attachToParent
        // true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.global_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
