/*
 * Holds typed references to the views of the home screen layout so callers reach them without
 * repeated lookups. The inflate overloads build the view tree from the layout and hand it to bind.
 * bind finds fourteen child views by id in field order and passes them, with the root, to the
 * private constructor. Binding is all or nothing: if any lookup returns null, no instance is made
 * and a NullPointerException names the missing id. The root must be a LinearLayout, and getRoot
 * returns it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.Banner;

public final class ActivityHomeBinding implements ViewBinding {
    /**
     * The layout's top view, the one bind was given; it is private and reachable only through
     * getRoot, while each child reference below is public, final and set once.
     */
    private final LinearLayout rootView;
    public final Banner banner;
    public final Banner bannerLorvilin;
    public final CardView cardBannerLorvilin;
    public final ConstraintLayout clZbjj;
    public final FrameLayout fragmentContainer;
    public final ImageView ivKeFu;
    public final ClassicsHeader refreshHeader;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvHomeMenu;
    public final RecyclerView rvZbjj;
    public final TextView tvKefuPhone;
    public final TextView tvMessageMore;
    public final TextView tvNoticeBoard;
    public final TextView tvZbjjMore;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
     * Arguments follow field order, and several share a type (two Banners, two RecyclerViews, four
     * TextViews), so a swapped pair would compile yet wire the wrong views.
     */
    private ActivityHomeBinding(LinearLayout linearLayout, Banner banner, Banner banner2, CardView cardView, ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, ClassicsHeader classicsHeader, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.banner = banner;
        this.bannerLorvilin = banner2;
        this.cardBannerLorvilin = cardView;
        this.clZbjj = constraintLayout;
        this.fragmentContainer = frameLayout;
        this.ivKeFu = imageView;
        this.refreshHeader = classicsHeader;
        this.refreshLayout = smartRefreshLayout;
        this.rvHomeMenu = recyclerView;
        this.rvZbjj = recyclerView2;
        this.tvKefuPhone = textView;
        this.tvMessageMore = textView2;
        this.tvNoticeBoard = textView3;
        this.tvZbjjMore = textView4;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers get the concrete root without
     * a cast.
     */
    @Override // b.c0.a
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not built from a parent and the
     * tree is not attached anywhere.
     */
    public static ActivityHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, even with a parent: the parent only supplies layout
        // params for the root, and the inflater then returns the layout root itself rather than
        // the parent, which is what bind needs.
        View inflate = layoutInflater.inflate(com.jupin.yishibang.doctor.R.layout.activity_home, viewGroup, false);
        // viewGroup must be non-null whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Runs after the optional addView, so if a required view is missing the exception is
        // thrown with the tree already added to viewGroup.
        return bind(inflate);
    }

    /**
     * Resolves each child id in a fixed order and stops at the first null. The local id always
     * holds the id of the lookup just made, so the throw at the end can name it. Example: banner
     * and banner_lorvilin resolve but card_banner_lorvilin returns null, so id was last set to the
     * card's id, every enclosing if falls through, and the message names card_banner_lorvilin.
     */
    public static ActivityHomeBinding bind(View view) {
        int id = R.id.banner;
        // findViewById searches this view and its descendants. A view found under the id but of
        // another type throws ClassCastException at the cast rather than the NullPointerException
        // below.
        Banner banner = (Banner) view.findViewById(R.id.banner);
        if (banner != null) {
            id = com.jupin.yishibang.doctor.R.id.banner_lorvilin;
            Banner banner2 = (Banner) view.findViewById(com.jupin.yishibang.doctor.R.id.banner_lorvilin);
            if (banner2 != null) {
                id = com.jupin.yishibang.doctor.R.id.card_banner_lorvilin;
                CardView cardView = (CardView) view.findViewById(com.jupin.yishibang.doctor.R.id.card_banner_lorvilin);
                if (cardView != null) {
                    id = com.jupin.yishibang.doctor.R.id.cl_zbjj;
                    ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(com.jupin.yishibang.doctor.R.id.cl_zbjj);
                    if (constraintLayout != null) {
                        id = com.jupin.yishibang.doctor.R.id.fragment_container;
                        FrameLayout frameLayout = (FrameLayout) view.findViewById(com.jupin.yishibang.doctor.R.id.fragment_container);
                        if (frameLayout != null) {
                            id = com.jupin.yishibang.doctor.R.id.iv_ke_fu;
                            ImageView imageView = (ImageView) view.findViewById(com.jupin.yishibang.doctor.R.id.iv_ke_fu);
                            if (imageView != null) {
                                id = com.jupin.yishibang.doctor.R.id.refresh_header;
                                ClassicsHeader classicsHeader = (ClassicsHeader) view.findViewById(com.jupin.yishibang.doctor.R.id.refresh_header);
                                if (classicsHeader != null) {
                                    id = com.jupin.yishibang.doctor.R.id.refresh_layout;
                                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(com.jupin.yishibang.doctor.R.id.refresh_layout);
                                    if (smartRefreshLayout != null) {
                                        id = com.jupin.yishibang.doctor.R.id.rv_home_menu;
                                        RecyclerView recyclerView = (RecyclerView) view.findViewById(com.jupin.yishibang.doctor.R.id.rv_home_menu);
                                        if (recyclerView != null) {
                                            id = com.jupin.yishibang.doctor.R.id.rv_zbjj;
                                            RecyclerView recyclerView2 = (RecyclerView) view.findViewById(com.jupin.yishibang.doctor.R.id.rv_zbjj);
                                            if (recyclerView2 != null) {
                                                id = com.jupin.yishibang.doctor.R.id.tv_kefu_phone;
                                                TextView textView = (TextView) view.findViewById(com.jupin.yishibang.doctor.R.id.tv_kefu_phone);
                                                if (textView != null) {
                                                    id = com.jupin.yishibang.doctor.R.id.tv_message_more;
                                                    TextView textView2 = (TextView) view.findViewById(com.jupin.yishibang.doctor.R.id.tv_message_more);
                                                    if (textView2 != null) {
                                                        id = com.jupin.yishibang.doctor.R.id.tv_notice_board;
                                                        TextView textView3 = (TextView) view.findViewById(com.jupin.yishibang.doctor.R.id.tv_notice_board);
                                                        if (textView3 != null) {
                                                            id = com.jupin.yishibang.doctor.R.id.tv_zbjj_more;
                                                            TextView textView4 = (TextView) view.findViewById(com.jupin.yishibang.doctor.R.id.tv_zbjj_more);
                                                            if (textView4 != null) {
                                                                // The root cast is checked only here, after all
                                                                // fourteen lookups pass; a layout whose top element
                                                                // is not a LinearLayout throws ClassCastException.
                                                                return new ActivityHomeBinding((LinearLayout) view, banner, banner2, cardView, constraintLayout, frameLayout, imageView, classicsHeader, smartRefreshLayout, recyclerView, recyclerView2, textView, textView2, textView3, textView4);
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
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
