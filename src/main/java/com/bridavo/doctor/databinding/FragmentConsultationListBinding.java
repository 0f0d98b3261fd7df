/*
 * Binds fragment_consultation_list, a LinearLayout root holding one included list, to a nested
 * GlobalRefreshListBinding. inflate builds the layout and hands it to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class FragmentConsultationListBinding implements ViewBinding {
    /**
     * Created by GlobalRefreshListBinding.bind from the include_list view, so its fields reach
     * into that include rather than the root.
     */
    public final GlobalRefreshListBinding includeList;
    private final LinearLayout rootView;

    private FragmentConsultationListBinding(LinearLayout rootView, GlobalRefreshListBinding includeList) {
        this.rootView = rootView;
        this.includeList = includeList;
    }

    /**
     * Only one child is required, so the missing-view message uses R.id.include_list directly.
     * Constructor arguments are evaluated left to right, so a root that is not a LinearLayout
     * fails at the cast before the nested bind runs.
     */
    public static FragmentConsultationListBinding bind(View view) {
        View includeView = view.findViewById(R.id.include_list);
        if (includeView != null) {
            return new FragmentConsultationListBinding((LinearLayout) view, GlobalRefreshListBinding.bind(includeView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.include_list)));
    }

    public static FragmentConsultationListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentConsultationListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_consultation_list, viewGroup, false);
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
