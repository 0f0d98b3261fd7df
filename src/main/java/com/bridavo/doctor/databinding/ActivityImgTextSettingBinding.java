/*
 * Binds the views of a settings layout with a price row, a SwitchButton and three text labels,
 * with its LinearLayout root exposed twice, as getRoot and as llRootLayout. inflate creates the
 * layout and defers to bind, which finds each child by ID in a fixed order. A missing child stops
 * the lookup and turns into a NullPointerException that names it; otherwise the private
 * constructor stores the views once.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.widget.SwitchButton;

public final class ActivityImgTextSettingBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout llPrice;

    /**
     * Refers to the same object as rootView and getRoot, since bind fills it from the root rather
     * than by a lookup.
     */
    public final LinearLayout llRootLayout;

    /**
     * Typed as the custom SwitchButton; the view at sb_allow_zhuiwen must be of that type or its
     * assignment in bind throws ClassCastException.
     */
    public final SwitchButton sbAllowZhuiwen;

    public final TextView tvFree;

    public final TextView tvPay;

    public final TextView tvPrice;

    private ActivityImgTextSettingBinding(LinearLayout rootView, LinearLayout llPrice,
                                    LinearLayout llRootLayout, SwitchButton sbAllowZhuiwen,
                                    TextView tvFree, TextView tvPay, TextView tvPrice) {
        this.rootView = rootView;
        this.llPrice = llPrice;
        this.llRootLayout = llRootLayout;
        this.sbAllowZhuiwen = sbAllowZhuiwen;
        this.tvFree = tvFree;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityImgTextSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityImgTextSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added manually only when asked, so the binding's root is always
        // the layout's own top view; parent may be null only if attachToParent is false.
        View root = inflater.inflate(R.layout.activity_img_text_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityImgTextSettingBinding bind(View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // id is set before every lookup so that, on a break, it names the first missing view.
            id = R.id.ll_price;
            LinearLayout llPrice = rootView.findViewById(id);
            if (llPrice == null) {
                break missingId;
            }

            // The root itself serves as llRootLayout without a findViewById, so no id is assigned
            // and this step can never be reported as missing; a root that is not a LinearLayout
            // throws ClassCastException here instead.
            LinearLayout llRootLayout = (LinearLayout) rootView;

            id = R.id.sb_allow_zhuiwen;
            SwitchButton sbAllowZhuiwen = rootView.findViewById(id);
            if (sbAllowZhuiwen == null) {
                break missingId;
            }

            id = R.id.tv_free;
            TextView tvFree = rootView.findViewById(id);
            if (tvFree == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            return new ActivityImgTextSettingBinding((LinearLayout) rootView, llPrice,
                    llRootLayout, sbAllowZhuiwen, tvFree, tvPay, tvPrice);
        }
        // Reports, for example, package:id/tv_pay when tv_pay is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
