/*
 * Reuses the general centred popup layout as a two-button check before a referral is submitted.
 * The body text is hidden, and the bold title holds the prompt followed by highlightText in red
 * brackets. Confirm runs onConfirm, and both buttons close the popup.
 */
package com.bridavo.doctor.ui.referral.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.databinding.PopupCustomGeneralBinding
import app.base.ui.setOnViewsClick
import com.blankj.utilcode.util.ColorUtils

/**
 * 转诊发起二次确认
 */
class ReferralConfirmPopupView(
    context: Context,
    private val highlightText: String?,
    private val onConfirm: () -> Unit
) : CenterPopupView(context) {

    private val viewBindingLazy: PopupCustomGeneralBinding by lazy { PopupCustomGeneralBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        viewBindingLazy.apply {
            tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvCancel.text = "返回修改"
            tvConfirm.text = "确认提交"
            tvContent.visibility = View.GONE
            // Because highlightText is nullable and interpolated directly, a null value renders as
            // "【null】". setForegroundColor applies only to the bracketed segment.
            SpanUtils.with(tvTitle)
                .append("请核对提交数据无误，确定后将推送到上级医院")
                .append("【$highlightText】")
                .setForegroundColor(ColorUtils.getColor(R.color.color_f5222d))
                .create()
            setOnViewsClick(tvCancel, tvConfirm) {
                if (it == tvConfirm) {
                    onConfirm.invoke()
                }
                // Dismissal runs for both buttons, after onConfirm has returned.
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_custom_general
}
