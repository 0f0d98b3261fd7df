/*
 * Receives the pre-analysis response and the original request as Parcelable extras and lists the
 * response's violations. Submitting calls chsFeedback with the request plus a map of mdtrtId and
 * reason. A non-null result opens RecipeSuccessActivity, finishes RecipeCreateActivity and then
 * this screen.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.ui.ViewClickUtils
import app.viewmodel.RecipeViewModel
import app.viewmodel.chsFeedback
import com.blankj.utilcode.util.ActivityUtils
import com.bridavo.doctor.bean.recipe.PreAnalysisRequestBean
import com.bridavo.doctor.bean.recipe.PreAnalysisResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAuditViolationWarningBinding
import com.bridavo.doctor.ui.recipe.adapter.ViolationDetailAdapter

/**
 * 医保事前审核提醒：列出审核发现的违规明细；医生可返回修改处方，或填写说明后继续提交
 */
class AuditViolationWarningActivity : BaseVBActivity<ActivityAuditViolationWarningBinding>() {

    companion object {
        fun start(activity: Activity?, resp: PreAnalysisResp, requestBean: PreAnalysisRequestBean) {
            // With a null activity nothing is started.
            activity ?: return
            activity.startActivity(
                Intent(activity, AuditViolationWarningActivity::class.java)
                    .putExtra("resp", resp).putExtra("requestBean", requestBean)
            )
        }
    }

    private val viewModel: RecipeViewModel by viewModels()
    private val violationAdapter by lazy { ViolationDetailAdapter() }
    /**
     * Read lazily on first use; it is null if the extra is absent, and the adapter then receives
     * null.
     */
    private val resp by lazy { intent.getParcelableExtra<PreAnalysisResp>("resp") }
    private val requestBean by lazy { intent.getParcelableExtra<PreAnalysisRequestBean>("requestBean") }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("医保审核提醒")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.tvWarning.text = "医保事前审核发现以下违规情况，请确认后操作"
        binding.rvViolation.adapter = violationAdapter
        violationAdapter.setNewData(resp?.violationList?.toMutableList())
    }

    override fun initListener() {
        ViewClickUtils.setOnClickListeners(binding.tvBack, binding.tvSubmit) {
            when (it) {
                binding.tvBack -> finish()
                binding.tvSubmit -> submitFeedback()
            }
        }
    }

    private fun submitFeedback() {
        // Without the request bean, submitting does nothing, not even a toast.
        val bean = requestBean ?: return
        // mdtrtId prefers the response's value, then the request's, then an empty string. The
        // reason is not checked, so it may be empty.
        val map = hashMapOf<String, Any>(
            "mdtrtId" to (resp?.mdtrtId ?: bean.mdtrtId.orEmpty()),
            "reason" to binding.etReason.text.toString().trim(),
        )
        showLoading()
        viewModel.chsFeedback(bean, map).observe(this) {
            hideLoading()
            // A null result only hides the loading, and the screen stays open so the doctor can
            // submit again.
            it ?: return@observe
            RecipeSuccessActivity.start(this, it.id, it.no)
            // Finishes any open RecipeCreateActivity before this one, so neither stays on the back
            // stack behind the success screen.
            ActivityUtils.finishActivity(RecipeCreateActivity::class.java)
            finish()
        }
    }
}
