/*
 * Fills a treatment-product row from a Product: the count as "x N", the total sales price and
 * total execution count on one line, and the product name.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.pay.Product;

public final class ConfirmTreatmentProductsAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    public ConfirmTreatmentProductsAdapter() {
        super(R.layout.adapter_treatment_products_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Product item) {
        helper.setText(R.id.tv_product_count, "x " + item.getNum());
        // The execution count comes from quantity, not num. For example, total price 120 and
        // quantity 4 give "¥120；总执行次数：4".
        helper.setText(R.id.tv_product_content, "¥" + item.getTotalSalesPrice() + "；总执行次数：" + item.getQuantity());
        helper.setText(R.id.tv_product_name, item.getProductName());
    }
}
