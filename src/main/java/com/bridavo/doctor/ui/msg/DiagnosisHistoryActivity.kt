/*
 * Lists a patient's inquiries, fetched once through DiagnosisViewModel.getOrderList using the
 * patientId extra that launch puts in. Each row shows the time and kind of inquiry, the order
 * status and the disease. Tapping a row opens PatientDiagnosisDetailActivity for that row's
 * orderNo.
 */
package com.bridavo.doctor.ui.msg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bridavo.doctor.bean.ask.AskOrderListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityDiagnosisHistoryBinding
import com.bridavo.doctor.ui.diagnosis.PatientDiagnosisDetailActivity
import com.bridavo.doctor.viewmodel.DiagnosisViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R

/**
 * 问诊历史：the patient's inquiries with this doctor, newest first as the server lists them; a row
 * opens the inquiry's order detail.
 */
class DiagnosisHistoryActivity : BaseVBActivity<ActivityDiagnosisHistoryBinding>() {

    private val viewModel by viewModels<DiagnosisViewModel>()

    /**
     * The adapter is created with the activity and set on the list in initView.
     */
    private val adapter = object : BaseQuickAdapter<AskOrderListBean, BaseViewHolder>(R.layout.adapter_diagnosis_history_item) {
        override fun convert(helper: BaseViewHolder, item: AskOrderListBean) {
            // Time and inquiry kind are joined by two spaces. A null part becomes empty text.
            helper.setText(R.id.tv_create_time, "${item.createTime.orEmpty()}  ${item.askType.orEmpty()}")
            helper.setText(R.id.tv_order_status, item.orderStatusText)
            helper.setText(R.id.tv_disease, item.diseaseName)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("问诊历史")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { PatientDiagnosisDetailActivity.start(this, it.orderNo) }
        }
        // A missing extra sends patientId 0.
        viewModel.getOrderList(hashMapOf("patientId" to intent.getLongExtra("patientId", 0))).observe(this) {
            // A null response, or null data, gives an empty list, which clears the rows.
            adapter.setNewData(it?.data.orEmpty().toMutableList())
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context?, patientId: Long) {
            context?.startActivity(Intent(context, DiagnosisHistoryActivity::class.java).putExtra("patientId", patientId))
        }
    }
}
