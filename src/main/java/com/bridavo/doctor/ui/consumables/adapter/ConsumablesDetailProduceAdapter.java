/*
 * Lists the products of a consumables order, one row each, with the product name and a deposit
 * line of unit price times quantity.
 */
package com.bridavo.doctor.ui.consumables.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.consumable.ConsumableOrderProductBean;

public final class ConsumablesDetailProduceAdapter extends BaseQuickAdapter<ConsumableOrderProductBean, BaseViewHolder> {
    public ConsumablesDetailProduceAdapter() {
        super(R.layout.adapter_consumables_detail_product_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ConsumableOrderProductBean consumableOrderProductBean) {
        // the divider is shown on every row except the first
        boolean showLine = true;
        if (baseViewHolder.getAbsoluteAdapterPosition() == 0) {
            showLine = false;
        }
        // setGone shows the view for true and makes it GONE for false, so the first row takes no
        // space for a divider.
        baseViewHolder.setGone(R.id.v_line, showLine);
        baseViewHolder.setText(R.id.tv_product_name, consumableOrderProductBean.getName());
        // Example: price 50 and num 2 give the fixed deposit prefix followed by 50 x 2.
        baseViewHolder.setText(R.id.tv_product_amount, "押金：¥" + consumableOrderProductBean.getPrice() + " x " + consumableOrderProductBean.getNum());
    }
}
