/*
 * Holds typed references to the views of the hot conversation layout: a bottom FrameLayout, the
 * RecyclerView rvList, the LinearLayout llDiscuses, and two parallel sets of icon, title, type and
 * read-count views, the second carrying a 1 suffix. inflate builds the tree and passes it to bind.
 * bind resolves eleven ids in field order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ActivityHotConversationBinding implements ViewBinding {
    public final FrameLayout flBottom;
    public final ImageView ivPageIcon;
    public final ImageView ivPageIcon1;
    /**
     * A child LinearLayout found by id, separate from the root; the root is whatever view bind was
     * given.
     */
    public final LinearLayout llDiscuses;
    private final LinearLayout rootView;
    public final RecyclerView rvList;
    public final TextView tvPageTitle;
    public final TextView tvPageTitle1;
    public final TextView tvPageType;
    public final TextView tvPageType1;
    public final TextView tvReadCount;
    public final TextView tvReadCount1;

    /**
     * Each ImageView and TextView argument pair maps to the unsuffixed field first, then the
     * 1-suffixed one; same-typed arguments in the wrong order would compile but swap the two sets.
     */
    private ActivityHotConversationBinding(LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = linearLayout;
        this.flBottom = frameLayout;
        this.ivPageIcon = imageView;
        this.ivPageIcon1 = imageView2;
        this.llDiscuses = linearLayout2;
        this.rvList = recyclerView;
        this.tvPageTitle = textView;
        this.tvPageTitle1 = textView2;
        this.tvPageType = textView3;
        this.tvPageType1 = textView4;
        this.tvReadCount = textView5;
        this.tvReadCount1 = textView6;
    }

    /**
     * Returns the LinearLayout root rather than the plain View that the ViewBinding interface
     * declares.
     */
    @Override // b.c0.a
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityHotConversationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityHotConversationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies layout params. Attaching is left to the addView
        // below, so the returned view is always the layout root.
        View inflate = layoutInflater.inflate(R.layout.activity_hot_conversation, viewGroup, false);
        if (attachToParent) {
            // Throws if attachToParent is true and viewGroup is null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * An all-or-nothing lookup: id is updated before each findViewById. For example, if
     * tv_page_type resolves but tv_page_type_1 returns null, id holds tv_page_type_1 and the
     * exception names it.
     */
    public static ActivityHotConversationBinding bind(View view) {
        int id = R.id.fl_bottom;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_bottom);
        if (frameLayout != null) {
            id = R.id.iv_page_icon;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_page_icon);
            if (imageView != null) {
                id = R.id.iv_page_icon_1;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_page_icon_1);
                if (imageView2 != null) {
                    id = R.id.ll_discuses;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_discuses);
                    if (linearLayout != null) {
                        id = R.id.rv_list;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
                        if (recyclerView != null) {
                            id = R.id.tv_page_title;
                            TextView textView = (TextView) view.findViewById(R.id.tv_page_title);
                            if (textView != null) {
                                id = R.id.tv_page_title_1;
                                TextView textView2 = (TextView) view.findViewById(R.id.tv_page_title_1);
                                if (textView2 != null) {
                                    id = R.id.tv_page_type;
                                    TextView textView3 = (TextView) view.findViewById(R.id.tv_page_type);
                                    if (textView3 != null) {
                                        id = R.id.tv_page_type_1;
                                        TextView textView4 = (TextView) view.findViewById(R.id.tv_page_type_1);
                                        if (textView4 != null) {
                                            id = R.id.tv_read_count;
                                            TextView textView5 = (TextView) view.findViewById(R.id.tv_read_count);
                                            if (textView5 != null) {
                                                id = R.id.tv_read_count_1;
                                                TextView textView6 = (TextView) view.findViewById(R.id.tv_read_count_1);
                                                if (textView6 != null) {
                                                    // The root is cast last, so a root that is not a
                                                    // LinearLayout throws ClassCastException only after
                                                    // all eleven children are found.
                                                    return new ActivityHotConversationBinding((LinearLayout) view, frameLayout, imageView, imageView2, linearLayout, recyclerView, textView, textView2, textView3, textView4, textView5, textView6);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
