/*
 * Renders drug product rows with name, specification and quantity, plus a usage line that
 * buildUsageText assembles from dosage, unit, drug usage and frequency.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.pay.Product;

public final class RecipeXiAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    public RecipeXiAdapter() {
        super(R.layout.adapter_recipe_xi);
    }

    @Override
    public void convert(BaseViewHolder helper, Product item) {
        helper.setText(R.id.tv_drug_name, item.getProductName());
        helper.setText(R.id.tv_gui_ge, "规格数量：" + item.getStandardDescAndNum());

        // convert already dereferences item above, so the null branch in buildUsageText matters
        // only to outside callers.
        helper.setText(R.id.tv_use_method, "用法用量：" + buildUsageText(item));
    }
    /**
     * Returns an empty string for a null item. Otherwise a missing unit is skipped, and a missing
     * drug usage or frequency becomes "无". For example, dosage 1, unit "粒", null usage and
     * frequency "每日两次" give "一次1粒，无，每日两次".
     */
    public final String buildUsageText(Product item) {
        if (item == null) {
            return "";
        }
        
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
