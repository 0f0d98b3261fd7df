/*
 * Loads a patient's insurance visit records by ID number in one request and lists them. A child
 * click on a row flips that record's isExpand flag and redraws only that row.
 */
package com.bridavo.doctor.ui.recipe.medicare

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import com.bridavo.doctor.bean.recipe.MedicalVisitRecordsItemBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMedicareRecordsBinding
import com.bridavo.doctor.ui.recipe.adapter.MedicalVisitRecordsAdapter

/**
 * 就诊记录：患者（按身份证号）的医保就诊记录，“展开”看明细
 */
class MedicalVisitRecordsActivity : BaseVBActivity<ActivityMedicareRecordsBinding>() {

    private val viewModel: BaseViewModel by viewModels()
    private val adapter by lazy { MedicalVisitRecordsAdapter() }

    companion object {
        fun start(activity: Activity?, idCardNo: String?) {
            activity?.startActivity(Intent(activity, MedicalVisitRecordsActivity::class.java).putExtra("idCardNo", idCardNo))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("就诊记录")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.rvList.adapter = adapter
        // Fires only for child views that the adapter registers for clicks, and any such view
        // toggles the row.
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                // The flag lives on the data item, so the state survives the row being rebound
                // while scrolling.
                it.isExpand = !it.isExpand
                adapter.notifyItemChanged(position)
            }
        }
        viewModel.request<Any?>({ ApiClient.doctorApi().listMhs(mapOf("idCardNo" to intent.getStringExtra("idCardNo"))) }).observe(this) {
            // Only MedicalVisitRecordsItemBean elements are kept. A reply that isn't a list passes
            // null.
            adapter.setNewData((it as? List<*>)?.filterIsInstance<MedicalVisitRecordsItemBean>())
        }
    }
}
