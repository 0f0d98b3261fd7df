/*
 * Binds herb product rows. Each row has one text line with name, quantity, unit and an optional
 * special usage in parentheses, plus a doctor signature image that Glide loads when a signature
 * value is present.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.pay.Product;

import kotlin.text.StringsKt;

public final class RecipeZhongAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    public RecipeZhongAdapter() {
        super(R.layout.adapter_recipe_zhong);
    }

    @Override
    public void convert(BaseViewHolder helper, Product item) {
        String specialUsage = item.getSpecialUsage();
        // A null or blank special usage adds nothing. For example, name "X", quantity 10, unit "g"
        // and special usage "先煎" give "X 10g(先煎)".
        String suffix = specialUsage == null || StringsKt.isBlank(specialUsage) ? "" : "(" + item.getSpecialUsage() + ")";
        helper.setText(R.id.tv_name_weight, item.getProductName() + " " + item.getQuantity() + item.getQuantityUnit() + suffix);

        ImageView ivSign = helper.getView(R.id.iv_sign);
        String doctorSign = item.getDoctorSign();
        // Visibility is set in both branches because rows are recycled, and the shown or hidden
        // state of a previous item would otherwise carry over.
        if (doctorSign == null || StringsKt.isBlank(doctorSign)) {
            ivSign.setVisibility(View.GONE);
        } else {
            ivSign.setVisibility(View.VISIBLE);
            // Glide.with(ivSign) ties the request to the view's lifecycle, and into() replaces any
            // earlier load still pending on the recycled view.
            Glide.with(ivSign).load(item.getDoctorSign()).into(ivSign);
        }
    }
}
