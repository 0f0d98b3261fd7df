/*
 * Binds diagnosis record rows without writing any item data. Each row only registers its recipe
 * and detail buttons, so taps reach the adapter's item-child click listener along with the row
 * position.
 */
package com.bridavo.doctor.ui.patient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.patient.DiagnosisRecordBean;

public class DiagnosisRecordAdapter extends BaseQuickAdapter<DiagnosisRecordBean, BaseViewHolder> {
    public DiagnosisRecordAdapter() {
        super(R.layout.adapter_diagnosis_record);

    }

    @Override
    public void convert(BaseViewHolder helper, DiagnosisRecordBean item) {
        helper.addOnClickListener(R.id.tv_check_recipe);
        helper.addOnClickListener(R.id.tv_diagnosis_detail);

    }
}
