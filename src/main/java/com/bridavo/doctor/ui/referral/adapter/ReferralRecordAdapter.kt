/*
 * Binds one referral record per row, filling labelled text fields from a ReferralInfoBean and
 * handing the patient phone row to PrivacyMasker. The item's own flag carries the reveal state
 * between binds, and the service-order and pay buttons are registered as child clicks for the
 * owning screen to handle.
 */
package com.bridavo.doctor.ui.referral.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.referral.ReferralInfoBean
import app.util.PrivacyMasker

class ReferralRecordAdapter :
    BaseQuickAdapter<ReferralInfoBean, BaseViewHolder>(R.layout.adapter_referral_record_item) {

    override fun convert(helper: BaseViewHolder, itemData: ReferralInfoBean?) {
        // A null item leaves the recycled row with whatever it showed before.
        itemData ?: return

        // When ageText is null, only the "岁" suffix follows the sex text.
        helper.setText(R.id.tv_referral_no, "转诊编号：${itemData.referralSn}")
            .setText(R.id.tv_patient_info, "患者信息：${itemData.patientName} ${itemData.sexText} ${itemData.ageText ?: ""}岁")
            .setText(R.id.tv_patient_phone, "患者电话：${itemData.patientPhone}")
            .setText(R.id.tv_referral_org, "转诊机构：${itemData.orgName}")
            .setText(R.id.tv_referral_reason, "转诊原因：${itemData.reason}")
        // Masked phone text; tapping reveals the full number and remembers it on the item
        PrivacyMasker.INSTANCE.maskPhone(helper.getView<TextView>(R.id.tv_patient_phone), itemData.patientPhoneText, "患者电话：", itemData.isShowFullPatientPhoneText) {
            // Storing the flag on the bean means a recycled row bound again passes true to
            // maskPhone and keeps the full number shown.
            itemData.isShowFullPatientPhoneText = true
        }
        // With this 2.x BaseViewHolder, true means VISIBLE, so the pay button appears only when
        // statusFlag is 0 and is GONE otherwise.
        helper.setGone(R.id.tv_pay, itemData.statusFlag == 0)
                .addOnClickListener(R.id.tv_service_order, R.id.tv_pay)
    }
}
