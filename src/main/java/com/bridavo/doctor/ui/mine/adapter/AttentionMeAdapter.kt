/*
 * Binds each row of a patient list from an AttentionPatientBean, filling in the follow time,
 * nickname, phone number and avatar. The phone number goes through PrivacyMasker, and each item
 * keeps its own reveal flag, so the state survives when a recycled row is bound again.
 */
package com.bridavo.doctor.ui.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.patient.AttentionPatientBean
import app.util.GlideOptions as ImageOptionsUtil
import app.util.PrivacyMasker

class AttentionMeAdapter : BaseQuickAdapter<AttentionPatientBean, BaseViewHolder>(
    R.layout.adapter_attention_me_item,
) {

    override fun convert(helper: BaseViewHolder, item: AttentionPatientBean) {
        helper.setText(R.id.tv_attention_time, "关注时间：${item.createTime}")

        helper.setText(R.id.tv_patient_name, item.nickName)
        val tvPhone = helper.getView<TextView>(R.id.tv_phone)
        // The callback stores the reveal on the item itself, so any later bind of this row passes
        // true for the flag.
        PrivacyMasker.INSTANCE.maskPhone(tvPhone, item.phoneText, "", item.isShowFullPhoneText) { item.isShowFullPhoneText = true }
        val headIcon = helper.getView<ImageView>(R.id.iv_head_icon)
        // Glide is bound to the ImageView, so a recycled row drops its old request before loading
        // the new one. The default head drawable appears while the image loads.
        Glide.with(headIcon).load(item.headImg)
            .apply(ImageOptionsUtil.placeholderOptions(R.drawable.ic_default_head)).into(headIcon)
    }
}
