/*
 * Binds the popup_verify_method_change layout, whose LinearLayoutCompat root holds four required
 * TextViews, into typed fields. The inflate overloads create the root view and pass it to bind,
 * and bind can also wrap a root the caller already has. Once built, the object holds nothing but
 * these final references.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupVerifyMethodChangeBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; it is non-null once bind has returned.
     */
    private final LinearLayoutCompat rootView;

    public final TextView tvAutoVerify;

    public final TextView tvCancel;

    public final TextView tvForbidJoin;

    public final TextView tvMangerVerify;

    private PopupVerifyMethodChangeBinding(
            LinearLayoutCompat rootView,
            TextView tvAutoVerify,
            TextView tvCancel,
            TextView tvForbidJoin,
            TextView tvMangerVerify) {
        this.rootView = rootView;
        this.tvAutoVerify = tvAutoVerify;
        this.tvCancel = tvCancel;
        this.tvForbidJoin = tvForbidJoin;
        this.tvMangerVerify = tvMangerVerify;
    }

    /**
     * Looks up tv_auto_verify, tv_cancel, tv_forbid_join and tv_manger_verify in that order,
     * stopping at the first null. Because i always holds the ID just tried, a missing tv_cancel is
     * reported by name and the two later IDs are never checked. Success also requires the root to
     * be a LinearLayoutCompat.
     */
    public static PopupVerifyMethodChangeBinding bind(View view) {
        int i = R.id.tv_auto_verify;
        TextView textView1 = (TextView) view.findViewById(i);
        if (textView1 != null) {
            i = R.id.tv_cancel;
            TextView textView2 = (TextView) view.findViewById(i);
            if (textView2 != null) {
                i = R.id.tv_forbid_join;
                TextView textView3 = (TextView) view.findViewById(i);
                if (textView3 != null) {
                    i = R.id.tv_manger_verify;
                    TextView textView4 = (TextView) view.findViewById(i);
                    if (textView4 != null) {
                        return new PopupVerifyMethodChangeBinding(
                                (LinearLayoutCompat) view,
                                textView1,
                                textView2,
                                textView3,
                                textView4);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
    }

    public static PopupVerifyMethodChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupVerifyMethodChangeBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so parent only supplies layout params. The root is
        // added by hand afterwards, and parent must be non-null whenever attachToParent is true,
        // or addView cannot be called on it.
        View root =
                inflater.inflate(
                        R.layout.popup_verify_method_change, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
