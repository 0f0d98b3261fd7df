/*
 * Shows each past record as two labelled lines, chief complaint and onset time. A null field
 * leaves only its label, e.g. "主诉：".
 */
package com.bridavo.doctor.ui.emr.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.emr.EmrListBean

/** 既往病历：主诉和发病时间 */
class EmrListAdapter : BaseQuickAdapter<EmrListBean, BaseViewHolder>(R.layout.adapter_emr_list_item) {

    override fun convert(helper: BaseViewHolder, item: EmrListBean) {
        helper.setText(R.id.tv_principal_action, "主诉：${item.principalAction ?: ""}")
        helper.setText(R.id.tv_disease_time, "发病时间：${item.diseaseTime ?: ""}")
    }
}
