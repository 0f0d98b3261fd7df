/*
 * Binds fragment_consultation_room to typed fields for a banner inside a card, a code-search row,
 * a title bar, a search text view and a nested GlobalRefreshWithEmptyViewBinding for the included
 * list. inflate creates the layout and hands it to bind. bind resolves six ids in a fixed order
 * and builds the holder only when all of them are present. The root is a LinearLayout and is what
 * getRoot returns.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

import com.bridavo.doctor.common.TitleBarView;
import com.youth.banner.Banner;

public final class FragmentConsultationRoomBinding implements ViewBinding {
    public final Banner banner;
    public final CardView cvBanner;
    public final GlobalRefreshWithEmptyViewBinding includeList;
    public final LinearLayout llCodeSearch;
    private final LinearLayout rootView;
    public final TitleBarView titleBarView;
    public final TextView tvSearch;

    private FragmentConsultationRoomBinding(LinearLayout rootView, Banner banner, CardView cvBanner, GlobalRefreshWithEmptyViewBinding includeList, LinearLayout llCodeSearch, TitleBarView titleBarView, TextView tvSearch) {
        this.rootView = rootView;
        this.banner = banner;
        this.cvBanner = cvBanner;
        this.includeList = includeList;
        this.llCodeSearch = llCodeSearch;
        this.titleBarView = titleBarView;
        this.tvSearch = tvSearch;
    }

    /**
     * The bare R in this file is the app's R. Only the banner id is read through it; every later
     * id, and the layout id in inflate, is spelled out as com.jupin.yishibang.doctor.R.
     */
    public static FragmentConsultationRoomBinding bind(View view) {
        // id is reassigned before each lookup, so the exception at the end names the first view
        // that is missing. For example, if banner and cv_banner are present but include_list is
        // absent, the message uses include_list.
        int id = R.id.banner;
        Banner banner = (Banner) view.findViewById(id);
        if (banner != null) {
            id = com.jupin.yishibang.doctor.R.id.cv_banner;
            CardView cvBanner = (CardView) view.findViewById(id);
            if (cvBanner != null) {
                id = com.jupin.yishibang.doctor.R.id.include_list;
                View includeView = view.findViewById(id);
                if (includeView != null) {
                    // The nested binding is built right after include_list is found, before
                    // ll_code_search, title_bar_view and tv_search are checked. Any exception from
                    // it propagates first and leaves the later ids unchecked.
                    GlobalRefreshWithEmptyViewBinding includeList = GlobalRefreshWithEmptyViewBinding.bind(includeView);
                    id = com.jupin.yishibang.doctor.R.id.ll_code_search;
                    LinearLayout llCodeSearch = (LinearLayout) view.findViewById(id);
                    if (llCodeSearch != null) {
                        id = com.jupin.yishibang.doctor.R.id.title_bar_view;
                        TitleBarView titleBarView = (TitleBarView) view.findViewById(id);
                        if (titleBarView != null) {
                            id = com.jupin.yishibang.doctor.R.id.tv_search;
                            TextView tvSearch = (TextView) view.findViewById(id);
                            if (tvSearch != null) {
                                // The root is cast to LinearLayout only once all six children are
                                // found.
                                return new FragmentConsultationRoomBinding((LinearLayout) view, banner, cvBanner, includeList, llCodeSearch, titleBarView, tvSearch);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentConsultationRoomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is kept false so that bind receives the inflated root rather than the parent.
     * When attachToParent is true the view is added by hand, which needs a non-null viewGroup.
     */
    public static FragmentConsultationRoomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(com.jupin.yishibang.doctor.R.layout.fragment_consultation_room, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // b.c0.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
