/*
 * Binds each Western-medicine prescription item to an adapter_write_drugs_xi row, filling the
 * name, a spec line and a usage line. When the item carries a non-blank reason, the name view is
 * rebuilt as a span with the reason appended in smaller red text.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean;

import kotlin.text.StringsKt;

/**
 * @description 写西药处方 适配器
 */
public final class WriteDrugsXiAdapter extends BaseQuickAdapter<DrugXiDetailBean, BaseViewHolder> {
    public WriteDrugsXiAdapter() {
        super(R.layout.adapter_write_drugs_xi);
    }


    @Override
    public void convert(BaseViewHolder helper, DrugXiDetailBean item) {
        helper.setText(R.id.tv_drug_name, item.getProductName());
        // Built by string concatenation. With standardDesc "10mg", quantity 2 and unit "盒", this
        // reads 规格数量：10mg*2盒.
        helper.setText(R.id.tv_gui_ge, ("规格数量：" + item.getStandardDesc()) + "*" + item.getQuantity() + item.getUnit());
        helper.setText(R.id.tv_usage, "用法用量：" + item.getUsageDetail());
        // A null or whitespace-only reason keeps the plain name set just above. Only a real reason
        // replaces it with the span, whose name part falls back to "" when the name is null.
        boolean flag = item.getReason() == null || StringsKt.isBlank(item.getReason());
        if (flag)
            helper.setText(R.id.tv_drug_name, item.getProductName());
        else
            SpanUtils.with(helper.getView(R.id.tv_drug_name))
                    // 商品名
                    .append(item.getProductName() == null ? "" : item.getProductName())
                    // 红色文字( 用药理由)
                    .append(" " + item.getReason()).setFontSize(12, true).setForegroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_ff2a3c)).create();
    }
}
