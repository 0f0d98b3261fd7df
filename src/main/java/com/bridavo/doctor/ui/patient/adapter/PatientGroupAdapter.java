/*
 * Binds one patient group per row, showing its name and its member count followed by 人, so a count
 * of 12 becomes 12人. A null item leaves the row's views untouched.
 */
package com.bridavo.doctor.ui.patient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.patient.PatientGroupManageBean;

public final class PatientGroupAdapter
        extends BaseQuickAdapter<PatientGroupManageBean, BaseViewHolder> {

    public PatientGroupAdapter() {
        super(R.layout.adapter_patient_group);
    }


    @Override
    public void convert(BaseViewHolder holder, PatientGroupManageBean t) {

        if (t != null) {
            holder.setText(R.id.tv_group_name, t.getGroupName());
            holder.setText(R.id.tv_group_count, t.getCount() + "人");
        }
    }
}
