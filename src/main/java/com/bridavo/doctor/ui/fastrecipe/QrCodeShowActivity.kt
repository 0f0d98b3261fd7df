/*
 * Shows a payment QR code image for the order given by the "moid" extra. When start passes a
 * non-blank codeUrl, that image goes straight into ivQrCode and the hint is hidden. Otherwise the
 * view model is asked for a mini-program code by moid. When a code comes back, a
 * RecipePayResultEvent is posted and ImageLoadListener ends the loading state after Glide
 * finishes. start is the entry point and packs both values as Intent extras.
 */
package com.bridavo.doctor.ui.fastrecipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import app.util.EventPoster
import app.util.setVisibleOrGone
import app.viewmodel.RecipePayViewModel
import com.bumptech.glide.Glide
import com.bridavo.doctor.bean.event.recipe.RecipePayResultEvent
import com.bridavo.doctor.bean.recipe.MiniProgramQRCodeBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityQrCodeShowBinding
import java.io.Serializable

class QrCodeShowActivity : BaseVBActivity<ActivityQrCodeShowBinding>() {

    private val viewModel by viewModels<RecipePayViewModel>()
    /**
     * Read lazily from the launch Intent; null when the extra is absent.
     */
    private val moid by lazy { intent.getStringExtra("moid") }
    private val codeUrl by lazy { intent.getStringExtra("codeUrl") }

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            titleBarView.setOnLeftBtnClickListener {
                finish()
            }
            // A missing or blank codeUrl falls back to fetching the code by moid.
            if (codeUrl.isNullOrBlank()) {
                loadPayCode()
            } else {
                tvHint.setVisibleOrGone(false)
                Glide.with(ivQrCode).load(codeUrl).into(ivQrCode)
            }
        }
    }

    private fun loadPayCode() {
        showLoading()
        // For each emitted value, only a MiniProgramQRCodeBean starts the image load, and the
        // listener hides the loading indicator afterwards; any other value, null included, just
        // hides it here.
        viewModel.qRCodePay(moid).observe(this) {
            (it as? MiniProgramQRCodeBean)?.let { bean ->
                EventPoster.post(RecipePayResultEvent(moid, "Pay_code"))
                Glide.with(binding.ivQrCode)
                    .load(bean.url)
                    .listener(ImageLoadListener(this))
                    .into(binding.ivQrCode)
            } ?: kotlin.run {
                hideLoading()
            }
        }
    }

    companion object {
        fun start(activity: Activity?, moid: String? = "", codeUrl: String? = "") {
            activity ?: return
            // With the default arguments both extras are "", so the launched screen finds a blank
            // codeUrl and takes the loadPayCode path.
            val extras = arrayOf<Pair<String, Any?>?>("moid" to moid, "codeUrl" to codeUrl)
            val intent = Intent(activity, QrCodeShowActivity::class.java)
            // Each extra is put by its runtime type; null values are skipped
            for (pair in extras) {
                if (pair == null) continue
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
