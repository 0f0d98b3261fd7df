/*
 * A bottom popup offering three join-verification options plus cancel, all routed to one handler.
 * Each option maps to an integer code passed to onClick. Every tap that passes the debounce check
 * dismisses the popup, including cancel.
 */
package com.bridavo.doctor.ui.consultation.dialog

import android.content.Context
import android.view.View
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.databinding.PopupVerifyMethodChangeBinding
import com.blankj.utilcode.util.DebouncingUtils

/**
 * 修改加入验证方式
 */
class VerifyMethodChangePopup(
    context: Context,
    val onClick: ((type: Int) -> Unit)?
) : BottomPopupView(context) {
    private val binding by lazy { PopupVerifyMethodChangeBinding.bind(popupImplView) }


    override fun onCreate() {
        super.onCreate()

        with(binding) {
            setOnClick(tvAutoVerify, tvMangerVerify, tvForbidJoin, tvCancel)
        }
    }

    /**
     * Gives every passed view the same listener, so a new option needs both a view here and a
     * branch in onOptionClick.
     */
    private fun setOnClick(vararg views: View) {
        for (view in views) {
            view.setOnClickListener { onOptionClick(it) }
        }
    }

    /**
     * When DebouncingUtils.isValid returns false, nothing is sent and the popup stays open, even for tvCancel.
     */
    private fun onOptionClick(view: View) {
        if (!DebouncingUtils.isValid(view)) return

        with(binding) {
            // Codes: tvAutoVerify sends 1, tvForbidJoin sends 2, and tvMangerVerify sends 3.
            // tvCancel matches no branch, so no code is sent for it.
            when (view) {
                tvMangerVerify -> onClick?.invoke(3)
                tvAutoVerify -> onClick?.invoke(1)
                tvForbidJoin -> onClick?.invoke(2)
            }
        }

        // Reached after every tap that passes the debounce check, so cancel closes the popup too.
        dismiss()
    }

    override fun getImplLayoutId() = R.layout.popup_verify_method_change
}
