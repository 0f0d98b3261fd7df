/*
 * Offers four buttons, each tied to a fixed type string, and reports the chosen string to onSelect
 * before closing. The popup keeps no other state.
 */
package com.bridavo.doctor.ui.huizhen.dialog

import android.content.Context
import android.view.View
import app.base.ui.ViewClickUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.databinding.PopupSuggestTypeBinding

class SuggestTypePopup(
    context: Context,
    private val onSelect: (type: String) -> Unit
) : CenterPopupView(context) {
    /**
     * The binding is created lazily on first use in onCreate and is bound to popupImplView.
     */
    private val viewBinding by lazy { PopupSuggestTypeBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_suggest_type
    }

    override fun onCreate() {
        super.onCreate()
        ViewClickUtils.click(
            arrayOf<View>(
                viewBinding.btnCl,
                viewBinding.btnKl,
                viewBinding.btnXi,
                viewBinding.btnYp,
            ),
        ) {
            // Each of the four registered buttons maps to one string, and the empty string is only
            // produced for a view outside those four.
            val type = when (it) {
                viewBinding.btnXi -> "patent"
                viewBinding.btnKl -> "grain"
                viewBinding.btnYp -> "herbal"
                viewBinding.btnCl -> "material"
                else -> ""
            }
            // onSelect runs before dismiss() for every button.
            onSelect.invoke(type)
            dismiss()
        }
    }
}
