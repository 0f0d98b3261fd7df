/*
 * Shows a bottom popup that loads the given url into an AgentWeb page inside the flH5View
 * container. The agree button runs onAgree and then closes the popup. The page loads only when the
 * popup's context is an Activity. getImplLayoutId supplies the layout that the lazy binding binds
 * to.
 */
package com.bridavo.doctor.ui.main.dialog

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.databinding.PopupViewReadAgreementBinding
import com.bridavo.doctor.widget.LollipopFixedWebView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils

/**
 * 阅读协议
 */
class ReadAgreementPopupView(context: Context, private val url: String, private val onAgree: () -> Unit) :
    BottomPopupView(context) {

    /**
     * Lazy so that binding waits until the popup has inflated popupImplView.
     */
    private val binding by lazy { PopupViewReadAgreementBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        // The callback runs before the popup is dismissed.
        binding.btnAgree.setOnClickListener {
            onAgree.invoke()
            dismiss()
        }
        (context as? Activity)?.let {
            // Opening other pages is disallowed and unknown urls are intercepted, which keeps
            // navigation on the agreement page.
            AgentWeb.with(it)
                .setAgentWebParent(binding.flH5View, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ColorUtils.getColor(R.color.mainColor), 2)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl().setAgentWebWebSettings(com.just.agentweb.AbsAgentWebSettings.getInstance())
                .setWebView(LollipopFixedWebView(it))
                .createAgentWeb().ready().go(
                    url
                )
        }
    }

    override fun getMaxHeight(): Int {
        // Caps the height at 90% of the app's screen height, so 2000 gives 1800.
        return (ScreenUtils.getAppScreenHeight() * 0.9f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_read_agreement
    }
}
