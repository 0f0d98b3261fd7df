/*
 * Shows a centered popup built from the popup_certificate_sample layout, and a click on its close
 * view dismisses it.
 */
package com.bridavo.doctor.ui.setup.dialog

import android.content.Context
import android.view.View
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.databinding.PopupCertificateSampleBinding

class CertificateSamplePopup(context: Context) : CenterPopupView(context) {

    /**
     * The binding attaches to popupImplView on first use, which is in onCreate after
     * super.onCreate().
     */
    private val binding by lazy {
        PopupCertificateSampleBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_certificate_sample
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
