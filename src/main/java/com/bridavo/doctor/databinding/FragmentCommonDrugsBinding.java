/*
 * Binds fragment_common_drugs to typed fields for a type-selector block, a search box, three text
 * views and a nested GlobalRefreshListBinding for the included list. The inflate methods create
 * the layout and hand the root to bind. bind resolves six ids in turn and builds the holder only
 * when all of them exist. The root, a LinearLayout, is kept for getRoot.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class FragmentCommonDrugsBinding implements ViewBinding {
    public final ConstraintLayout clSelectType;
    public final EditText etSearch;
    public final GlobalRefreshListBinding includeList;
    private final LinearLayout rootView;
    public final TextView tvMangerType;
    public final TextView tvSelectType;
    public final TextView tvSelectTypeTitle;

    private FragmentCommonDrugsBinding(LinearLayout rootView, ConstraintLayout clSelectType, EditText etSearch, GlobalRefreshListBinding includeList, TextView tvMangerType, TextView tvSelectType, TextView tvSelectTypeTitle) {
        this.rootView = rootView;
        this.clSelectType = clSelectType;
        this.etSearch = etSearch;
        this.includeList = includeList;
        this.tvMangerType = tvMangerType;
        this.tvSelectType = tvSelectType;
        this.tvSelectTypeTitle = tvSelectTypeTitle;
    }

    /**
     * One id variable is reassigned before each lookup, so the NullPointerException names the
     * first view that is absent. For example, if cl_select_type, et_search and include_list are
     * present but tv_manger_type is missing, the message uses R.id.tv_manger_type.
     */
    public static FragmentCommonDrugsBinding bind(View view) {
        int id = R.id.cl_select_type;
        ConstraintLayout clSelectType = (ConstraintLayout) view.findViewById(id);
        if (clSelectType != null) {
            id = R.id.et_search;
            EditText etSearch = (EditText) view.findViewById(id);
            if (etSearch != null) {
                id = R.id.include_list;
                View includeView = view.findViewById(id);
                if (includeView != null) {
                    // The nested binding is created as soon as include_list is found, before the
                    // three text views are checked. Any exception it throws therefore surfaces
                    // ahead of a missing-view error for those later ids.
                    GlobalRefreshListBinding includeList = GlobalRefreshListBinding.bind(includeView);
                    id = R.id.tv_manger_type;
                    TextView tvMangerType = (TextView) view.findViewById(id);
                    if (tvMangerType != null) {
                        id = R.id.tv_select_type;
                        TextView tvSelectType = (TextView) view.findViewById(id);
                        if (tvSelectType != null) {
                            id = R.id.tv_select_type_title;
                            TextView tvSelectTypeTitle = (TextView) view.findViewById(id);
                            if (tvSelectTypeTitle != null) {
                                // The root is cast to LinearLayout only here, after every child
                                // has been found.
                                return new FragmentCommonDrugsBinding((LinearLayout) view, clSelectType, etSearch, includeList, tvMangerType, tvSelectType, tvSelectTypeTitle);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentCommonDrugsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater. The view is attached by hand, so
     * passing true for attachToParent needs a non-null viewGroup.
     */
    public static FragmentCommonDrugsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_common_drugs, viewGroup, false);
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
