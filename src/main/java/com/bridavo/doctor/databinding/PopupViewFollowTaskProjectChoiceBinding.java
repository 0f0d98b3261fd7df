/*
 * Binds popup_view_follow_task_project_choice: a LinearLayout root holding the list rv_content and
 * the tv_cancel text view. The inflate overloads create the root and pass it to bind. bind returns
 * an instance only if both views are present inside it, and otherwise throws a
 * NullPointerException naming the first missing id.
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

/**
 * 项目选择
 */
public final class PopupViewFollowTaskProjectChoiceBinding implements ViewBinding {
    public final RecyclerView rvContent;
    public final TextView tvCancel;

    private PopupViewFollowTaskProjectChoiceBinding(LinearLayout rootView,
                                                    RecyclerView rvContent, TextView tvCancel) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.tvCancel = tvCancel;
    }

    /**
     * Set once in the constructor and returned by getRoot.
     */
    private final LinearLayout rootView;

    public static PopupViewFollowTaskProjectChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupViewFollowTaskProjectChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.popup_view_follow_task_project_choice, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rv_content is searched first, so when both views are missing the message reports rv_content;
     * tv_cancel is reported only when the list was found and it was not.
     */
    public static PopupViewFollowTaskProjectChoiceBinding bind(View rootView) {
        int id;
        missingId:
        {
            RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
            if (rvContent != null) {
                TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
                if (tvCancel != null) {
                    return new PopupViewFollowTaskProjectChoiceBinding((LinearLayout) rootView,
                            rvContent, tvCancel);
                }
                id = R.id.tv_cancel;
                break missingId;
            }
            id = R.id.rv_content;
        }
        // getResourceName converts the numeric id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
