/*
 * Binds popup_tips, a LinearLayout root holding a close ImageView and title and content TextViews,
 * to typed fields that callers read after inflate or bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupTipsBinding implements ViewBinding {
    private final LinearLayout rootView;
    
    public final ImageView ivClose;
    
    public final TextView tvContent;
    
    public final TextView tvTitle;
    
    private PopupTipsBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.ivClose = imageView;
        this.tvContent = textView;
        this.tvTitle = textView2;
    }
    
    /**
     * Finds iv_close, then tv_content, then tv_title, setting i before each lookup. With
     * tv_content missing, the message names tv_content even if tv_title is absent as well, since
     * the search stops there. A root that is not a LinearLayout throws ClassCastException.
     */
    public static PopupTipsBinding bind(View view) {
        int i = R.id.iv_close;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_close);
        if (imageView != null) {
            i = R.id.tv_content;
            TextView textView = (TextView) view.findViewById(R.id.tv_content);
            if (textView != null) {
                i = R.id.tv_title;
                TextView textView2 = (TextView) view.findViewById(R.id.tv_title);
                if (textView2 != null) {
                    return new PopupTipsBinding((LinearLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    public static PopupTipsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * When z is true the view is added to viewGroup after inflation, which needs a non-null
     * viewGroup; otherwise the caller attaches it.
     */
    public static PopupTipsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_tips, viewGroup, false);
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
