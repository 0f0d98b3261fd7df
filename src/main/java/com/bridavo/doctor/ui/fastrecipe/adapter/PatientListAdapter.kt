package com.bridavo.doctor.ui.fastrecipe.adapter

import android.widget.TextView
import app.util.CalendarUtils
import app.util.PrivacyMasker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.patient.PatientInfoBean

class PatientListAdapter(val perfectIdNoMode: Boolean = false) : BaseQuickAdapter<PatientInfoBean, BaseViewHolder>(R.layout.adapter_fast_recipe_patient) {

    override fun convert(helper: BaseViewHolder, item: PatientInfoBean) {
        helper.setText(R.id.tv_patient_name, item.patientName)
        helper.setText(R.id.tv_head_photo, item.patientName?.firstOrNull()?.toString() ?: "")
        // A null isVip is treated the same as any value other than "是".
        helper.setGone(R.id.iv_is_vip, (item.isVip?:"") == "是")
        helper.setText(R.id.tv_patient_gender_age, String.format("%s•%s岁", item.sexText, item.ageText?:""))
        with(PrivacyMasker.INSTANCE) {
            // Revealing the full number stores the flag on the item, so a rebind of the row passes
            // it back as isAuthorized and keeps the number shown.
            maskPhone(helper.getView<TextView>(R.id.tv_patient_phone), item.patientPhoneText, null, item.isShowFullPatientPhoneText) {
                item.isShowFullPatientPhoneText = true
            }
        }
        helper.setText(R.id.tv_patient_gender_age, String.format("%s•%s岁", item.sexText, item.ageText ?:""))
        helper.setText(R.id.tv_add_time, String.format("%s 添加", CalendarUtils.toDateOnly(item.createtime)))
        helper.setText(R.id.tv_recipe_count, String.format("开方%s次", item.count))

        // The ID number prompt shows only in perfect-ID mode for patients without one
        val needPerfectIdNo = perfectIdNoMode && item.patientIdNo.isNullOrBlank()
        helper.setGone(R.id.group_perfect_idNo, needPerfectIdNo)
        helper.setEnabled(R.id.tv_head_photo, !needPerfectIdNo)
        helper.setEnabled(R.id.iv_arrow_right, !needPerfectIdNo)
        // The button's clicks reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.btn_perfect_idNo)
    }
}
