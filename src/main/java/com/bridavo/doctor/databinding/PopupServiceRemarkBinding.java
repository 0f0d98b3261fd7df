/*
 * Binds popup_service_remark, a LinearLayoutCompat root with a close ImageView and a remark
 * TextView, to typed fields. Each field holds the view found once by bind, whether the caller
 * inflates or binds an existing root.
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

public final class PopupServiceRemarkBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    
    public final ImageView btnClose;
    
    public final TextView tvRemark;
    
    private PopupServiceRemarkBinding(LinearLayoutCompat linearLayoutCompat, ImageView imageView, TextView textView) {
        this.rootView = linearLayoutCompat;
        this.btnClose = imageView;
        this.tvRemark = textView;
    }
    
    /**
     * Checks btn_close and then tv_remark, moving i ahead of each lookup, so the exception names
     * the first missing ID. The root must be a LinearLayoutCompat or the cast throws
     * ClassCastException.
     */
    public static PopupServiceRemarkBinding bind(View view) {
        int i = R.id.btn_close;
        ImageView imageView = (ImageView) view.findViewById(R.id.btn_close);
        if (imageView != null) {
            i = R.id.tv_remark;
            TextView textView = (TextView) view.findViewById(R.id.tv_remark);
            if (textView != null) {
                return new PopupServiceRemarkBinding((LinearLayoutCompat) view, imageView, textView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    public static PopupServiceRemarkBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * The inflater never attaches the view itself; z decides that here, and a true z with a null
     * viewGroup throws NullPointerException.
     */
    public static PopupServiceRemarkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_service_remark, viewGroup, false);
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
