package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import app.base.ui.ViewClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.databinding.PopupInputHandlerReasonBinding
import com.blankj.utilcode.util.ScreenUtils

/**
 * Centered dialog that asks for a handling reason. Confirm trims the text and refuses a blank
 * entry with a toast while keeping the dialog open. Otherwise it passes the trimmed reason to
 * onConfirm and dismisses. Cancel only dismisses and never calls onConfirm.
 */
class InputHandlerReasonPopup(
    context: Context,
    private val onConfirm: (String)->Unit
) : CenterPopupView(context) {
    private val viewBinding by lazy { PopupInputHandlerReasonBinding.bind(popupImplView) }
    override fun onCreate() {
        super.onCreate()
        viewBinding.run {
            ViewClickUtils.setOnClickListeners(tvConfirm, tvCancel) {
                when (it) {
                    tvConfirm -> {
                        // Leading and trailing whitespace is removed before the check and the
                        // callback, so "  late " is delivered as "late".
                        val reason = etReason.text.trim().toString()
                        if (reason.isBlank()) {
                            ToastUtils.showShort("请输入处理原因")
                            return@setOnClickListeners
                        }
                        onConfirm.invoke(reason)
                        dismiss()
                    }

                    tvCancel -> {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun getMaxWidth(): Int {
        // Width is capped at 80% of ScreenUtils.getScreenWidth(), truncated.
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_input_handler_reason
    }
}
