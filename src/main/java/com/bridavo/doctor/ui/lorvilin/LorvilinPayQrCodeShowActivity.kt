/*
 * Shows a payment QR code built from the passed code data and polls the order's status until
 * payment succeeds. initView draws the code and starts a loop: getOrderInfo observes one result,
 * handlePayResult posts PayResultEvent(0) and closes the screen on paySuccess, and each result
 * schedules the next fetch.
 */
package com.bridavo.doctor.ui.lorvilin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.util.EventPoster
import app.util.QrCodeUtils
import app.util.ScreenUtils
import app.viewmodel.RecipePayViewModel
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.bridavo.doctor.bean.pay.PayOrderInfoResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityPayQrCodeShowBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LorvilinPayQrCodeShowActivity : BaseVBActivity<ActivityPayQrCodeShowBinding>() {

    companion object{
        /**
         * The extra keys "codeData" and "reserveOrderSn" must match the keys read by the lazy
         * fields below, or the screen gets nulls.
         */
        fun start(activity: Activity?, codeData:String?,reserveOrderSn:String?) {
            activity?.startActivity(Intent(activity, LorvilinPayQrCodeShowActivity::class.java).apply {
                putExtra("codeData", codeData)
                putExtra("reserveOrderSn", reserveOrderSn)
            })
        }
    }

    private val viewModel:RecipePayViewModel by viewModels()

    private val codeData by lazy {
        intent.getStringExtra("codeData")
    }

    private val reserveOrderSn by lazy {
        intent.getStringExtra("reserveOrderSn")
    }

    override fun initView(savedInstanceState: Bundle?) {
        getBinding().titleBarView.setOnLeftBtnClickListener { finish() }
        // One pixel size from 190dp is used for both width and height, so the QR bitmap is square.
        val w = ScreenUtils.dp2px(190f)
        // A null codeData leaves the image empty, but order polling still starts.
        codeData?.let {
            getBinding().ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(it,w,w))
        }
        getOrderInfo()
    }

    // 观察订单状态
    private fun getOrderInfo() {
        val liveData = viewModel.getOrderInfo(reserveOrderSn)
        // The observer removes itself on the first value, so each fetch is handled once and the
        // next fetch comes only from handlePayResult's delayed call.
        liveData.observe(this) { orderInfo ->
            liveData.removeObservers(this)
            orderInfo.let {
                handlePayResult(it)
            }
        }
    }

    // 处理支付结果
    private fun handlePayResult(orderInfo: Any?) {
        (orderInfo as? PayOrderInfoResp)?.let {
           // Only the exact status "paySuccess" counts as paid; any other status, or a value that
           // is not a PayOrderInfoResp, just waits for the next poll.
           if (it.orderStatus == "paySuccess"){
               //支付成功
               EventPoster.post(PayResultEvent(0))
               finish()
           }
        }
        // 延迟2秒后重新获取详情
        viewModel.viewModelScope.launch {
            // Each result, a failed fetch (null) included, schedules another fetch 2000 ms later,
            // so polling goes on until the screen closes.
            delay(2000)
            getOrderInfo()
        }
    }
}
