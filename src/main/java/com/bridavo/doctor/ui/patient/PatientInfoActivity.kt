/*
 * Shows one patient's profile, loaded through PatientViewModel by the patientId extra. It reloads
 * the profile whenever a PatientSelectEvent arrives. initView sets up the title bar, the
 * horizontal group list and the record link, and subscribes to events before the first load. Each
 * load shows the loading indicator and fills the text views. Phone and ID number are masked
 * through PrivacyMasker, and the group tags are replaced.
 */
package com.bridavo.doctor.ui.patient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.PrivacyMasker
import com.bridavo.doctor.bean.event.patient.PatientSelectEvent
import com.bridavo.doctor.bean.patient.PatientInfo
import com.bridavo.doctor.bean.patient.PatientTagBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityPatientInfoBinding
import com.bridavo.doctor.ui.patient.adapter.PatientTagAdapter
import com.bridavo.doctor.viewmodel.PatientViewModel

/**
 * 患者档案：the patient's details, groups and the way to the visit records. For one of the
 * doctor's own patients (isMyPatient) the title bar offers 完善资料, which opens the patient in
 * AddPatientActivity; the profile reloads after it is saved.
 */
class PatientInfoActivity : BaseVBActivity<ActivityPatientInfoBinding>() {

    private val viewModel by viewModels<PatientViewModel>()
    /**
     * Null when the starter passed no id; it is still handed to the view model and to
     * AddPatientActivity.
     */
    private val patientId by lazy { intent.getStringExtra("patientId") }
    private val tagAdapter = PatientTagAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("患者档案")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        // Defaults to false, so a caller that omits the extra gets the profile without the 完善资料
        // button.
        if (intent.getBooleanExtra("isMyPatient", false)) {
            binding.titleBarView.rightTextView.run {
                visibility = View.VISIBLE
                text = "完善资料"
                setOnClickListener { AddPatientActivity.start(this@PatientInfoActivity, false, patientId) }
            }
        }
        binding.rvTags.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTags.adapter = tagAdapter
        binding.tvDiagnosisRecord.setOnClickListener {
            startActivity(Intent(this, PatientDiagnosisRecordActivity::class.java))
        }
        // The event's content is ignored: any PatientSelectEvent reloads the same patientId.
        observeEvents { if (it is PatientSelectEvent) loadPatient() }
        loadPatient()
    }

    private fun loadPatient() {
        showLoading()
        viewModel.getPatientInfo(patientId).observe(this) {
            hideLoading()
            // A result that is not a PatientInfo, such as null, hides the loading but leaves the
            // previous values on screen.
            val info = it as? PatientInfo ?: return@observe
            with(binding) {
                tvPatientName.text = info.patientName
                // A missing sex or age becomes empty text while 岁 is always appended. For example,
                // sex null and age 30 gives "  30岁".
                tvSexAge.text = "${info.sexText ?: ""}  ${info.ageText ?: ""}岁"
                PrivacyMasker.INSTANCE.maskPhone(tvPhone, info.patientPhoneText, "手机号：")
                PrivacyMasker.INSTANCE.maskIdCard(tvIdCard, info.patientIdCardNoText, "身份证号：", false, null)
                tvAddress.text = "地址：${info.province.orEmpty()}${info.city.orEmpty()}${info.county.orEmpty()}${info.address.orEmpty()}"
                tvDescription.text = "备注：${info.description.orEmpty()}"
            }
            // Groups with no id become tag id 0, and a null group list clears the tags.
            tagAdapter.setNewData(info.group.orEmpty().map { PatientTagBean(it.groupId ?: 0, it.groupName) }.toMutableList())
        }
    }

    companion object {
        fun start(context: Context?, patientId: String?, isMyPatient: Boolean) {
            context?.startActivity(Intent(context, PatientInfoActivity::class.java)
                .putExtra("patientId", patientId)
                .putExtra("isMyPatient", isMyPatient))
        }

        /**
         * Java-facing entry that takes a numeric id, turns it into text (42L becomes "42") and
         * delegates to start.
         */
        @JvmStatic
        fun launch(context: Context?, patientId: Long, isMyPatient: Boolean) = start(context, patientId.toString(), isMyPatient)
    }
}
