/*
 * Binds the room select-at-member layout to typed fields: an included refresh list and a title bar
 * under a LinearLayout root. Both inflate overloads end in bind. bind verifies the two required
 * views and throws a NullPointerException naming whichever is missing first.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityRoomSelectAtMemberBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Nested binding for the included list, built from the include_list view during bind.
     */
    public final GlobalRefreshListBinding includeList;
    public final TitleBarView titleBarView;

    private ActivityRoomSelectAtMemberBinding(LinearLayout linearLayout, GlobalRefreshListBinding globalRefreshListBinding, TitleBarView titleBarView2) {
        this.rootView = linearLayout;
        this.includeList = globalRefreshListBinding;
        this.titleBarView = titleBarView2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRoomSelectAtMemberBinding inflate(LayoutInflater layoutInflater) {
        // Convenience overload: no parent, not attached.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityRoomSelectAtMemberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated detached and only added to viewGroup when z is true, so the
        // inflated root is what bind receives; z true with a null viewGroup throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_room_select_at_member, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityRoomSelectAtMemberBinding bind(View view) {
        // i starts at include_list and changes only when the list is found but the title bar is
        // not, so the exception always names the first view absent.
        int i = R.id.include_list;
        View findViewById = view.findViewById(R.id.include_list);
        if (findViewById != null) {
            GlobalRefreshListBinding bind = GlobalRefreshListBinding.bind(findViewById);
            TitleBarView titleBarView2 = (TitleBarView) view.findViewById(R.id.title_bar_view);
            if (titleBarView2 != null) {
                // Casting the root to LinearLayout requires the layout's top element to be a
                // LinearLayout, otherwise a ClassCastException is thrown.
                return new ActivityRoomSelectAtMemberBinding((LinearLayout) view, bind, titleBarView2);
            }
            i = R.id.title_bar_view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
