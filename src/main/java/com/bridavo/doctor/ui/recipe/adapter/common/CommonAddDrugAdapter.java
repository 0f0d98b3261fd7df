/*
 * Shows each herbal drug as one text line: common name, quantity and unit joined with no
 * separators.
 */
package com.bridavo.doctor.ui.recipe.adapter.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.DrugZYBean;

/**
 * @description 中药处方 适配器
 */
public final class CommonAddDrugAdapter extends BaseQuickAdapter<DrugZYBean, BaseViewHolder> {
    public CommonAddDrugAdapter() {
        super(R.layout.adapter_common_add_drug);
    }


    @Override
    public void convert(BaseViewHolder helper, DrugZYBean item) {
        // Each %s prints the value as is, so "甘草", "10" and "g" give "甘草10g".
        String text = String.format("%s%s%s", item.getCommonName(), item.getQuantity(), item.getUnit());
        helper.setText(R.id.tv_drug_info, text);
    }
}
