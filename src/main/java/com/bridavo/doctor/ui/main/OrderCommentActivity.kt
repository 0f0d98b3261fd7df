/*
 * Shows the patient's ratings of an inquiry in read-only form: the submit button is hidden and the
 * three rating bars only display. The header comes from the logged-in user's info. The ratings
 * come from queryOrderAppraise with the orderNo extra set by start.
 */
package com.bridavo.doctor.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.api.ApiFactory
import app.doctor.core.AppInitializer
import app.doctor.core.net.ApiCallback
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.ask.CommentInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.DialogDiagnosisCommentBinding
import com.bumptech.glide.Glide

/**
 * 查看评价：the patient's ratings of a finished inquiry (queryOrderAppraise), under the doctor's
 * name, title and photo; read-only.
 */
class OrderCommentActivity : BaseVBActivity<DialogDiagnosisCommentBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener { finish() }
        binding.btnCommit.visibility = android.view.View.GONE
        // setIsIndicator(true) stops touch input, so the bars cannot be changed here.
        listOf(binding.rating1, binding.rating2, binding.rating3).forEach { it.setIsIndicator(true) }
        AppInitializer.getUserInfo()?.let { user ->
            binding.tvName.text = user.realName
            binding.tvDoctorLevel.text = user.titleName
            // A null or blank photo URL leaves the layout's default image.
            if (!user.docPhoto.isNullOrBlank()) Glide.with(this).load(user.docPhoto).into(binding.rivHeadImg)
        }
        showLoading()
        ApiFactory.getDoctorApi().queryOrderAppraise(intent.getStringExtra("orderNo"))
            .enqueue(object : ApiCallback<CommentInfoBean>(lifecycle) {
                override fun onSuccess(response: BaseResponse<CommentInfoBean>) {
                    hideLoading()
                    // Loading is hidden before the null check, so an empty reply still clears it.
                    // Null data leaves the bars as laid out, and a single null rating shows as 0.
                    val comment = response.data ?: return
                    binding.rating1.progress = comment.professionalAbility ?: 0
                    binding.rating2.progress = comment.serviceAttitude ?: 0
                    binding.rating3.progress = comment.responseSpeed ?: 0
                }
            })
    }

    companion object {
        /** orderNo: the inquiry's order id or number, as queryOrderAppraise takes it. */
        fun start(activity: Activity?, orderNo: String?) {
            activity?.startActivity(Intent(activity, OrderCommentActivity::class.java).putExtra("orderNo", orderNo))
        }
    }
}
