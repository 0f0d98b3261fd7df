/*
 * Renders one product of a material list: its name, a specification line and a usage line built by
 * formatUsage. Each detail line is a span whose label is bold and tinted color333333, followed by
 * the value in the view's own style.
 */
package com.bridavo.doctor.ui.morder.material;

import android.graphics.Typeface;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.pay.Product;

public final class MaterialListAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    public MaterialListAdapter() {
        super(R.layout.adapter_material_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Product item) {
        helper.setText(R.id.tv_drug_name, item.getProductName());
        // SpanUtils applies setTypeface and setForegroundColor to the most recent append, so only
        // the label text is styled.
        SpanUtils.with((TextView) helper.getView(R.id.tv_gui_ge))
                .append("规格数量：")
                .setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                .setForegroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color333333))
                .append(String.valueOf(item.getStandardDescAndNum()))
                .create();

        SpanUtils.with((TextView) helper.getView(R.id.tv_use_method))
                .append("用法用量：")
                .setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                .setForegroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color333333))
                .append(formatUsage(item))
                .create();
    }


    /**
     * Builds "一次<dosage><unit>，<usage>，<frequency>", where a null unit becomes empty and a null
     * usage or frequency becomes 无. For dosage 2, unit 片, usage null and frequency 每日三次 the result
     * is "一次2片，无，每日三次". A null product yields an empty string.
     */
    public final String formatUsage(Product product) {
        if (product != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("一次").append(product.getDosage()).append(product.getDosageUnit() == null ? "" : product.getDosageUnit()).append("，");
            sb.append(product.getDrugUsage() == null ? "无" : product.getDrugUsage()).append("，");
            sb.append(product.getMedicineFreq() == null ? "无" : product.getMedicineFreq());
            return sb.toString();
        }
        return "";
    }
}
