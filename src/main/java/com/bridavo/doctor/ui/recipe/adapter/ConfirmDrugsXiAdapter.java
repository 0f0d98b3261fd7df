/*
 * Renders each drug product as a row with its name, its specification and quantity, and a usage
 * line that buildUsageText assembles from dosage, unit, drug usage and frequency.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.pay.Product;

public final class ConfirmDrugsXiAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    public ConfirmDrugsXiAdapter() {
        super(R.layout.adapter_confirm_drugs_xi);
    }

    @Override
    public void convert(BaseViewHolder helper, Product item) {
        helper.setText(R.id.tv_drug_name, item.getProductName());
        helper.setText(R.id.tv_gui_ge, "规格数量：" + item.getStandardDescAndNum());

        helper.setText(R.id.tv_usage, "用法用量：" + buildUsageText(item));
    }

    /**
     * Public so that callers can reuse the same usage string. A null unit adds nothing, while a
     * null drug usage or frequency shows "无". For example, dosage 2, unit "片", usage "口服" and a
     * null frequency give "一次2片，口服，无".
     */
    public final String buildUsageText(Product item) {
        StringBuilder sb = new StringBuilder();
        sb.append("一次")
                .append(item.getDosage())
                .append(item.getDosageUnit() != null ? item.getDosageUnit() : "")
                .append("，")
                .append(item.getDrugUsage() != null ? item.getDrugUsage() : "无")
                .append("，")
                .append(item.getMedicineFreq() != null ? item.getMedicineFreq() : "无");
        return sb.toString();
    }
}
