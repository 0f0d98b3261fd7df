/*
 * Binds the foot_add_material_search layout to typed fields for its drug-adding row and three text
 * views. The inflate methods create the layout and pass its root to bind. bind can also take a
 * view that is already inflated. It builds the holder only once every child id is found, and keeps
 * the root for getRoot.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class FootAddMaterialSearchBinding implements ViewBinding {
    public final LinearLayout llAddDrug;
    private final LinearLayout rootView;
    public final TextView tvHint5Drug;
    public final TextView tvPriceHint;
    public final TextView tvSearch;

    private FootAddMaterialSearchBinding(LinearLayout rootView, LinearLayout llAddDrug, TextView tvHint5Drug, TextView tvPriceHint, TextView tvSearch) {
        this.rootView = rootView;
        this.llAddDrug = llAddDrug;
        this.tvHint5Drug = tvHint5Drug;
        this.tvPriceHint = tvPriceHint;
        this.tvSearch = tvSearch;
    }

    /**
     * Children are checked in a fixed order, and one id variable is reused for each lookup, so the
     * exception names the first view that is missing. For example, if ll_add_drug and
     * tv_hint_5_drug are present but tv_price_hint is absent, id still holds R.id.tv_price_hint
     * when the throw is reached.
     */
    public static FootAddMaterialSearchBinding bind(View view) {
        int id = R.id.ll_add_drug;
        LinearLayout llAddDrug = (LinearLayout) view.findViewById(id);
        if (llAddDrug != null) {
            id = R.id.tv_hint_5_drug;
            TextView tvHint5Drug = (TextView) view.findViewById(id);
            if (tvHint5Drug != null) {
                id = R.id.tv_price_hint;
                TextView tvPriceHint = (TextView) view.findViewById(id);
                if (tvPriceHint != null) {
                    id = R.id.tv_search;
                    TextView tvSearch = (TextView) view.findViewById(id);
                    if (tvSearch != null) {
                        return new FootAddMaterialSearchBinding((LinearLayout) view, llAddDrug, tvHint5Drug, tvPriceHint, tvSearch);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FootAddMaterialSearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed only so the inflater can build layout params, and attachToRoot is
     * always false. When attachToParent is true the view is added by hand, so viewGroup must then
     * be non-null.
     */
    public static FootAddMaterialSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.foot_add_material_search, viewGroup, false);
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
