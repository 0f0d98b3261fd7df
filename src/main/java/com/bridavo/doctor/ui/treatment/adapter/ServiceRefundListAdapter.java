/*
 * Lists refunded products, each with its name and the number of refunded write-offs.
 */
package com.bridavo.doctor.ui.treatment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.treatment.ServiceRefundListBean;

public final class ServiceRefundListAdapter extends BaseQuickAdapter<ServiceRefundListBean, BaseViewHolder> {

    public ServiceRefundListAdapter() {
        super(R.layout.adapter_service_refund_list_item);
    }

    @Override
    public void convert(BaseViewHolder holder, ServiceRefundListBean item) {
        if (item != null) {
            holder.setText(R.id.tv_product_name, item.getProductName());
            // Converting to a string keeps the count from going to setText's int overload, which
            // takes a string resource id.
            holder.setText(R.id.tv_refund_num, String.valueOf(item.getRefundWriteOffNum()));
        }
    }
}
