/*
 * Shows one example image in a bottom popup and chooses it from type when the popup is created.
 * The close icon dismisses the popup.
 */
package com.bridavo.doctor.ui.inquiry.dialog

import android.content.Context
import android.view.View
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.databinding.PopupViewCheckExampleBinding

class CheckExamplePopupView(context: Context, val type: Int) :
    BottomPopupView(context) {
    private val viewBinding by lazy { PopupViewCheckExampleBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        this.viewBinding.run {
            ivClose.setOnClickListener { onCloseClick(it) }
            // Types 1, 2 and 3 each map to their own example drawable. Any other value passes
            // resource id 0.
            ivExample.setImageResource(
                when (type) {
                    1 -> R.drawable.ic_send_sheet_example
                    2 -> R.drawable.ic_disease_description_example
                    3 -> R.drawable.ic_sheet_topic_example
                    else -> 0
                }
            )
        }
    }

    private fun onCloseClick(it: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_view_check_example
}
