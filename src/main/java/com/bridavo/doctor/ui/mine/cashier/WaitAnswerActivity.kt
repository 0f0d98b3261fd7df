/*
 * Screen a doctor waits on after sending a video-fee request. It shows the order details passed
 * through the Intent and keeps the screen awake. It reflects the IM login state and posts a login
 * request when IM is offline. It leaves when the call manager's wait-answer listener fires or
 * after the cancel-fee request completes. Chat messages announce both the request and a hang-up.
 */
package com.bridavo.doctor.ui.mine.cashier

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.jupin.yishibang.doctor.R
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.liteav.AVCallManager
import com.bridavo.doctor.bean.event.im.IMNeedLoginEvent
import com.bridavo.doctor.bean.event.im.ImLoginSuccessEvent
import com.bridavo.doctor.bean.mine.WaitAnswerInfo
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityWaitAnswerBinding
import app.doctor.core.module.mine.cashier.CallViewModel
import app.base.ui.onClick
import app.util.EventPoster
import app.util.GlideOptions as ImageOptionsUtil
import app.doctor.core.viewmodel.MessageViewModel

class WaitAnswerActivity : BaseVBActivity<ActivityWaitAnswerBinding>() {

    val callViewModel by viewModels<CallViewModel>()
    val messageViewModel by viewModels<MessageViewModel>()

    /**
     * Unwraps the nested Bundle that start() builds, using the same key at both levels. The value
     * is null if the activity was launched any other way.
     */
    val waitAnswerInfo by lazy {
        intent.getBundleExtra("waitAnswerInfo")?.getParcelable<WaitAnswerInfo>("waitAnswerInfo")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // With no info, the header views keep their layout defaults.
        waitAnswerInfo?.let {
            val vb = getBinding()
            Glide.with(vb.ivDoctorIcon).load(it.doctorPhoto)
                .apply(ImageOptionsUtil.placeholderOptions(R.drawable.ic_default)).into(vb.ivDoctorIcon)
            vb.tvDoctorName.text = it.doctorName
            vb.tvDoctorTitle.text = it.doctorTitleName
            vb.tvPatientInfo.text = it.patientInfo
            vb.tvOrderNum.text = it.parentNo
            vb.tvOrderAmount.text = "¥" + it.totalPrice
            vb.tvFeeType.text = it.feeTypeFullName
        }

        // The listener clears itself before finishing, so it runs only once and the manager drops
        // its reference to this activity.
        AVCallManager.getInstance().setOnWaitAnswerListener {
            AVCallManager.getInstance().setOnWaitAnswerListener(null)
            finish()
        }

        // Pairs with the IMNeedLoginEvent posted below: once login succeeds, the offline notice is
        // replaced with the waiting text in green.
        observeEvent {
            if (it is ImLoginSuccessEvent) {
                getBinding().tvWaitAnswer.run {
                    text = "等待接听中，请勿离开..."
                    setTextColor(ColorUtils.getColor(R.color.green_online_status))
                }
            }
        }

        val loginStatus = V2TIMManager.getInstance().loginStatus
        // IM 未登录
        if (3 == loginStatus) {
            getBinding().tvWaitAnswer.run {
                text = "消息离线，重新登录中..."
            }
            EventPoster.post(IMNeedLoginEvent())
        } else {
            getBinding().tvWaitAnswer.run {
                setTextColor(ColorUtils.getColor(R.color.green_online_status))
            }
        }
        // Runs on every initView call. A null info yields the text "null" in place of the name.
        sendMessage("${waitAnswerInfo?.doctorName}医生发起了视频收费请求")
    }

    /**
     * super is not called, so back alone does not close the screen. It announces the hang-up, then
     * closes only after the cancel request responds.
     */
    override fun onBackPressed() {
        sendMessage("${waitAnswerInfo?.doctorName}医生挂断了视频收费请求")
        requestCancelFee()
    }

    override fun initListener() {
        super.initListener()
        // The hang-up button shares the back path, so both send the message and cancel the fee.
        onClick(getBinding().ivHangUp) { onBackPressed() }
    }

    fun sendMessage(msg: String) {
        messageViewModel.sendMessage(msg)
    }

    // 取消等待
    fun requestCancelFee() {
        showLoading()
        callViewModel.cancelFee(waitAnswerInfo?.moid).observe(this) {
            dismissLoading()
            AVCallManager.getInstance().setOnWaitAnswerListener(null)
            finish()
        }
    }

    companion object {
        /**
         * Wraps the info in a Bundle under the key read by waitAnswerInfo. A null activity starts
         * nothing.
         */
        fun start(mActivity: Activity?, waitAnswerInfo: WaitAnswerInfo?) {
            val bundle = bundleOf("waitAnswerInfo" to waitAnswerInfo)
            if (mActivity != null) {
                Intent(mActivity, WaitAnswerActivity::class.java).apply {
                    putExtra("waitAnswerInfo", bundle)
                }.also { mActivity.startActivity(it) }
            }
        }
    }
}
