/*
 * Binds the room search layout: a text field, an included refresh list, a code-search row and a
 * title bar, held beside the LinearLayout root as public final fields. inflate builds the tree and
 * hands it to bind. bind checks each required view in a fixed order and builds the binding only
 * when all four are present.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityRoomSearchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etSearch;
    public final GlobalRefreshListBinding includeList;
    public final LinearLayout llCodeSearch;
    public final TitleBarView titleBarView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityRoomSearchBinding(LinearLayout linearLayout, EditText editText, GlobalRefreshListBinding globalRefreshListBinding, LinearLayout linearLayout2, TitleBarView titleBarView2) {
        this.rootView = linearLayout;
        this.etSearch = editText;
        this.includeList = globalRefreshListBinding;
        this.llCodeSearch = linearLayout2;
        this.titleBarView = titleBarView2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRoomSearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityRoomSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating detached keeps the returned view as this layout's root; the later addView
        // attaches it when z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_room_search, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityRoomSearchBinding bind(View view) {
        // i is set to each view's id just before its lookup, so the message names the first
        // missing one. For example, a layout without ll_code_search finds et_search and
        // include_list and then throws with i still at ll_code_search.
        int i = R.id.et_search;
        EditText editText = (EditText) view.findViewById(R.id.et_search);
        if (editText != null) {
            i = R.id.include_list;
            View findViewById = view.findViewById(R.id.include_list);
            if (findViewById != null) {
                // The include_list view is passed to the nested list binding instead of being cast
                // to a single widget type.
                GlobalRefreshListBinding bind = GlobalRefreshListBinding.bind(findViewById);
                i = R.id.ll_code_search;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_code_search);
                if (linearLayout != null) {
                    i = R.id.title_bar_view;
                    TitleBarView titleBarView2 = (TitleBarView) view.findViewById(R.id.title_bar_view);
                    if (titleBarView2 != null) {
                        return new ActivityRoomSearchBinding((LinearLayout) view, editText, bind, linearLayout, titleBarView2);
                    }
                }
            }
        }
        // Reached on the first null lookup; getResourceName turns the numeric id in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
