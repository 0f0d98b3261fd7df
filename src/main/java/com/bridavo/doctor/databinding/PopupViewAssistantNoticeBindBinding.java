/*
 * Binds the popup_view_assistant_notice_bind layout, a LinearLayout with a required close image
 * and a required text view, into typed fields. inflate produces the root and passes it to bind.
 * bind resolves both children and throws if either is absent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupViewAssistantNoticeBindBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView ivClose;

    public final TextView tvHandlerAssistant;

    private PopupViewAssistantNoticeBindBinding(
            LinearLayout rootView,
            AppCompatImageView ivClose,
            TextView tvHandlerAssistant) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvHandlerAssistant = tvHandlerAssistant;
    }

    /**
     * iv_close is checked before tv_handler_assistant, and the ID left in i is the first lookup
     * that failed. So a missing iv_close is reported even when the text view is missing too. The
     * close view is cast to AppCompatImageView, so a view of another type under that ID throws
     * ClassCastException.
     */
    public static PopupViewAssistantNoticeBindBinding bind(View view) {
        int i = R.id.iv_close;
        AppCompatImageView appCompatImageView =
                (AppCompatImageView) view.findViewById(i);
        if (appCompatImageView != null) {
            i = R.id.tv_handler_assistant;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null)
                return new PopupViewAssistantNoticeBindBinding(
                        (LinearLayout) view, appCompatImageView, textView);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
    }

    public static PopupViewAssistantNoticeBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupViewAssistantNoticeBindBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only while attachToParent is false.
        View root =
                inflater.inflate(
                        R.layout.popup_view_assistant_notice_bind, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
