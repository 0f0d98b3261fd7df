/*
 * Binds the one required RecyclerView, rv_content, of popup_view_fee_type_must_choice and exposes
 * its LinearLayout root; both inflate overloads hand the new root to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupViewFeeTypeMustChoiceBinding implements ViewBinding {
    public final RecyclerView rvContent;

    private PopupViewFeeTypeMustChoiceBinding(LinearLayout rootView,
                                              RecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    private final LinearLayout rootView;

    public static PopupViewFeeTypeMustChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupViewFeeTypeMustChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflating with attach false returns the layout root itself. When attachToRoot is true
        // the root is added to parent afterwards, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.popup_view_fee_type_must_choice, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupViewFeeTypeMustChoiceBinding bind(View rootView) {
        int id;
        missingId:
        {
            RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
            if (rvContent != null) {
                return new PopupViewFeeTypeMustChoiceBinding((LinearLayout) rootView,
                        rvContent);
            }
            id = R.id.rv_content;
        }
        // Reached only when rv_content is absent; the id is turned into its package:type/name
        // resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
