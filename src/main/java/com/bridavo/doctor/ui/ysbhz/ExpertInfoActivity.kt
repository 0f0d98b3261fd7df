/*
 * Shows one expert's profile, fetched by the doctor and organisation ids carried in the launching
 * intent, and opens booking from it. loadData asks ConsultationViewModel for the detail, keeps the
 * result in expertBean and then fills the views. The avatar preview and the booking button read
 * expertBean, so before the data arrives they pass a null avatar or a null price.
 */
package com.bridavo.doctor.ui.ysbhz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.ui.ViewClickUtils
import app.ui.consultation.ConsultationViewModel
import app.util.GlideOptions as ImageOptionsUtils
import app.util.ImagePreview
import com.bumptech.glide.Glide
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.consultation.ExpertListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityExpertInfoBinding

class ExpertInfoActivity : BaseVBActivity<ActivityExpertInfoBinding>() {
    private val viewModel by viewModels<ConsultationViewModel>()
    /**
     * A missing extra reads as 0, which is what start leaves when an id is null.
     */
    private val orgIdLazy by lazy { intent.getIntExtra("orgId", 0) }
    private val doctorIdLazy by lazy { intent.getIntExtra("doctorId", 0) }
    private var expertBean: ExpertListBean? = null

    companion object {
        fun start(activity: Activity?, doctorId: Int?, orgId: Int?) {
            if (activity == null) return
            val intent = Intent(activity, ExpertInfoActivity::class.java)
            // null ids are left out of the extras
            doctorId?.let {
                intent.putExtra("doctorId", it)
            }
            orgId?.let {
                intent.putExtra("orgId", it)
            }
            activity.startActivity(intent)
        }
    }

    override fun bindListeners() {
        super.bindListeners()
        // Passes the current price, which is still null if the detail has not arrived yet.
        ViewClickUtils.setOnSingleClick(arrayOf(binding().btnCall), block = {
            SelectPatientInfoActivity.start(this@ExpertInfoActivity, doctorIdLazy, expertBean?.consultationPrice)
        })
    }


    override fun initView(bundle: Bundle?) {
        binding().apply {
            titleBarView.setOnLeftBtnClickListener { finish() }
            ivAvatar.setOnClickListener {
                ImagePreview.preview(0, listOf(expertBean?.avatar))
            }
        }
        loadData()
    }

    private fun loadData() {
        showLoading()
        // Loading is hidden for any result, but only an ExpertListBean updates the screen.
        viewModel.expertDetail(doctorIdLazy, orgIdLazy).observe(this, {
            hideLoading()
            if (it is ExpertListBean) {
                expertBean = it
                showExpertDetails()
            }
        })
    }

    private fun showExpertDetails() {
        binding().apply {
            expertBean?.let {
                titleBarView.title = it.doctorName
                tvDoctorName.text = it.doctorName
                // A dept name "Cardiology" with a null title gives "Cardiology | ".
                tvDoctorTitle.text = it.orgDeptResp?.deptName.orEmpty() + " | " + it.titleName.orEmpty()
                tvOrgName.text = it.workInstName
                // A blank or null value leaves only the label.
                tvGoodat.text = "擅长：${if (it.professional.isNullOrBlank()) "" else it.professional}"
                tvIntroduction.text = it.personalProfile
                Glide.with(ivAvatar).load(it.avatar).apply(ImageOptionsUtils.placeholderOptions(R.drawable.ic_default_doctor)).into(ivAvatar)
                btnCall.text = "预约会诊（¥${it.consultationPrice}/次）"
            }
        }
    }

}
