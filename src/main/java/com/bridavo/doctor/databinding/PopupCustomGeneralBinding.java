/*
 * Binds the popup_custom_general layout: a CardView root with four TextViews, tv_cancel,
 * tv_confirm, tv_content and tv_title. Callers inflate it or bind an existing view, then read the
 * public fields, each resolved once in bind and never reassigned.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupCustomGeneralBinding implements ViewBinding {
    private final CardView rootView;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvTitle;

    private PopupCustomGeneralBinding(CardView rootView, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Checks tv_cancel, tv_confirm, tv_content and tv_title in that order. The id variable is
     * advanced before each lookup, so the exception names the first missing view; for example, it
     * names tv_content when only the first two are found. A root that is not a CardView throws
     * ClassCastException.
     */
    public static PopupCustomGeneralBinding bind(View view) {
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
                        return new PopupCustomGeneralBinding((CardView) view, tvCancel, tvConfirm, tvContent, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns a detached root; the caller must attach getRoot itself.
     */
    public static PopupCustomGeneralBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, then adds to viewGroup only when z is true, which needs
     * viewGroup to be non-null; bind runs last.
     */
    public static PopupCustomGeneralBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_custom_general, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
