package com.bridavo.doctor.ui.consultation.dialog

import android.content.Context
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.bridavo.doctor.databinding.PopupManageCancelBinding
import f.b.a.d.f0
import f.b.a.d.j_2
import f.l.b.f.c_2
import f.l.b.f.e_2

class MangerCancelPopupView(
    context: Context, val onClick: (() -> Unit)?
) : AttachPopupView(context) {
    private val binding by lazy { PopupManageCancelBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()

        with(binding) {
            tvCancelManage.setOnClickListener {
                // When j_2.b returns false, the tap is dropped: no callback runs and the popup
                // stays open.
                if (!j_2.b(it)) return@setOnClickListener

                // The callback runs before dismiss, while the popup is still showing.
                onClick?.invoke()
                dismiss()
            }
        }
    }

    override fun getPopupAnimator(): c_2 {
        return e_2(
            popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter
        )
    }

    override fun getPopupWidth(): Int {
        return f0.d()
    }

    override fun getImplLayoutId() = R.layout.popup_manage_cancel
}
