/*
 * Shows a short tip in a popup attached to an anchor view. The layout comes from getImplLayoutId,
 * onCreate copies the content string into the tip text, and getMaxWidth limits how wide the bubble
 * may grow.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.AttachPopupView
import com.bridavo.doctor.databinding.PopupViewAuditServiceFeeTipBinding
import com.blankj.utilcode.util.ScreenUtils

class AuditServiceFeeTipPopupView(
    context: Context, private val content: String?,
) : AttachPopupView(context) {
    /**
     * The binding is lazy because popupImplView only exists once the layout has been inflated, so
     * it is first touched in onCreate; a null content simply shows empty text.
     */
    private val viewBinding by lazy { PopupViewAuditServiceFeeTipBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_audit_service_fee_tip
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.tvTipContent.text = content
    }

    override fun getMaxWidth(): Int {
        // Width is capped at 60% of ScreenUtils.getScreenWidth(), truncated; for example 1080 gives 648.
        return (ScreenUtils.getScreenWidth() * 0.6).toInt()
    }
}
