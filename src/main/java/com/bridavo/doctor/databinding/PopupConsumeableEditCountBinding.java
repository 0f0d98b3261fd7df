/*
 * Binds the popup_consumeable_edit_count layout: a LinearLayoutCompat root with the TextViews
 * btn_cancel and btn_confirm, the EditText et_count and the ImageViews iv_add and iv_sub. This
 * class holds no counting logic; it only finds and stores the views, and both inflate methods
 * route through bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupConsumeableEditCountBinding implements ViewBinding {
    public final TextView btnCancel;
    public final TextView btnConfirm;
    public final EditText etCount;
    public final ImageView ivAdd;
    public final ImageView ivSub;
    private final LinearLayoutCompat rootView;

    private PopupConsumeableEditCountBinding(LinearLayoutCompat rootView, TextView btnCancel, TextView btnConfirm, EditText etCount, ImageView ivAdd, ImageView ivSub) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etCount = etCount;
        this.ivAdd = ivAdd;
        this.ivSub = ivSub;
    }

    /**
     * The five lookups follow the order btn_cancel, btn_confirm, et_count, iv_add, iv_sub. Since
     * id is set just before each lookup, a missing et_count yields a message naming et_count even
     * though both buttons were found. The root cast requires a LinearLayoutCompat, otherwise
     * ClassCastException is thrown.
     */
    public static PopupConsumeableEditCountBinding bind(View view) {
        // id of the view currently being looked up, reported if missing
        int id = R.id.btn_cancel;
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView) view.findViewById(R.id.btn_confirm);
            if (btnConfirm != null) {
                id = R.id.et_count;
                EditText etCount = (EditText) view.findViewById(R.id.et_count);
                if (etCount != null) {
                    id = R.id.iv_add;
                    ImageView ivAdd = (ImageView) view.findViewById(R.id.iv_add);
                    if (ivAdd != null) {
                        id = R.id.iv_sub;
                        ImageView ivSub = (ImageView) view.findViewById(R.id.iv_sub);
                        if (ivSub != null) {
                            return new PopupConsumeableEditCountBinding((LinearLayoutCompat) view, btnCancel, btnConfirm, etCount, ivAdd, ivSub);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates detached; pass a parent through the other overload to get its layout params.
     */
    public static PopupConsumeableEditCountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * With z true the view is attached before bind runs, so a bind exception leaves it in
     * viewGroup; z true with a null viewGroup throws NullPointerException.
     */
    public static PopupConsumeableEditCountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_consumeable_edit_count, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
