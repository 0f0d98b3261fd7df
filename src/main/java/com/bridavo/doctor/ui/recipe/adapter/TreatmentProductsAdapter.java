/*
 * Binds service products to treatment rows with count, total price, total execution count and
 * name. When the product carries a non-blank reason, SpanUtils builds the name so that the reason
 * follows it in a smaller, coloured span.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.treatment.ServiceProductBean;

import kotlin.text.StringsKt;

public final class TreatmentProductsAdapter extends BaseQuickAdapter<ServiceProductBean, BaseViewHolder> {
    public TreatmentProductsAdapter() {
        super(R.layout.adapter_treatment_products_item);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceProductBean item) {
        helper.setText(R.id.tv_product_count, "x " + item.getCount());
        // For example, totalPrice 80 and totalVerifyCount 6 give "¥80；总执行次数：6".
        helper.setText(R.id.tv_product_content, "¥" + item.totalPrice() + "；总执行次数：" + item.totalVerifyCount());
        String reason = item.getReason();
        // Without a reason, the name is set as plain text, with no span styling.
        if (reason == null || StringsKt.isBlank(reason)) {
            helper.setText(R.id.tv_product_name, item.getProductName());
        } else {
            String productName = item.getProductName();
            // The font size of 12, given in sp, and the colour apply only to the appended reason
            // segment. A null name is shown as empty, and create() writes the styled text into
            // tv_product_name.
            SpanUtils.with(helper.<TextView>getView(R.id.tv_product_name)).append(productName == null ? "" : productName).append(" " + item.getReason())
                    .setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.color_ff2a3c)).create();
        }
    }
}
