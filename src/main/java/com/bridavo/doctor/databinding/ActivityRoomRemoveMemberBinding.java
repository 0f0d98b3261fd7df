/*
 * Looks up the views of the room remove-member layout once and keeps them as typed fields. Callers
 * inflate through either inflate overload, which passes the new view tree to bind. bind finds the
 * included list and the title bar, and returns a binding only when both exist. Otherwise it throws
 * a NullPointerException naming the first one absent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityRoomRemoveMemberBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Wraps the view found under include_list in its own nested binding, so the list's inner views
     * are reached through it rather than through a raw View.
     */
    public final GlobalRefreshListBinding includeList;
    public final TitleBarView titleBarView;

    private ActivityRoomRemoveMemberBinding(LinearLayout linearLayout, GlobalRefreshListBinding globalRefreshListBinding, TitleBarView titleBarView2) {
        this.rootView = linearLayout;
        this.includeList = globalRefreshListBinding;
        this.titleBarView = titleBarView2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRoomRemoveMemberBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityRoomRemoveMemberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates detached so that this call returns the layout's own root rather than the
        // parent; when z is true the root is attached afterwards, and a null viewGroup then throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_room_remove_member, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityRoomRemoveMemberBinding bind(View view) {
        // i records which id to report; it stays include_list unless the list is found, and is
        // moved to title_bar_view only when the title bar lookup comes back null.
        int i = R.id.include_list;
        View findViewById = view.findViewById(R.id.include_list);
        if (findViewById != null) {
            GlobalRefreshListBinding bind = GlobalRefreshListBinding.bind(findViewById);
            TitleBarView titleBarView2 = (TitleBarView) view.findViewById(R.id.title_bar_view);
            if (titleBarView2 != null) {
                // The root is cast to LinearLayout, so a layout whose top element is another
                // widget type fails here with ClassCastException.
                return new ActivityRoomRemoveMemberBinding((LinearLayout) view, bind, titleBarView2);
            }
            i = R.id.title_bar_view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
