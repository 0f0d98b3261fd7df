/*
 * Edits and saves the medical record of one online inquiry. On start it fetches any record already
 * stored for the order number, then fills the patient line, the editor fragment and the
 * first/repeat visit choice from it. Only after that does it add the editor fragment, so existing
 * data is set before the editor is shown. save() requires a visit type, reads the edited record
 * back from the fragment, stamps the visit type on it and sends it with the order number.
 */
package com.bridavo.doctor.ui.emr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.ui.singleClick
import app.viewmodel.RecipeViewModel
import app.viewmodel.getEmrDetail
import app.viewmodel.saveEmrForAsk
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.emr.EmrResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityEmrForAskBinding
import com.bridavo.doctor.ui.emr.fragment.EmrFragment
import com.jupin.yishibang.doctor.R

/**
 * 问诊病历：在线问诊（问诊订单号）的病历，用病历编辑器填写后保存到该问诊
 */
class EmrForAskActivity : BaseVBActivity<ActivityEmrForAskBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context?, orderNo: String?) {
            context?.startActivity(Intent(context, EmrForAskActivity::class.java).putExtra("orderNo", orderNo))
        }

        @JvmStatic
        fun launch(context: Context?, orderNo: String?) = start(context, orderNo)
    }

    private val orderNo by lazy { intent.getStringExtra("orderNo") }
    private val viewModel: RecipeViewModel by viewModels()
    /**
     * Reuses the fragment the manager already holds after recreation, or else creates a new
     * "askEmr" editor; being lazy, the same instance serves both loading and saving.
     */
    private val emrFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fl_emr_fragment_container) as? EmrFragment
            ?: EmrFragment.newInstance("askEmr")
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("病历")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        // a record saved before for this inquiry is edited (attachments included); the editor opens once it is known
        viewModel.getEmrDetail(null, orderNo).observe(this) {
            (it as? EmrResp)?.let { emr ->
                binding.tvPatientInfo.text = "${emr.patientName} ${emr.patientSex} ${emr.patientAge.orEmpty()}岁"
                emr.emrInfo?.let { info ->
                    emrFragment.setEmrInfo(info)
                    // Only the exact strings 复诊 and 初诊 check a button; any other stored value
                    // leaves both unchecked.
                    binding.rbAgainVisit.isChecked = info.visitType == "复诊"
                    binding.rbFirstVisit.isChecked = info.visitType == "初诊"
                }
            }
            // The editor is added even when no record came back, so a new inquiry gets a blank
            // one; the isAdded check stops a second add on a later result.
            if (!emrFragment.isAdded) {
                supportFragmentManager.beginTransaction().add(R.id.fl_emr_fragment_container, emrFragment).commit()
            }
        }
        singleClick(binding.tvCancel, binding.tvConfirm) { if (it == binding.tvConfirm) save() else finish() }
    }

    private fun save() {
        // 复诊 is checked first; with neither button checked the value is null.
        val visitType = if (binding.rbAgainVisit.isChecked) "复诊" else if (binding.rbFirstVisit.isChecked) "初诊" else null
        if (visitType == null) {
            ToastUtils.showShort("请选择初诊或复诊")
            return
        }
        // A null record from the editor ends save without a message or request.
        val emr = emrFragment.getEmrInfo() ?: return
        emr.visitType = visitType
        showLoading()
        viewModel.saveEmrForAsk(orderNo, emr).observe(this) {
            hideLoading()
            // Only a non-null result closes the screen; otherwise it stays open with the edits.
            if (it != null) {
                ToastUtils.showShort("保存成功")
                finish()
            }
        }
    }
}
