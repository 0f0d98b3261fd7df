/*
 * Bottom popup that shows an expert's honor and good-at texts, with a close button that dismisses
 * it. The honor row is only revealed when there is non-blank honor text. The popup's height is
 * capped relative to the screen.
 */
package com.bridavo.doctor.ui.lorvilin.dialog

import android.content.Context
import app.base.ui.ViewClickUtils
import app.util.ScreenUtils
import app.util.setVisibleOrGone
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.databinding.PopupViewExpertIntroductionBinding

class ExpertIntroductionPopupView(
    context: Context, private val honor: String?, private val goodAt: String?
) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_view_expert_introduction
    private val viewBinding: PopupViewExpertIntroductionBinding by lazy {
        PopupViewExpertIntroductionBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        // Honor views are only made visible here and nothing hides them, so for a null or blank
        // honor their state comes from the layout.
        if (!honor.isNullOrBlank()) {
            viewBinding.tvHonor.setText(honor)
            viewBinding.tvHonor.setVisibleOrGone(true)
            viewBinding.tvHonorLabel.setVisibleOrGone(true)
        }
        viewBinding.tvGoodat.setText(goodAt)
        ViewClickUtils.setOnViewsClick(viewBinding.btnClose) {
            when (it) {
                viewBinding.btnClose -> {
                    dismiss()
                }
            }
        }

    }

    /**
     * Caps the popup at 80% of the screen height, truncated toward zero. For example, a 2000 px
     * screen gives a maximum of 1600 px.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * .8).toInt()
    }
}
