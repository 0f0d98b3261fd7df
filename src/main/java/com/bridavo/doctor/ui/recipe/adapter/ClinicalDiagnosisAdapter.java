/*
 * Binds each clinical diagnosis bean to one row, showing its name and a second line built from its
 * type, its code and an optional marker.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean;

import java.util.Objects;

public final class ClinicalDiagnosisAdapter extends BaseQuickAdapter<ClinicalDiagnosisBean, BaseViewHolder> {
    public ClinicalDiagnosisAdapter() {
        super(R.layout.adapter_clinical_diagnosis_item);
    }

    @Override
    public void convert(BaseViewHolder holder, ClinicalDiagnosisBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // The marker stays empty unless the flag matches, so a plain row ends with a trailing
        // space; for example, type "T", code "A01" and flag "是" give "T：A01 （备案慢病）".
        String s = "";
        // Objects.equals keeps a null flag from throwing, and only the exact string "是" adds the
        // marker.
        if (Objects.equals(item.getBeiAnManBing(), "是")) {
            s = "（备案慢病）";
        }
        holder.setText(R.id.tv_code, item.getType() + "：" + item.getCode() + " " + s);
    }
}
