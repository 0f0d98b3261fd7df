/*
 * Binds fragment_my_history_recipe_list: a search field, an included refresh list and a tv_ji_xing
 * text, under a LinearLayout root. bind nests the three checks and falls through to one throw
 * whenever a check fails, with id holding the id that was being sought. The included layout is
 * bound through GlobalRefreshListBinding only when all three views were found.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/** Views of fragment_my_history_recipe_list (HistoryRecipeListFragment). */
public final class FragmentMyHistoryRecipeListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etSearch;
    public final GlobalRefreshListBinding includeRefreshList;
    public final TextView tvJiXing;

    private FragmentMyHistoryRecipeListBinding(LinearLayout rootView, EditText etSearch, GlobalRefreshListBinding includeRefreshList, TextView tvJiXing) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.includeRefreshList = includeRefreshList;
        this.tvJiXing = tvJiXing;
    }

    /**
     * When a check fails, control leaves the nested ifs and reaches the throw with id set to that
     * lookup. For example, a missing tv_ji_xing leaves id as R.id.tv_ji_xing.
     */
    public static FragmentMyHistoryRecipeListBinding bind(View view) {
        // Set before every lookup so that the throw below can name whichever view was missing.
        int id = R.id.et_search;
        EditText etSearch = view.findViewById(id);
        if (etSearch != null) {
            id = R.id.include_refresh_list;
            View include = view.findViewById(id);
            if (include != null) {
                id = R.id.tv_ji_xing;
                TextView tvJiXing = view.findViewById(id);
                if (tvJiXing != null) {
                    // The nested binding is built last, so a missing tv_ji_xing is reported before
                    // the included layout's own binding runs.
                    return new FragmentMyHistoryRecipeListBinding((LinearLayout) view, etSearch, GlobalRefreshListBinding.bind(include), tvJiXing);
                }
            }
        }
        // Reached only after a failed lookup; a successful bind returns inside the innermost if.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentMyHistoryRecipeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyHistoryRecipeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches only on request; a null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_my_history_recipe_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
