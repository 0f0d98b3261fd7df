/*
 * Binds the popup_change_common_name_input layout: a CardView root with the EditText et_input and
 * the TextViews tv_cancel, tv_confirm, tv_content and tv_title. inflate produces the view and
 * hands it to bind, which resolves all five children once; getRoot then returns the same CardView
 * for display.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupChangeCommonNameInputBinding implements ViewBinding {
    public final EditText etInput;
    private final CardView rootView;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvTitle;

    private PopupChangeCommonNameInputBinding(CardView rootView, EditText etInput, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Five lookups run in a fixed order, each nested inside the success of the one before, so the
     * chain stops at the first null. id mirrors the current lookup: with et_input and tv_cancel
     * present but tv_confirm missing, id ends as tv_confirm, and the message carries its full
     * resource name from getResourceName. The root cast requires a CardView.
     */
    public static PopupChangeCommonNameInputBinding bind(View view) {
        // id of the view currently being looked up, reported if missing
        int id = R.id.et_input;
        EditText etInput = (EditText) view.findViewById(R.id.et_input);
        if (etInput != null) {
            id = R.id.tv_cancel;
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
                            return new PopupChangeCommonNameInputBinding((CardView) view, etInput, tvCancel, tvConfirm, tvContent, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Shortcut for inflating with no parent and no attachment; the caller must add getRoot to a
     * container itself.
     */
    public static PopupChangeCommonNameInputBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Inflation never attaches directly. When z is true the root is added to viewGroup, which must
     * then be non-null, and bind runs afterwards.
     */
    public static PopupChangeCommonNameInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_change_common_name_input, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
