/*
 * Shows each order product's name and an info line with an optional product type, the price, the
 * total execution count and the remaining execution count.
 */
package com.bridavo.doctor.ui.treatment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.treatment.TreatmentOrderDetailBean;

import kotlin.text.StringsKt;

/**
 * 描述:服务详情产品信息adapter
 */
public final class ServiceDetailProductAdapter extends BaseQuickAdapter<TreatmentOrderDetailBean.OrderProduct, BaseViewHolder> {

    public ServiceDetailProductAdapter() {
        super(R.layout.adapter_service_detail_product_item);
    }

    @Override
    public void convert(BaseViewHolder holder, TreatmentOrderDetailBean.OrderProduct item) {
        if (item != null) {
            holder.setText(R.id.tv_product_name, item.getProductName());
            // Total is the write-off count per unit times the quantity, with null treated as 0.
            // Remaining then subtracts the used count, for example 3 × 2 − 4 = 2. The result is
            // not clamped.
            int unUseNum = (item.getWriteOffNum() == null ? 0 : item.getWriteOffNum()) * (item.getNum() == null ? 0 : item.getNum());
            unUseNum -= (item.getWriteOffNumUsed() == null ? 0 : item.getWriteOffNumUsed());
            // A null or blank type adds nothing. Otherwise the type is followed by a full-width
            // semicolon before the price.
            String productType = (item.getOrderProductType() == null || StringsKt.isBlank(item.getOrderProductType())) ? "" : item.getOrderProductType() + "；";
            holder.setText(R.id.tv_product_info, productType + "¥" + item.getPrice() + "，总执行次数：" + ((item.getWriteOffNum() == null ? 0 : item.getWriteOffNum()) * (item.getNum() == null ? 0 : item.getNum())) + "，剩余执行次数：" + unUseNum);

        }
    }
}
