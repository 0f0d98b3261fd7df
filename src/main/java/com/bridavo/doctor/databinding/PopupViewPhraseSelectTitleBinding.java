/*
 * Binds popup_view_phrase_select_title: a LinearLayout root with the rv_phrase_title list and the
 * tv_cancel and tv_confirm text views. Callers get an instance from either inflate overload or
 * from bind on an existing root. bind finds all three views inside that root or throws, so a
 * returned binding has no null fields.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupViewPhraseSelectTitleBinding implements ViewBinding {
    public final RecyclerView rvPhraseTitle;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    private PopupViewPhraseSelectTitleBinding(LinearLayout rootView,
                                              RecyclerView rvPhraseTitle,
                                              TextView tvCancel, TextView tvConfirm) {
        this.rootView = rootView;
        this.rvPhraseTitle = rvPhraseTitle;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    private final LinearLayout rootView;

    public static PopupViewPhraseSelectTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot decides only whether the new root is added to parent by hand. The inflater
     * itself never attaches, so the method returns a binding for the layout root rather than for
     * parent.
     */
    public static PopupViewPhraseSelectTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.popup_view_phrase_select_title, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order sets which id a failure reports: with rv_phrase_title present and tv_cancel
     * missing, the message names tv_cancel even if tv_confirm is absent too.
     */
    public static PopupViewPhraseSelectTitleBinding bind(View rootView) {
        int id;
        missingId:
        {
            RecyclerView rvPhraseTitle = rootView.findViewById(R.id.rv_phrase_title);
            if (rvPhraseTitle != null) {
                TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
                if (tvCancel != null) {
                    TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
                    if (tvConfirm != null) {
                        return new PopupViewPhraseSelectTitleBinding((LinearLayout) rootView,
                                rvPhraseTitle, tvCancel, tvConfirm);
                    }
                    id = R.id.tv_confirm;
                    break missingId;
                }
                id = R.id.tv_cancel;
                break missingId;
            }
            id = R.id.rv_phrase_title;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Keeps the LinearLayout type so callers can use it without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
