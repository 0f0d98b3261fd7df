/*
 * A centered popup that takes a reason from a text field and opens the soft keyboard once the
 * popup is shown. Send passes the trimmed reason to onSend and closes the popup. A blank entry
 * shows a toast and leaves the popup open.
 */
package com.bridavo.doctor.ui.consultation.dialog

import android.content.Context
import com.blankj.utilcode.util.KeyboardUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.databinding.PopupApplyVerifyBinding
import app.util.ToastUtil

class ApplyVerifyPopup(
    context: Context,
    private val onSend: ((reason: String) -> Unit)?
) : CenterPopupView(context) {
    private val binding by lazy { PopupApplyVerifyBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        with(binding) {
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvSend.setOnClickListener {
                // Trimming first makes whitespace-only input count as blank. For example, "   "
                // trims to "" and is rejected.
                val applyReason = etApplyReason.text.toString().trim()
                if (applyReason.isBlank()) {
                    ToastUtil.showToast("请填写申请原因")
                    return@setOnClickListener
                }
                // onSend may be null; in that case the popup still closes.
                onSend?.invoke(applyReason)
                dismiss()
            }
        }
    }

    override fun onShow() {
        super.onShow()

        KeyboardUtils.showSoftInput(binding.etApplyReason)
    }

    override fun getImplLayoutId() = R.layout.popup_apply_verify
}
