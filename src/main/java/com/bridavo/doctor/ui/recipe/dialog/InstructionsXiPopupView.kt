/*
 * Centered popup that renders the instructions text as HTML, with a close icon that dismisses it.
 * getMaxHeight limits the height so long text stays inside the screen.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import android.text.Html
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.databinding.PopupViewDispensatoryXiBinding
import com.blankj.utilcode.util.ScreenUtils

class InstructionsXiPopupView(
    context: Context, private val instructions: String
) : CenterPopupView(context) {
    private val viewBinding by lazy {
        PopupViewDispensatoryXiBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_dispensatory_xi
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.run {
            // The text is parsed as HTML, so tags become styling. Plain line breaks are treated as
            // HTML whitespace and collapse into spaces.
            tvInstruction.text= Html.fromHtml(instructions)
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getMaxHeight(): Int {
        // Height is capped at 80% of ScreenUtils.getScreenHeight(), truncated.
        return (ScreenUtils.getScreenHeight() * 0.8).toInt()
    }
}
