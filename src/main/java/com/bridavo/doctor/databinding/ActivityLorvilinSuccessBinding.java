/*
 * Binds the activity_lorvilin_success layout, exposing two TextView buttons, a TitleBarView and
 * the TextView tv_order_no. inflate creates the root, and bind fills the fields, looking up the
 * four IDs in order and throwing on the first missing one.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_lorvilin_success. Fields are assigned once in the private constructor, so
 * every instance has all four child views.
 */
public final class ActivityLorvilinSuccessBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * btnBackHome and btnViewOrder are typed as TextView, so any TextView subclass under those IDs
     * passes the cast in bind. Click listeners for them are set by callers, not by this class.
     */
    public final TextView btnBackHome;

    public final TextView btnViewOrder;

    public final TitleBarView titleBarView;

    public final TextView tvOrderNo;

    private ActivityLorvilinSuccessBinding(LinearLayout rootView, TextView btnBackHome, TextView btnViewOrder, TitleBarView titleBarView, TextView tvOrderNo) {
        this.rootView = rootView;
        this.btnBackHome = btnBackHome;
        this.btnViewOrder = btnViewOrder;
        this.titleBarView = titleBarView;
        this.tvOrderNo = tvOrderNo;
    }

    /**
     * id tracks the lookup in progress. For example, with btn_back_home and btn_view_order present
     * but title_bar_view absent, the throw reports title_bar_view and tv_order_no is never looked
     * up.
     */
    public static ActivityLorvilinSuccessBinding bind(View view) {
        int id = R.id.btn_back_home;
        TextView btnBackHome = (TextView) view.findViewById(R.id.btn_back_home);
        if (btnBackHome != null) {
            id = R.id.btn_view_order;
            TextView btnViewOrder = (TextView) view.findViewById(R.id.btn_view_order);
            if (btnViewOrder != null) {
                id = R.id.title_bar_view;
                TitleBarView titleBarView = (TitleBarView) view.findViewById(R.id.title_bar_view);
                if (titleBarView != null) {
                    id = R.id.tv_order_no;
                    TextView tvOrderNo = (TextView) view.findViewById(R.id.tv_order_no);
                    if (tvOrderNo != null) {
                        return new ActivityLorvilinSuccessBinding((LinearLayout) view, btnBackHome, btnViewOrder, titleBarView, tvOrderNo);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityLorvilinSuccessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates unattached so that bind always gets the layout root rather than the parent. It adds
     * the root to viewGroup only when attachToParent is true, and viewGroup must then be non-null.
     */
    public static ActivityLorvilinSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_lorvilin_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
