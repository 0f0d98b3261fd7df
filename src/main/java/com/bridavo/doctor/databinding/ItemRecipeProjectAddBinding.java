/*
 * Holds the two TextViews of the item_recipe_project_add layout, tvAdd and tvAiInquiry, together
 * with its LinearLayout root. bind looks both up by ID and throws when either is absent; the
 * inflate overloads inflate the layout and hand its root to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ItemRecipeProjectAddBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvAdd;
    public final TextView tvAiInquiry;

    private ItemRecipeProjectAddBinding(LinearLayout rootView, TextView tvAdd, TextView tvAiInquiry) {
        this.rootView = rootView;
        this.tvAdd = tvAdd;
        this.tvAiInquiry = tvAiInquiry;
    }

    public static ItemRecipeProjectAddBinding bind(View view) {
        // If tv_add is missing, tv_ai_inquiry is never searched and the exception names tv_add; if
        // only tv_ai_inquiry is missing, id has already moved on and the message names that one.
        int id = R.id.tv_add;
        TextView tvAdd = (TextView) view.findViewById(id);
        if (tvAdd != null) {
            id = R.id.tv_ai_inquiry;
            TextView tvAiInquiry = (TextView) view.findViewById(id);
            if (tvAiInquiry != null) {
                return new ItemRecipeProjectAddBinding((LinearLayout) view, tvAdd, tvAiInquiry);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRecipeProjectAddBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRecipeProjectAddBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_recipe_project_add, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the view bind received, typed as LinearLayout because bind cast it on construction.
     */
    @Override // b.c0.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
