/*
 * Shows one medical record read-only. start() packs moid, orderNo and groupId as extras. initView
 * takes the order number, or the group id when that is blank, and passes it with moid to
 * getEmrDetail. showEmr then writes each field as a labelled line.
 */
package com.bridavo.doctor.ui.emr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.viewmodel.RecipeViewModel
import app.viewmodel.getEmrDetail
import com.bridavo.doctor.bean.emr.EmrResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityEmrDetailBinding

/**
 * 病历详情：处方订单的病历（moid），或问诊的病历（问诊订单号，没有时为会话群号）
 */
class EmrDetailActivity : BaseVBActivity<ActivityEmrDetailBinding>() {

    companion object {
        /**
         * JvmOverloads lets Java callers pass only the activity or some of the ids; omitted ids
         * default to empty strings.
         */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity?, moid: String? = "", orderNo: String? = "", groupId: String? = "") {
            activity ?: return
            activity.startActivity(
                Intent(activity, EmrDetailActivity::class.java)
                    .putExtra("moid", moid).putExtra("orderNo", orderNo).putExtra("groupId", groupId)
            )
        }

        /**
         * Same as start with only moid, which leaves orderNo and groupId at their empty defaults.
         */
        fun launch(activity: Activity?, moid: String?) = start(activity, moid)
    }

    private val viewModel: RecipeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("病历详情")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        val orderNo = intent.getStringExtra("orderNo")
        // A blank or missing orderNo falls back to groupId; for example, orderNo "" with groupId
        // "g1" gives sourceNo "g1".
        val sourceNo = if (orderNo.isNullOrBlank()) intent.getStringExtra("groupId") else orderNo
        showLoading()
        viewModel.getEmrDetail(intent.getStringExtra("moid"), sourceNo).observe(this) {
            // Loading is hidden on every result; a result that isn't an EmrResp leaves the fields
            // unfilled.
            hideLoading()
            (it as? EmrResp)?.let { emr -> showEmr(emr) }
        }
    }

    private fun showEmr(emr: EmrResp) {
        val info = emr.emrInfo
        binding.tvPatientInfo.text = "${emr.patientName} ${emr.patientSex} ${emr.patientAge.orEmpty()}岁"
        binding.tvVisitType.text = "就诊类型：${info?.visitType.orEmpty()}"
        binding.tvDiseaseTime.text = "发病日期：${info?.diseaseTime.orEmpty()}"
        binding.tvChiefComplaint.text = "主诉：${info?.principalAction.orEmpty()}"
        // Diagnoses are joined with a full-width comma, so two entries give "A，B"; with no emrInfo
        // or no list, the label stands alone.
        binding.tvDiagnosis.text = "临床诊断：${info?.diagnosisList?.joinToString("，") { d -> d.diagnosisDesc.orEmpty() }.orEmpty()}"
        binding.tvPresentHistory.text = "现病史：${info?.presentMedicalHistory.orEmpty()}"
        binding.tvPastHistory.text = "既往史：${info?.pastMedicalHistory.orEmpty()}"
        binding.tvDisposalOpinion.text = "处置意见：${info?.disposalOpinion.orEmpty()}"
    }
}
