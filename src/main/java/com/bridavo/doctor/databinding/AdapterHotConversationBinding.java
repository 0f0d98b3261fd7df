/*
 * Binds adapter_hot_conversation, whose CardView root holds a cover ImageView and two TextViews,
 * so an adapter can set them through fields. Inflate builds the tree and calls bind, and bind can
 * also be used alone on a tree inflated elsewhere. getRoot returns the CardView.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterHotConversationBinding implements ViewBinding {
    public final ImageView ivCover;
    /**
     * Kept private; callers get it through getRoot, typed as CardView.
     */
    private final CardView rootView;
    public final TextView tvBrownCount;
    public final TextView tvTitle;

    private AdapterHotConversationBinding(CardView rootView, ImageView ivCover, TextView tvBrownCount, TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvBrownCount = tvBrownCount;
        this.tvTitle = tvTitle;
    }

    public static AdapterHotConversationBinding bind(View view) {
        // missingId follows the three lookups, so the error names the first absent child. For
        // example, it names tv_title when only tv_title is missing.
        int missingId = R.id.iv_cover;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_cover);
        if (imageView != null) {
            missingId = R.id.tv_brown_count;
            TextView textView = (TextView) view.findViewById(R.id.tv_brown_count);
            if (textView != null) {
                missingId = R.id.tv_title;
                TextView textView2 = (TextView) view.findViewById(R.id.tv_title);
                if (textView2 != null) {
                    // Reached only when all three children exist. The CardView cast comes last.
                    return new AdapterHotConversationBinding((CardView) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static AdapterHotConversationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AdapterHotConversationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout parameters here, and attaching is a separate addView
        // step.
        View inflate = layoutInflater.inflate(R.layout.adapter_hot_conversation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
