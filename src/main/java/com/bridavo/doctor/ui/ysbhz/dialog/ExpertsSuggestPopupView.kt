/*
 * Centered popup that shows one suggestion entry. In onCreate it fills the dosage type and
 * suggestion text from the SuggestListBean and sends debounced copy and close clicks to
 * ClickHandler. The onCopy callback is internal so that ClickHandler can run it before it
 * dismisses the popup.
 */
package com.bridavo.doctor.ui.ysbhz.dialog

import android.content.Context
import android.view.View
import app.base.ui.ViewClickUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.bean.consultation.SuggestListBean
import com.bridavo.doctor.databinding.PopupViewExpertsSuggestBinding

class ExpertsSuggestPopupView(
    content: Context,
    private val bean: SuggestListBean,
    internal val onCopy: () -> Unit,
) :
    CenterPopupView(content) {

    /**
     * Lazy, because popupImplView exists only after the popup layout is inflated; it is first used
     * in onCreate.
     */
    private val viewBinding by lazy { PopupViewExpertsSuggestBinding.bind(popupImplView) }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_experts_suggest
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.apply {
            tvDosage.text = bean.typeDesc
            tvSuggestion.text = bean.suggestDetail()
            ViewClickUtils.clickWithDebounce(
                arrayOf<View>(btnCopy, ivClose),
                handler = ClickHandler(this, this@ExpertsSuggestPopupView)
            )
        }
    }

}
