/*
 * Binds the popup_custom_general_text_start layout: a CardView root with the TextViews tv_cancel,
 * tv_confirm, tv_content and tv_title. It uses the same four ids as the popup_custom_general
 * binding, so the two classes have matching fields and differ in which layout resource inflate
 * loads.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupCustomGeneralTextStartBinding implements ViewBinding {
    private final CardView rootView;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvTitle;

    private PopupCustomGeneralTextStartBinding(CardView rootView, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Looks up tv_cancel, tv_confirm, tv_content and tv_title in order and stops at the first
     * null. id always holds the id of the lookup just made, so the message names exactly that
     * view; for example, a missing tv_title is reported after the other three succeed.
     */
    public static PopupCustomGeneralTextStartBinding bind(View view) {
        // id of the view currently being looked up, reported if missing
        int id = R.id.tv_cancel;
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        if (tvCancel != null) {
            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
            if (tvConfirm != null) {
                id = R.id.tv_content;
                TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                if (tvContent != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        return new PopupCustomGeneralTextStartBinding((CardView) view, tvCancel, tvConfirm, tvContent, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so nothing is attached and no container layout params are applied.
     */
    public static PopupCustomGeneralTextStartBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * The view is added to viewGroup before bind runs when z is true, and viewGroup must then be
     * non-null.
     */
    public static PopupCustomGeneralTextStartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_custom_general_text_start, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
