/*
 * Binds the room set-manager layout: an included refresh list, a title bar and a text view for the
 * manager count, kept as public final fields with the LinearLayout root. inflate builds the tree
 * and calls bind. bind looks the three views up in order and returns a binding only when all are
 * found.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityRoomSetMangerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final GlobalRefreshListBinding includeList;
    public final TitleBarView titleBarView;
    /**
     * Text view under tv_manger_count; bind requires it, so it is never null in a built binding.
     */
    public final TextView tvMangerCount;

    private ActivityRoomSetMangerBinding(LinearLayout linearLayout, GlobalRefreshListBinding globalRefreshListBinding, TitleBarView titleBarView2, TextView textView) {
        this.rootView = linearLayout;
        this.includeList = globalRefreshListBinding;
        this.titleBarView = titleBarView2;
        this.tvMangerCount = textView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRoomSetMangerBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityRoomSetMangerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates detached so the returned view is the root itself; when z is true it is
        // added to viewGroup by hand, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_room_set_manger, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityRoomSetMangerBinding bind(View view) {
        // i starts at include_list and is changed only in the branch that found a null, so the
        // message names the failing view. Example: list and title bar found but tv_manger_count
        // missing sets i to tv_manger_count; a missing title bar takes the else branch and sets i
        // to title_bar_view.
        int i = R.id.include_list;
        View findViewById = view.findViewById(R.id.include_list);
        if (findViewById != null) {
            GlobalRefreshListBinding bind = GlobalRefreshListBinding.bind(findViewById);
            TitleBarView titleBarView2 = (TitleBarView) view.findViewById(R.id.title_bar_view);
            if (titleBarView2 != null) {
                TextView textView = (TextView) view.findViewById(R.id.tv_manger_count);
                if (textView != null) {
                    return new ActivityRoomSetMangerBinding((LinearLayout) view, bind, titleBarView2, textView);
                }
                i = R.id.tv_manger_count;
            } else {
                i = R.id.title_bar_view;
            }
        }
        // Reached when any of the three lookups returned null; i already holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
