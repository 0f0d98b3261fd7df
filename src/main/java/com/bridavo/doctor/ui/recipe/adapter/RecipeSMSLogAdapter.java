/*
 * Shows each notification log entry as its creation time and the patient's phone number behind
 * fixed labels.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.RecipeSMSLogBean;

public final class RecipeSMSLogAdapter extends BaseQuickAdapter<RecipeSMSLogBean, BaseViewHolder> {
    public RecipeSMSLogAdapter() {
        super(R.layout.adapter_recipe_sms_log_item);
    }

    @Override
    public void convert(BaseViewHolder holder, RecipeSMSLogBean item) {
        // A null item does not throw here, because string concatenation turns the null into the
        // text "null" after each label.
        holder.setText(R.id.tv_log_time, "通知时间：" + (item != null ? item.getCreatedAt() : null));
        holder.setText(R.id.tv_patient_phone, "患者手机号：" + (item != null ? item.getPatientPhone() : null));
    }
}
