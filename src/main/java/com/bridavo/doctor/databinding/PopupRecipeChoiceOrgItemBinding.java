/*
 * Binds popup_recipe_choice_org_item, a LinearLayoutCompat row with a choice-status ImageView and
 * two TextViews, to typed fields. The root and three children are final once bind succeeds, so a
 * caller can keep the object and reuse the fields instead of searching again.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupRecipeChoiceOrgItemBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    
    public final ImageView ivChoiceStatus;
    
    public final TextView tvIsSettled;
    
    public final TextView tvOrgName;
    
    private PopupRecipeChoiceOrgItemBinding(LinearLayoutCompat linearLayoutCompat, ImageView imageView,
            TextView textView, TextView textView2) {
        this.rootView = linearLayoutCompat;
        this.ivChoiceStatus = imageView;
        this.tvIsSettled = textView;
        this.tvOrgName = textView2;
    }
    
    /**
     * Looks up iv_choice_status, then tv_is_settled, then tv_org_name, moving i forward before
     * each lookup; if only tv_org_name is absent, the exception message carries its resource name.
     * The root must itself be a LinearLayoutCompat for the final cast.
     */
    public static PopupRecipeChoiceOrgItemBinding bind(View view) {
        int i = R.id.iv_choice_status;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_choice_status);
        if (imageView != null) {
            i = R.id.tv_is_settled;
            TextView textView = (TextView) view.findViewById(R.id.tv_is_settled);
            if (textView != null) {
                i = R.id.tv_org_name;
                TextView textView2 = (TextView) view.findViewById(R.id.tv_org_name);
                if (textView2 != null) {
                    return new PopupRecipeChoiceOrgItemBinding((LinearLayoutCompat) view, imageView, textView,
                            textView2);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    public static PopupRecipeChoiceOrgItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * viewGroup is passed to the inflater with attach set to false, so it only shapes layout
     * params. z alone decides whether the row is added, and a true z needs a non-null viewGroup.
     */
    public static PopupRecipeChoiceOrgItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_recipe_choice_org_item, viewGroup, false);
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
