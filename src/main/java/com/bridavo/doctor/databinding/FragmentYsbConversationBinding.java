/*
 * Binds a conversation-list layout whose LinearLayout root wraps one required included list,
 * exposed as a nested GlobalRefreshListBinding. inflate loads it detached, attaches it manually if
 * asked, then binds it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class FragmentYsbConversationBinding implements ViewBinding {
    public final GlobalRefreshListBinding includeList;
    private final LinearLayout rootView;

    private FragmentYsbConversationBinding(LinearLayout rootView, GlobalRefreshListBinding includeList) {
        this.rootView = rootView;
        this.includeList = includeList;
    }

    /**
     * include_list is the only required id, so every failure message names it. A missing rv_list
     * inside the include instead throws from GlobalRefreshListBinding.bind.
     */
    public static FragmentYsbConversationBinding bind(View view) {
        View findViewById = view.findViewById(R.id.include_list);
        if (findViewById != null) {
            return new FragmentYsbConversationBinding((LinearLayout) view, GlobalRefreshListBinding.bind(findViewById));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.include_list)));
    }

    public static FragmentYsbConversationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater gets attach set to false so that bind receives the layout root. Manual
     * attachment needs a non-null viewGroup.
     */
    public static FragmentYsbConversationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_ysb_conversation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // b.c0.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
