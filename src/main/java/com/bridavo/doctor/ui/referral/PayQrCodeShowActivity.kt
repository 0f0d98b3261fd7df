/*
 * Shows a payment QR code and keeps asking for the order's status until it is paid. The static
 * start call puts the QR text and the order number into the intent. initView draws the code and
 * starts the first query. Each getOrderInfo call observes one new LiveData from
 * RecipePayViewModel. On an order status of "paySuccess" it posts PayResultEvent(0) and closes the
 * screen.
 */
package com.bridavo.doctor.ui.referral

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.util.EventPoster
import app.util.QrCodeUtils
import app.viewmodel.RecipePayViewModel
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.bridavo.doctor.bean.pay.PayOrderInfoResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityPayQrCodeShowBinding
import com.blankj.utilcode.util.SizeUtils
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Description: 显示支付二维码
 */
class PayQrCodeShowActivity : BaseVBActivity<ActivityPayQrCodeShowBinding>() {

    companion object {
        /**
         * With a null activity nothing is started.
         */
        fun start(activity: Activity?, codeData: String?, orderSn: String?) {
            if (activity != null) {
                val extras = arrayOf<Pair<String, Any?>>(
                    "codeData" to codeData,
                    "orderSn" to orderSn
                )
                val intent = Intent(activity, PayQrCodeShowActivity::class.java)
                // Each extra goes through the putExtra overload matching its value type
                for (extra in extras) {
                    val key = extra.first
                    // A null value matches no branch, so its key is left out of the intent and
                    // getStringExtra later reads null.
                    when (val value = extra.second) {
                        is Int -> intent.putExtra(key, value)
                        is Long -> intent.putExtra(key, value)
                        is Boolean -> intent.putExtra(key, value)
                        is String -> intent.putExtra(key, value)
                        is Bundle -> intent.putExtra(key, value)
                        is Parcelable -> intent.putExtra(key, value)
                        is Array<*> -> intent.putExtra(key, value as Serializable)
                    }
                }
                activity.startActivity(intent)
            }
        }
    }

    private val viewModel by viewModels<RecipePayViewModel>()
    /**
     * Read on first use from the intent that start built.
     */
    private val codeData by lazy { intent.getStringExtra("codeData") }
    private val type by lazy { intent.getStringExtra("type") }
    private val orderSn by lazy { intent.getStringExtra("orderSn") }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }

        binding.titleBarView.setTitle("在线支付")
        // The same pixel size is used for width and height, so the QR bitmap is a 190 dp square.
        val size = SizeUtils.dp2px(190f)
        // Without codeData no bitmap is set, but the order query still runs.
        codeData?.let {
            binding.ivQrCode.setImageBitmap(QrCodeUtils.createQrBitmap(it, size, size))
        }

        getOrderInfo()
    }

    private fun getOrderInfo() {
        // Each call gets a new LiveData for the same orderSn, which is null if the intent had
        // none.
        val liveData = viewModel.getOrderInfo(orderSn)
        liveData.observe(this) {
            // Observers are removed on the first value, so each LiveData leads to one handling and
            // one follow-up query at most.
            liveData.removeObservers(this)
            (it as? PayOrderInfoResp)?.let { order ->
                if (order.orderStatus == "paySuccess") {
                    // Other screens are told of the payment before this screen closes.
                    EventPoster.post(PayResultEvent(0))
                    finish()
                }
            }
            // Each result, a failed query (null) included, schedules another query 2 s later, and
            // the loop runs until viewModelScope is cancelled. A success response still schedules
            // one, right after finish().
            viewModel.viewModelScope.launch {
                delay(2000)
                getOrderInfo()
            }
        }
    }

}
