/*
 * Shows the result screen after a referral is added, where the doctor can pay for its order in
 * WeChat, by QR code, or switch to paying at the hospital. The AddReferralBean from the launching
 * intent drives the screen: a non-blank moid reveals the two online pay buttons and queries the
 * offline status, while mOrderSn feeds the online payment calls. Each payment action shows loading
 * and hides it when its LiveData emits. A successful PayResultEvent hides all three payment
 * buttons.
 */
package com.bridavo.doctor.ui.referral

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.ui.ViewClickUtils
import app.doctor.core.AppInitializer
import app.util.setVisibleOrGone
import app.viewmodel.RecipePayViewModel
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.bridavo.doctor.bean.pay.PayInfoResp
import com.bridavo.doctor.bean.referral.AddReferralBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityReferralSuccessBinding
import com.bridavo.doctor.ui.main.MainActivity

class ReferralSuccessActivity : BaseVBActivity<ActivityReferralSuccessBinding>() {

    private val viewModel by viewModels<RecipePayViewModel>()
    /**
     * Null when the activity is started without a bean; every later read is null-safe, so the moid
     * branch and the status query are then skipped.
     */
    private val referralBean by lazy { intent.getParcelableExtra<AddReferralBean>("addReferralBean") }

    override fun onBackPressed() {
        // Opens the add-referral screen before this one finishes; the title bar's left button also
        // routes through here.
        AddReferralActivity.start(this)
        super.onBackPressed()
    }

    override fun init(savedInstanceState: Bundle?) {
        viewBinding.titleBarView.setOnLeftBtnClickListener {
            onBackPressed()
        }
        // A null or blank moid skips the visibility changes, the offline label and the status
        // query.
        referralBean?.moid?.takeIf { it.isNotBlank() }?.let {
            setVisibleOrGone(viewBinding.tvPayNow, true)
            setVisibleOrGone(viewBinding.tvScanCodePay, true)
            loadPayStatus()
            viewBinding.tvOfflinePay.text = "线下到院支付\n（${referralBean?.orgName}）"
        }
        addEventListener {
            when (it) {
                is PayResultEvent -> {
                    // A failed result leaves the buttons as they are.
                    if (it.isSuccess) {
                        setVisibleOrGone(viewBinding.tvPayNow, false)
                        setVisibleOrGone(viewBinding.tvScanCodePay, false)
                        setVisibleOrGone(viewBinding.tvOfflinePay, false)
                    }
                }
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        ViewClickUtils.setOnClickListeners(
            viewBinding.tvPayNow,
            viewBinding.tvScanCodePay,
            viewBinding.tvViewDetail,
            viewBinding.tvBackHome,
            viewBinding.tvOfflinePay
        ) {
            when (it) {
                viewBinding.tvPayNow -> startWechatPay(referralBean?.mOrderSn)
                viewBinding.tvScanCodePay -> startNativePay(referralBean?.mOrderSn)
                viewBinding.tvOfflinePay -> startOfflinePay()
                viewBinding.tvBackHome -> MainActivity.start(this, 0)
                viewBinding.tvViewDetail -> ReferralDetailActivity.start(this, referralBean?.referralId)
            }
        }
    }

    private fun startWechatPay(orderNo: String?) {
        showLoading()
        viewModel.wechatPay(orderNo).observe(this) {
            // Emissions that are not a PayInfoResp send no WeChat request but still end the
            // loading state.
            val data = it as? PayInfoResp
            data?.let {
                val shareImageBean = PayReq()
                shareImageBean.appId = data.appId
                shareImageBean.partnerId = data.partnerId
                shareImageBean.prepayId = data.prePayId
                // WeChat app payment expects this fixed package value rather than one from the
                // server.
                shareImageBean.packageValue = "Sign=WXPay"
                shareImageBean.nonceStr = data.nonceStr
                shareImageBean.timeStamp = data.timestamp
                shareImageBean.sign = data.paySign
                AppInitializer.wxApi.sendReq(shareImageBean)
            }
            hideLoading()
        }
    }

    private fun startNativePay(orderNo: String?) {
        showLoading()
        // The QR screen opens only when the response carries a non-null payQRCode.
        viewModel.getSdfPayInfo(orderNo, "DOCTOR_APP_NATIVE").observe(this) {
            (it as? PayInfoResp)?.payQRCode?.let { payQRCode ->
                PayQrCodeShowActivity.start(this, payQRCode, orderNo)
            }
            hideLoading()
        }
    }

    private fun startOfflinePay() {
        showLoading()
        viewModel.sdfOfflinePay(referralBean?.moid).observe(this) {
            // Loading is hidden before the type check, so any emission ends it; the toast appears
            // only for a BaseResponse.
            hideLoading()
            (it as? BaseResponse<*>)?.let {
                ToastUtils.showShort("转线下到院支付成功")
            }
        }
    }

    private fun loadPayStatus() {
        // A null or non-Boolean result counts as false, and false never hides the button, so this
        // only ever reveals it.
        viewModel.sdfIsOfflinePay(referralBean?.moid).observe(this) { b ->
            val isOfflinePay = (b as? Boolean) ?: false
            if (isOfflinePay) {
                viewBinding.tvOfflinePay.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        fun start(context: Activity?, referralBean: AddReferralBean?) {
            // A null context makes start a no-op.
            context ?: return
            val intent = Intent(context, ReferralSuccessActivity::class.java)
            // Without a bean the extra is omitted, so referralBean later reads null.
            referralBean?.let { intent.putExtra("addReferralBean", it) }
            context.startActivity(intent)
        }
    }
}
