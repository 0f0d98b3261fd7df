/*
 * Shows a single feedback. start passes its id as the "id" extra, and initView requests the detail
 * with it and fills type, status, time, description and reply once the result arrives.
 */
package com.bridavo.doctor.ui.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.viewmodel.FeedbackViewModel
import com.bridavo.doctor.bean.feedback.FeedbackDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFeedbackDetailBinding
import com.bridavo.doctor.ui.feedback.adapter.FeedBackRecordAdapter

/** 反馈详情: one of my feedbacks and the answer to it. */
class FeedbackDetailActivity : BaseVBActivity<ActivityFeedbackDetailBinding>() {

    private val viewModel by viewModels<FeedbackViewModel>()

    companion object {
        fun start(activity: Activity?, id: String?) {
            activity?.startActivity(Intent(activity, FeedbackDetailActivity::class.java).putExtra("id", id))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        showLoading()
        viewModel.feedbackDetail(intent.getStringExtra("id")).observe(this) {
            // Loading is hidden on every result. Anything that is not a FeedbackDetailBean leaves
            // the fields as the layout had them.
            hideLoading()
            (it as? FeedbackDetailBean)?.let { detail ->
                binding.tvMoldName.text = "反馈类型：${detail.moldName}"
                // Uses the list adapter's statusText, so both screens word the status alike.
                binding.tvStatus.text = FeedBackRecordAdapter.statusText(detail.status)
                binding.tvCreateTime.text = "反馈时间：${detail.createTime}"
                binding.tvDescription.text = detail.description
                // A null or blank opinion shows 暂无回复. Otherwise, e.g. opinion "已修复" with
                // handleTime "10:00" gives 回复：已修复（10:00）.
                binding.tvOpinion.text = if (detail.opinion.isNullOrBlank()) "暂无回复" else "回复：${detail.opinion}（${detail.handleTime}）"
            }
        }
    }
}
