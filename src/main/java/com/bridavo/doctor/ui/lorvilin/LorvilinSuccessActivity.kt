/*
 * Shows the confirmation screen after a booking and offers two ways on from it. The companion
 * start method packs reserveNo and reserveOrderSn into the launching intent under the same keys
 * that the two lazy properties read back. initView shows reserveNo in the order-number text. The
 * click handler passes reserveOrderSn to the order-detail screen or opens the main screen. The
 * back button finishes this screen.
 */
package com.bridavo.doctor.ui.lorvilin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.base.ui.ViewClickUtils
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityLorvilinSuccessBinding
import com.bridavo.doctor.ui.main.MainActivity
import java.io.Serializable

class LorvilinSuccessActivity : BaseVBActivity<ActivityLorvilinSuccessBinding>() {

    /**
     * Read lazily on first use, so the intent is only touched once the activity exists. A missing
     * extra gives null, which the string template below renders as the text null.
     */
    private val reserveNo: String? by lazy { intent.getStringExtra("reserveNo") }
    private val reserveOrderSn: String? by lazy { intent.getStringExtra("reserveOrderSn") }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.tvOrderNo.setText("拼单号为${reserveNo}")
    }

    override fun initListeners() {
        super.initListeners()
        // One listener serves both buttons and branches on view identity. Neither branch finishes
        // this screen, so it stays in the back stack under the screen it opens.
        ViewClickUtils.setOnViewsClick(binding.btnViewOrder, binding.btnBackHome) {
            when (it) {
                binding.btnViewOrder -> {
                    LorvilinOrderDetailActivity.start(this, reserveOrderSn)
                }
                binding.btnBackHome -> {
                    MainActivity.Launcher.start(this)
                }
            }
        }
    }

    companion object {
        fun start(activity: Activity?, reserveNo: String?, reserveOrderSn: String?) {
            if (activity != null) {
                // The array is typed Any?, so the loop below dispatches on the runtime type. Both
                // values here are String?, so only the String branch can match. A null value
                // matches no branch and is never put, which makes getStringExtra return null on
                // the other side.
                val pairs = arrayOf<Pair<String, Any?>>(
                    "reserveNo" to reserveNo,
                    "reserveOrderSn" to reserveOrderSn
                )
                val intent = Intent(
                    activity,
                    LorvilinSuccessActivity::class.java
                )
                // Copy each supported value type into the intent extras
                for (pair in pairs) {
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
                // The intent carries no flags, so the new activity goes onto the caller's task in
                // the usual way.
                activity.startActivity(intent)
            }
        }
    }
}
