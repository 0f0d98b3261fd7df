/*
 * Binds popup_settlement_amount_detail, a LinearLayout root with a close ImageView and a
 * RecyclerView list, to typed fields. The two inflate overloads and bind share one path: inflate
 * builds the views, and bind resolves the children and wraps them.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupSettlementAmountDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    
    public final ImageView btnClose;
    
    public final RecyclerView rvList;
    
    private PopupSettlementAmountDetailBinding(LinearLayout linearLayout, ImageView imageView,
            RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.btnClose = imageView;
        this.rvList = recyclerView;
    }
    
    /**
     * Resolves btn_close and then rv_list; i tracks the ID under test, so a null result reports
     * that view's resource name, and a root that is not a LinearLayout fails the cast.
     */
    public static PopupSettlementAmountDetailBinding bind(View view) {
        int i = R.id.btn_close;
        ImageView imageView = (ImageView) view.findViewById(R.id.btn_close);
        if (imageView != null) {
            i = R.id.rv_list;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
            if (recyclerView != null) {
                return new PopupSettlementAmountDetailBinding((LinearLayout) view, imageView, recyclerView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    public static PopupSettlementAmountDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Passing viewGroup with attach false lets it set the root's layout params. z true then adds
     * the view, which requires viewGroup to be non-null.
     */
    public static PopupSettlementAmountDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_settlement_amount_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
