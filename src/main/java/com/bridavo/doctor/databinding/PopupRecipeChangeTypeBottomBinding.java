/*
 * Binds the popup_recipe_change_type_bottom layout, a LinearLayoutCompat root holding a close
 * ImageView and a RecyclerView, to typed fields. Both inflate overloads end in bind, which finds
 * each child once so callers never have to repeat the lookups.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupRecipeChangeTypeBottomBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    
    public final ImageView ivClose;
    
    public final RecyclerView rvRecipeType;
    
    private PopupRecipeChangeTypeBottomBinding(LinearLayoutCompat linearLayoutCompat, ImageView imageView,
            RecyclerView recyclerView) {
        this.rootView = linearLayoutCompat;
        this.ivClose = imageView;
        this.rvRecipeType = recyclerView;
    }
    
    /**
     * Checks the children in order and keeps the ID under test in i, so the thrown exception names
     * the first one missing. A root that is not a LinearLayoutCompat fails the cast with
     * ClassCastException.
     */
    public static PopupRecipeChangeTypeBottomBinding bind(View view) {
        int i = R.id.iv_close;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_close);
        if (imageView != null) {
            i = R.id.rv_recipe_type;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_recipe_type);
            if (recyclerView != null) {
                return new PopupRecipeChangeTypeBottomBinding((LinearLayoutCompat) view, imageView, recyclerView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    public static PopupRecipeChangeTypeBottomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * The inflater gets viewGroup only for layout params and never attaches the view. When z is
     * true the view is added here, so viewGroup must then be non-null.
     */
    public static PopupRecipeChangeTypeBottomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_recipe_change_type_bottom, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
