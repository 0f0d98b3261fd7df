/*
 * Binds one patient row. It shows name with gender and age, a masked phone number, the last
 * treatment time or a no-record text, and a source line built from the creation date, the
 * formatted user phone and the source name.
 */
package com.bridavo.doctor.ui.patient.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.patient.PatientInfoBean
import app.util.DateTimeUtils
import app.util.PrivacyMasker
import app.util.PhoneUtils

/**
 * 我的患者适配器
 */
class MyPatientAdapter : BaseQuickAdapter<PatientInfoBean, BaseViewHolder>(R.layout.adapter_my_patient) {
    override fun convert(helper: BaseViewHolder, item: PatientInfoBean) {
        helper.setText(R.id.tv_patient_name, item.patientName.toString())
        helper.setText(R.id.tv_gender_age, "${item.sexText}  ${item.ageText ?: ""}岁")

        val tvPhone = helper.getView<TextView>(R.id.tv_phone)
        // The callback sets isShowFullPatientPhoneText on the item, so a rebound row passes that
        // flag to the masker again instead of starting masked.
        PrivacyMasker.INSTANCE.maskPhone(tvPhone, item.patientPhoneText, null, item.isShowFullPatientPhoneText) {
            item.isShowFullPatientPhoneText = true
        }
        helper.setText(R.id.tv_gender_age, "${item.sexText}  ${item.ageText ?: ""}岁")
        // A null or blank lastTime is replaced by the no-record text.
        helper.setText(R.id.tv_last_time, "最近一次诊疗时间：${
            item.lastTime.let {
                if (it.isNullOrBlank()) "暂无诊疗记录"
                else item.lastTime
            }
        }")

        helper.setText(
            R.id.tv_source,
            String.format(
                "来源：%s （%s%s）",
                DateTimeUtils.formatDate(item.createtime),
                PhoneUtils.formatPhone(item.userPhone),
                item.sourceName
            )
        )
    }

}
