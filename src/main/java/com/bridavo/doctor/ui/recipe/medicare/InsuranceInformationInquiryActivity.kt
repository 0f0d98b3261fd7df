/*
 * Looks up a patient's insurance registration with one request built from the three extras. It
 * lists the registered chronic and special outpatient diseases (mzdbjbs) from the reply. The
 * request runs once, in initView, with no retry or refresh on this page.
 */
package com.bridavo.doctor.ui.recipe.medicare

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import com.bridavo.doctor.bean.recipe.medicare.MhsBasicInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMedicareRecordsBinding
import com.bridavo.doctor.ui.recipe.adapter.MenGuiDiseaseAdapter

/**
 * 参保信息：按患者身份证号、姓名和费用类型查询参保登记，列出登记的门慢门特病种
 */
class InsuranceInformationInquiryActivity : BaseVBActivity<ActivityMedicareRecordsBinding>() {

    private val viewModel: BaseViewModel by viewModels()
    private val adapter by lazy { MenGuiDiseaseAdapter() }

    companion object {
        fun start(activity: Activity?, idCardNo: String?, name: String?, payInfoTypeCode: String?) {
            activity?.startActivity(
                Intent(activity, InsuranceInformationInquiryActivity::class.java)
                    .putExtra("idCardNo", idCardNo).putExtra("name", name).putExtra("payInfoTypeCode", payInfoTypeCode)
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val idCardNo = intent.getStringExtra("idCardNo")
        val name = intent.getStringExtra("name")
        binding.titleBarView.setTitle("参保信息")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        // A missing name or ID number shows as an empty string, leaving just the space between
        // them.
        binding.tvPatientInfo.text = "${name ?: ""} ${idCardNo ?: ""}"
        binding.rvList.adapter = adapter
        // The extras go into the map as they are, null included.
        val params = mapOf("idCardNo" to idCardNo, "name" to name, "payInfoTypeCode" to intent.getStringExtra("payInfoTypeCode"))
        viewModel.request<Any?>({ ApiClient.doctorApi().queryMhsBasicInfo(params) }).observe(this) {
            // A reply that isn't an MhsBasicInfoBean, or has no mzdbjbs, passes null to
            // setNewData.
            adapter.setNewData((it as? MhsBasicInfoBean)?.mzdbjbs)
        }
    }
}
