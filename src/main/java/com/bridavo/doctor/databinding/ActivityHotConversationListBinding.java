/*
 * Binds a layout whose only tracked child is the EditText etSearch: inflate builds the tree, and
 * bind checks for that one view before wrapping it with the root.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ActivityHotConversationListBinding implements ViewBinding {
    public final EditText etSearch;
    private final LinearLayout rootView;

    private ActivityHotConversationListBinding(LinearLayout linearLayout, EditText editText) {
        this.rootView = linearLayout;
        this.etSearch = editText;
    }

    @Override // b.c0.a
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityHotConversationListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityHotConversationListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if any, only supplies layout params; attaching is done by addView when
        // asked.
        View inflate = layoutInflater.inflate(R.layout.activity_hot_conversation_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityHotConversationListBinding bind(View view) {
        // With a single lookup there is no running id; the throw below names et_search directly.
        EditText editText = (EditText) view.findViewById(R.id.et_search);
        if (editText != null) {
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityHotConversationListBinding((LinearLayout) view, editText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.et_search)));
    }
}
