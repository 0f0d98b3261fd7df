package com.bridavo.doctor.ui.ysbhz.dialog

import android.view.View
import com.bridavo.doctor.databinding.PopupViewExpertsSuggestBinding

internal class ClickHandler(
    private val binding: PopupViewExpertsSuggestBinding,
    private val view: ExpertsSuggestPopupView
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        when (it) {
            binding.ivClose -> {
                view.dismiss()
            }

            // onCopy runs before dismiss(), while the popup is still shown. Clicks from any other view
            // do nothing.
            binding.btnCopy -> {
                view.onCopy()
                view.dismiss()
            }
        }
    }
}
