/*
 * Binds the dialog_normal_layout layout: a content LinearLayout, a message TextView, negative and
 * positive Buttons, and a title TextView. inflate produces the root and calls bind. bind resolves
 * the five ids in order and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * Wraps dialog_normal_layout; its ids all come from the app's R.
 */
public final class DialogNormalLayoutBinding implements ViewBinding {
    /**
     * The top view of the layout, handed back by getRoot. bind requires it to be a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Found by id under the root. findViewById checks the root itself first, so this is the root
     * only if the root carries the content id.
     */
    public final LinearLayout content;

    public final TextView message;

    public final Button negativeButton;

    public final Button positiveButton;

    public final TextView title;

    private DialogNormalLayoutBinding(LinearLayout rootView, LinearLayout content, TextView message,
            Button negativeButton, Button positiveButton, TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.message = message;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogNormalLayoutBinding inflate(LayoutInflater inflater) {
        // Null parent with attachToParent false: the root comes back detached.
        return inflate(inflater, null, false);
    }

    public static DialogNormalLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the layout root, not parent, is returned. addView is
        // called only on request and then needs a non-null parent.
        View root = inflater.inflate(com.jupin.yishibang.doctor.R.layout.dialog_normal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogNormalLayoutBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing id is reported below.
        int id;
        // The order is content, message, negativeButton, positiveButton, title. If message and
        // title are both absent, only message is reported.
        missingId: {
            id = R.id.content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = com.jupin.yishibang.doctor.R.id.negativeButton;
            Button negativeButton = rootView.findViewById(id);
            if (negativeButton == null) {
                break missingId;
            }

            // Both buttons must be Button or a subclass. Another view class under either id makes
            // the assignment throw ClassCastException.
            id = com.jupin.yishibang.doctor.R.id.positiveButton;
            Button positiveButton = rootView.findViewById(id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all five lookups pass. A non-LinearLayout root throws
            // ClassCastException here.
            return new DialogNormalLayoutBinding((LinearLayout) rootView, content, message,
                    negativeButton, positiveButton, title);
        }
        // id is whichever constant failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the failing id, for example ending in
        // ":id/title" when only the title is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
