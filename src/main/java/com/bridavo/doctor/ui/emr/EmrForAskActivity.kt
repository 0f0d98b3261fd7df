package com.bridavo.doctor.ui.emr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.base.ui.ApiClient
import app.base.ui.awaitRequest
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityEmrForAskBinding
import com.bridavo.doctor.ui.emr.fragment.EmrFragment
import com.jupin.yishibang.doctor.R
import kotlinx.coroutines.launch

/**
 * 补充病历 / 医嘱：the medical record of an inquiry (its order number is the record's source), written
 * in the record form with the visit type (初诊 / 复诊) and saved for the inquiry.
 */
class EmrForAskActivity : BaseVBActivity<ActivityEmrForAskBinding>() {

    private val orderNo by lazy { intent.getStringExtra("orderNo") }
    private val emrFragment by lazy { EmrFragment.newInstance("askEmr") }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("补充病历")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        supportFragmentManager.beginTransaction().add(R.id.fl_emr_fragment_container, emrFragment).commitNow()
        binding.rbFirstVisit.setOnClickListener { binding.rbAgainVisit.isChecked = false }
        binding.rbAgainVisit.setOnClickListener { binding.rbFirstVisit.isChecked = false }
        binding.tvCancel.setOnClickListener { finish() }
        binding.tvConfirm.setOnClickListener { save() }
        lifecycleScope.launch {
            val emr = awaitRequest { ApiClient.api.getEmrBySourceNo(hashMapOf("sourceNo" to orderNo)) }?.data ?: return@launch
            binding.tvPatientInfo.text = "${emr.patientName.orEmpty()} ${emr.patientSex.orEmpty()} ${emr.patientAge.orEmpty()}岁"
            binding.rbFirstVisit.isChecked = emr.emrInfo?.visitType == "初诊"
            binding.rbAgainVisit.isChecked = emr.emrInfo?.visitType == "复诊"
            emrFragment.showEmrInfo(emr.emrInfo)
        }
    }

    private fun save() {
        if (!binding.rbFirstVisit.isChecked && !binding.rbAgainVisit.isChecked) {
            ToastUtils.showShort("请选择就诊类型")
            return
        }
        val emrInfo = emrFragment.buildEmrInfo() ?: return
        emrInfo.visitType = if (binding.rbFirstVisit.isChecked) "初诊" else "复诊"
        showLoading()
        lifecycleScope.launch {
            val saved = awaitRequest { ApiClient.api.saveEmrForAsk(hashMapOf("orderNo" to orderNo, "emr" to emrInfo)) }
            hideLoading()
            if (saved != null) {
                ToastUtils.showShort("保存成功")
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, orderNo: String?) {
            context?.startActivity(Intent(context, EmrForAskActivity::class.java).putExtra("orderNo", orderNo))
        }

        @JvmStatic
        fun launch(context: Context?, orderNo: String?) = start(context, orderNo)
    }
}
