/*
 * Shows a bottom sheet of three text options; a debounced click on any of them passes that view's
 * displayed text to onChoice and closes the sheet.
 */
package com.bridavo.doctor.ui.referral.dialog

import android.content.Context
import android.widget.TextView
import app.base.ui.ViewClickUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.databinding.PopupViewBottomReferralTypeBinding
import com.blankj.utilcode.util.ScreenUtils

/**
 * 转诊 类型选择
 */
class ReferralTypePopupView(context: Context, private val onChoice: (String) -> Unit) :
    BottomPopupView(
        context
    ) {
    private val viewBinding: PopupViewBottomReferralTypeBinding by lazy {
        PopupViewBottomReferralTypeBinding.bind(popupImplView)
    }


    override fun onCreate() {
        super.onCreate()
        ViewClickUtils.setDebouncedClick(
            arrayOf(
                viewBinding.tvMz, viewBinding.tvZy, viewBinding.tvJyjc
            ), block = {
                if (it is TextView) {
                    // The on-screen label itself is what callers receive, so changing the layout
                    // text changes the value passed on.
                    onChoice.invoke(it.text.toString())
                    dismiss()
                }
            })
    }


    /**
     * Caps the sheet at 60% of the app screen height, for example 1200 for a height of 2000.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getAppScreenHeight() * .6f).toInt()

    override fun getImplLayoutId(): Int = R.layout.popup_view_bottom_referral_type
}
