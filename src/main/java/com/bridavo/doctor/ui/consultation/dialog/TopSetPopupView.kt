package com.bridavo.doctor.ui.consultation.dialog

import android.content.Context
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.bridavo.doctor.databinding.PopupTopSetBinding
import f.b.a.d.f0
import f.b.a.d.j_2
import f.l.b.f.c_2
import f.l.b.f.e_2

/**
 * 置顶诊室
 */
class TopSetPopupView(context: Context, private val isTop: Boolean, val onClick: (() -> Unit)?) : AttachPopupView(context) {
    private val binding by lazy { PopupTopSetBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()

        with(binding) {
            // The label is fixed from isTop at construction. The same onClick serves both pin and
            // unpin, so the caller must decide which action to take.
            tvToTop.text = if (isTop) "取消置顶" else "置顶该诊室"
            tvToTop.setOnClickListener {
                // When j_2.b returns false, the tap is ignored and the popup stays open.
                if (!j_2.b(it)) return@setOnClickListener

                onClick?.invoke()
                dismiss()
            }
        }
    }

    override fun getPopupAnimator(): c_2 {
        return e_2(
            popupContentView,
            animationDuration,
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    override fun getPopupWidth(): Int {
        return f0.d()
    }

    override fun getImplLayoutId() = R.layout.popup_top_set
}
