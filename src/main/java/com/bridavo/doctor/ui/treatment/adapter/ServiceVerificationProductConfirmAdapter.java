/*
 * Shows each write-off entry on the confirmation list, with its product name and the count to be
 * written off.
 */
package com.bridavo.doctor.ui.treatment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.treatment.WriteOffDTO;

public final class ServiceVerificationProductConfirmAdapter extends BaseQuickAdapter<WriteOffDTO, BaseViewHolder> {

    public ServiceVerificationProductConfirmAdapter() {
        super(R.layout.adapter_service_verification_product_confirm_item);
    }

    @Override
    public void convert(BaseViewHolder holder, WriteOffDTO item) {
        if (item != null) {
            holder.setText(R.id.tv_product_name, item.getProductName());
            // The value is passed as a string so setText does not treat the count as a string
            // resource id.
            holder.setText(R.id.tv_count, String.valueOf(item.getWriteOffNum()));
        }
    }

}
