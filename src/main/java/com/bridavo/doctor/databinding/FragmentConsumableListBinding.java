/*
 * Binds fragment_consumable_list to typed fields for a search box, its surrounding row and a
 * nested GlobalRefreshListBinding for the included list. inflate creates the layout and passes it
 * to bind. bind resolves the three ids and returns the holder only when all of them exist.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class FragmentConsumableListBinding implements ViewBinding {
    public final EditText etSearch;
    public final GlobalRefreshListBinding includeList;
    public final LinearLayout llSearch;
    private final LinearLayout rootView;

    private FragmentConsumableListBinding(LinearLayout rootView, EditText etSearch, GlobalRefreshListBinding includeList, LinearLayout llSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.includeList = includeList;
        this.llSearch = llSearch;
    }

    /**
     * id follows et_search and include_list. ll_search, however, is looked up with its constant
     * and copied into id only after that lookup returns null, so the message still names the
     * missing view. For example, if only ll_search is absent, it reports R.id.ll_search.
     */
    public static FragmentConsumableListBinding bind(View view) {
        int id = R.id.et_search;
        EditText etSearch = (EditText) view.findViewById(id);
        if (etSearch != null) {
            id = R.id.include_list;
            View includeView = view.findViewById(id);
            if (includeView != null) {
                // The nested list binding is built before ll_search is checked, so any exception
                // it throws comes ahead of a missing-ll_search error.
                GlobalRefreshListBinding includeList = GlobalRefreshListBinding.bind(includeView);
                LinearLayout llSearch = (LinearLayout) view.findViewById(R.id.ll_search);
                if (llSearch != null) {
                    return new FragmentConsumableListBinding((LinearLayout) view, etSearch, includeList, llSearch);
                }
                id = R.id.ll_search;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentConsumableListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentConsumableListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_consumable_list, viewGroup, false);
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
