/*
 * Binds the web view layout, two FrameLayouts and a title bar beneath a LinearLayout root, to
 * final fields. Callers inflate through either overload or bind an existing tree. bind checks the
 * three IDs in order and either returns a fully populated binding or throws, naming the first view
 * it could not find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityCommonWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound as a plain FrameLayout; bind creates and adds no content inside this container or the
     * next one.
     */
    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final FrameLayout flH5View;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * Private, so every instance is built by bind after all three views have been found.
     */
    private ActivityCommonWebviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEmpty,
            @NonNull FrameLayout flH5View, @NonNull TitleBarView titleBarView) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
        this.flH5View = flH5View;
        this.titleBarView = titleBarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root. Attachment happens below, so bind
        // always receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonWebviewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.fl_empty;
            FrameLayout flEmpty = rootView.findViewById(id);
            if (flEmpty == null) {
                break missingId;
            }

            // Example: if fl_empty is found but fl_h5_view is not, id stays at R.id.fl_h5_view and
            // the title bar is never looked up.
            id = R.id.fl_h5_view;
            FrameLayout flH5View = rootView.findViewById(id);
            if (flH5View == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            TitleBarView titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityCommonWebviewBinding((LinearLayout) rootView, flEmpty, flH5View, titleBarView);
        }
        // The full resource name makes the exception message readable instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
