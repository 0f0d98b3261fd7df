/*
 * Binds fragment_common_phrase to a nested GlobalRefreshListBinding for its included list and a
 * RecyclerView for phrase titles. inflate creates the layout and passes the root to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class FragmentCommonPhraseBinding implements ViewBinding {
    public final GlobalRefreshListBinding includeList;
    public final RecyclerView rvPhraseTitle;
    private final LinearLayout rootView;

    private FragmentCommonPhraseBinding(LinearLayout rootView, GlobalRefreshListBinding includeList, RecyclerView rvPhraseTitle) {
        this.rootView = rootView;
        this.includeList = includeList;
        this.rvPhraseTitle = rvPhraseTitle;
    }

    /**
     * id starts as include_list. rv_phrase_title is looked up with its constant directly, and id
     * is set to it only after that lookup returns null, so the message still names whichever child
     * is missing.
     */
    public static FragmentCommonPhraseBinding bind(View view) {
        int id = R.id.include_list;
        View includeView = view.findViewById(id);
        if (includeView != null) {
            // The included list is bound before rv_phrase_title is checked, so any exception from
            // that nested bind comes first.
            GlobalRefreshListBinding includeList = GlobalRefreshListBinding.bind(includeView);
            RecyclerView rvPhraseTitle = (RecyclerView) view.findViewById(R.id.rv_phrase_title);
            if (rvPhraseTitle != null) {
                return new FragmentCommonPhraseBinding((LinearLayout) view, includeList, rvPhraseTitle);
            }
            id = R.id.rv_phrase_title;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentCommonPhraseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, since the view is added to it by
     * hand.
     */
    public static FragmentCommonPhraseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_common_phrase, viewGroup, false);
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
