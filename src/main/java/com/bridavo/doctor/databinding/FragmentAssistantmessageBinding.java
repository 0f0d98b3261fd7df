/*
 * Binds fragment_assistantmessage, whose LinearLayout root contains one included list layout, to a
 * nested GlobalRefreshListBinding. inflate creates the view and passes it to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class FragmentAssistantmessageBinding implements ViewBinding {
    /**
     * Built by GlobalRefreshListBinding.bind from the view carrying the include_list id, so its
     * fields refer to views inside that include.
     */
    public final GlobalRefreshListBinding includeList;
    private final LinearLayout rootView;

    private FragmentAssistantmessageBinding(LinearLayout rootView, GlobalRefreshListBinding includeList) {
        this.rootView = rootView;
        this.includeList = includeList;
    }

    /**
     * With only one required child there is no id variable, and the exception names include_list
     * directly. The nested bind runs only after the include is found.
     */
    public static FragmentAssistantmessageBinding bind(View view) {
        View includeView = view.findViewById(R.id.include_list);
        if (includeView != null) {
            return new FragmentAssistantmessageBinding((LinearLayout) view, GlobalRefreshListBinding.bind(includeView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.include_list)));
    }

    public static FragmentAssistantmessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, since the view is added to it by
     * hand.
     */
    public static FragmentAssistantmessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_assistantmessage, viewGroup, false);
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
