/*
 * Shows a service's remark in a centered popup with a close button. The text is set once in
 * onCreate, and a null remark leaves the text view empty.
 */
package com.bridavo.doctor.ui.recipe.treatment.dialog

import android.content.Context
import app.util.ScreenUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.databinding.PopupServiceRemarkBinding

class ServiceRemarkPopup(
    content: Context,
    val remark: String?
) : CenterPopupView(content) {

    private val viewBinding by lazy {
        PopupServiceRemarkBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_service_remark

    override fun onCreate() {
        super.onCreate()
        viewBinding.run {
            tvRemark.text = remark
            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * The height cap is 60% of the screen width, for example 648 px on a 1080 px wide screen.
     */
    override fun getMaxHeight(): Int {
        val screenWidth = ScreenUtils.getScreenWidth(context)
        return (screenWidth * 0.6f).toInt()
    }
}
