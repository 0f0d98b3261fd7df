/*
 * An attached popup with one action, tvCancelManage. A tap that passes the debounce check runs
 * onClick and dismisses the popup. The popup spans the full screen width and scales and fades in
 * from its center over animationDuration.
 */
package com.bridavo.doctor.ui.consultation.dialog

import android.content.Context
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.bridavo.doctor.databinding.PopupManageCancelBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator

class MangerCancelPopupView(
    context: Context, val onClick: (() -> Unit)?
) : AttachPopupView(context) {
    /**
     * The binding is created lazily from popupImplView, so it must not be read before the layout
     * exists; onCreate is its first use.
     */
    private val binding by lazy { PopupManageCancelBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()

        with(binding) {
            tvCancelManage.setOnClickListener {
                // When DebouncingUtils.isValid returns false, the tap is dropped: no callback runs and the popup
                // stays open.
                if (!DebouncingUtils.isValid(it)) return@setOnClickListener

                // onClick is optional; when it is null, the tap only dismisses the popup.
                onClick?.invoke()
                dismiss()
            }
        }
    }

    override fun getPopupAnimator(): PopupAnimator {
        return ScaleAlphaAnimator(
            popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter
        )
    }

    override fun getPopupWidth(): Int {
        // Returns the full screen width, which becomes this popup's width.
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId() = R.layout.popup_manage_cancel
}
