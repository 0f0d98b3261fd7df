/*
 * Binds an article row with a RelativeLayout root, an icon image and three text views, one for the
 * visit count and two for the labelled fields. Callers get an instance from either inflate
 * overload or from bind. All three paths end in the same checked lookups, after which every public
 * field is non-null.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterArticleBinding implements ViewBinding {
    public final ImageView ivIcon;
    private final RelativeLayout rootView;
    public final TextView tvVisitCount;
    public final TextView tvZhuanjiaDetail;
    public final TextView tvZhuanjiaName;

    private AdapterArticleBinding(RelativeLayout relativeLayout, ImageView ivIcon, TextView tvVisitCount, TextView tvZhuanjiaDetail, TextView tvZhuanjiaName) {
        this.rootView = relativeLayout;
        this.ivIcon = ivIcon;
        this.tvVisitCount = tvVisitCount;
        this.tvZhuanjiaDetail = tvZhuanjiaDetail;
        this.tvZhuanjiaName = tvZhuanjiaName;
    }

    /**
     * Looks up the icon first, then the three text views in order. missingId holds the ID of the
     * lookup that ran most recently, so when one returns null the message names exactly that view.
     */
    public static AdapterArticleBinding bind(View view) {
        int missingId = R.id.iv_icon;
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        if (ivIcon != null) {
            missingId = R.id.tv_visit_count;
            TextView tvVisitCount = (TextView) view.findViewById(R.id.tv_visit_count);
            if (tvVisitCount != null) {
                missingId = R.id.tv_zhuanjia_detail;
                TextView tvZhuanjiaDetail = (TextView) view.findViewById(R.id.tv_zhuanjia_detail);
                if (tvZhuanjiaDetail != null) {
                    missingId = R.id.tv_zhuanjia_name;
                    TextView tvZhuanjiaName = (TextView) view.findViewById(R.id.tv_zhuanjia_name);
                    if (tvZhuanjiaName != null) {
                        return new AdapterArticleBinding((RelativeLayout) view, ivIcon, tvVisitCount, tvZhuanjiaDetail, tvZhuanjiaName);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static AdapterArticleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AdapterArticleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating detached makes inflate return the row itself rather than the parent. bind
        // needs that, because it casts its argument to RelativeLayout.
        View inflate = layoutInflater.inflate(R.layout.adapter_article, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
