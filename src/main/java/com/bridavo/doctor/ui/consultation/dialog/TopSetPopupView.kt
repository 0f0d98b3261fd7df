/*
 * An attached, full-width popup for pinning a room. Its single label reads 取消置顶 when isTop is true
 * and 置顶该诊室 otherwise. A tap that passes the debounce check runs onClick and closes the popup.
 * onClick gets no argument, so the caller must choose pin or unpin from its own state.
 */
package com.bridavo.doctor.ui.consultation.dialog

import android.content.Context
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.bridavo.doctor.databinding.PopupTopSetBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator

/**
 * 置顶诊室
 */
class TopSetPopupView(context: Context, private val isTop: Boolean, val onClick: (() -> Unit)?) : AttachPopupView(context) {
    private val binding by lazy { PopupTopSetBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()

        with(binding) {
            // The label is set once in onCreate, so showing a changed isTop needs a new popup
            // instance.
            tvToTop.text = if (isTop) "取消置顶" else "置顶该诊室"
            tvToTop.setOnClickListener {
                // When DebouncingUtils.isValid returns false, the tap is ignored and the popup stays open.
                if (!DebouncingUtils.isValid(it)) return@setOnClickListener

                onClick?.invoke()
                dismiss()
            }
        }
    }

    override fun getPopupAnimator(): PopupAnimator {
        // Scales and fades the content in from its center over the popup's animationDuration.
        return ScaleAlphaAnimator(
            popupContentView,
            animationDuration,
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId() = R.layout.popup_top_set
}
