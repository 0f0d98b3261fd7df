/*
 * Shows a reservation order's details and lets the user cancel it with a written reason. On
 * creation the activity fetches the order detail through the view model, caches it in orderDetail
 * and binds it to the layout. Submitting sends the reason with the order number and the cached
 * organization code, and a cancel response posts a refresh event and closes the screen. The order
 * number comes from the intent extra that start sets.
 */
package com.bridavo.doctor.ui.lorvilin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import app.lorvilin.viewmodel.LorvilinViewModel
import app.util.EventPoster
import app.util.GlideOptions
import app.util.setLabel
import app.base.ui.ViewClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.event.ask.OrderRefreshEvent
import com.bridavo.doctor.bean.lorvilin.LorvilinOrderCancelResp
import com.bridavo.doctor.bean.lorvilin.LorvilinOrderDetailResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityLorvilinCancelOrderDetailBinding
import com.bumptech.glide.Glide
import java.io.Serializable

class LorvilinCancelOrderActivity : BaseVBActivity<ActivityLorvilinCancelOrderDetailBinding>() {
    private val viewModel by viewModels<LorvilinViewModel>()
    /**
     * Read once, on first access, from the "reserveOrderSn" extra; it is null when start received
     * null.
     */
    private val reserveOrderSn by lazy { intent.getStringExtra("reserveOrderSn") }
    /**
     * Set only after a detail response arrives; submitCancel reads orgCode from it, so cancelling
     * before that sends a null organization code.
     */
    private var orderDetail: LorvilinOrderDetailResp? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Works around the soft keyboard covering the reason field in this layout.
        KeyboardUtils.fixAndroidBug5497(this)
        viewBinding.titleBarView.setOnLeftBtnClickListener { finish() }
        viewBinding.tvRefundReasonLabel.setLabel()
        viewBinding.etRefundReason.addTextChangedListener(ReasonCountWatcher(viewBinding))
        loadOrderDetail()
    }

    override fun initListener() {
        super.initListener()
        // Dispatches on the clicked view, so another button needs both an array entry and a when
        // branch.
        ViewClickUtils.setOnClick(arrayOf(viewBinding.btnSubmit)) {
            when (it) {
                viewBinding.btnSubmit -> submitCancel()
            }
        }
    }

    private fun loadOrderDetail() {
        showLoading()
        // Each result emitted for this activity's lifecycle goes to handleDetailResult, which also
        // hides the loader.
        viewModel.reserveDetail(reserveOrderSn).observe(this) { result ->
            handleDetailResult(result)
        }
    }

    private fun handleDetailResult(result: Any?) {
        hideLoading()
        // Any other result, including null, hides the loader but leaves the order unbound.
        val resp = result as? LorvilinOrderDetailResp ?: return
        orderDetail = resp
        bindOrderDetail()
    }

    private fun bindOrderDetail() {
        val resp = orderDetail ?: return
        viewBinding.apply {
            llContent.visibility = View.VISIBLE
            tvDoctorName.text = resp.doctorName
            tvDoctorTitle.text = resp.doctorTitle
            Glide.with(ivAvatar)
                .load(resp.avatar)
                .apply(GlideOptions.placeholderOptions(R.drawable.ic_default_doctor))
                .into(ivAvatar)
            // A null age leaves an empty slot before the age suffix, while sex and name still
            // show.
            tvPatientInfo.text = "${resp.patientName} ${resp.patientSex} ${resp.patientAge ?: ""}岁"
            tvAmount.text = "¥${resp.reserveFee}"
            tvOrg.text = resp.reserveOrgName
            tvLorvilinNo.text = resp.reserveNo
            tvVisitingTime.text =
                "${resp.treatmentDate} ${resp.treatmentStartHour}-${resp.treatmentEndHour}"
            tvAddress.text = resp.address
            // The refund shown is the full reservation fee, the same value as tvAmount.
            tvRefundAmount.text = "¥${resp.reserveFee}"
        }
    }

    private fun submitCancel() {
        // Trimming first means whitespace-only input is rejected by the blank check with a toast.
        val reason = viewBinding.etRefundReason.text.trim().toString()
        if (reason.isBlank()) {
            ToastUtils.showShort("请输入取消拼号原因")
            return
        }
        showLoading()
        // Keys are the request's field names; values may be null.
        val params = HashMap<String, String?>()
        params["reserve_order_sn"] = reserveOrderSn
        params["sdf_organization_code"] = orderDetail?.orgCode
        params["reason"] = reason
        viewModel.reserveCancel(params).observe(this) { result ->
            handleCancelResult(result)
        }
    }

    private fun handleCancelResult(result: Any?) {
        hideLoading()
        // Only a cancel response posts the event and closes the screen; any other result hides the
        // loader and keeps the form open for another try.
        if (result is LorvilinOrderCancelResp) {
            // The event carries the order number, so listeners can refresh that order.
            EventPoster.post(OrderRefreshEvent(reserveOrderSn))
            finish()
        }
    }

    private class ReasonCountWatcher(
        private val binding: ActivityLorvilinCancelOrderDetailBinding
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // Displays the current length against 200, e.g. 12 characters show "12/200"; this
            // watcher does not cap the input.
            binding.tvReasonCount.text = "${s?.length}/200"
        }
    }

    companion object {
        /**
         * With a null activity nothing is started.
         */
        fun start(activity: Activity?, reserveOrderSn: String?) {
            if (activity != null) {
                val pairs = arrayOf<Pair<String, Any?>>("reserveOrderSn" to reserveOrderSn)
                val intent = Intent(activity, LorvilinCancelOrderActivity::class.java)
                // Extras with a null value are not put into the intent
                for (pair in pairs) {
                    // A value whose type has no branch, as well as null, is left out of the
                    // intent; arrays go in as Serializable.
                    when (val value = pair.second) {
                        is Int -> intent.putExtra(pair.first, value)
                        is Long -> intent.putExtra(pair.first, value)
                        is Boolean -> intent.putExtra(pair.first, value)
                        is String -> intent.putExtra(pair.first, value)
                        is Bundle -> intent.putExtra(pair.first, value)
                        is Parcelable -> intent.putExtra(pair.first, value)
                        is Array<*> -> intent.putExtra(pair.first, value as Serializable)
                    }
                }
                activity.startActivity(intent)
            }
        }
    }
}
