/*
 * Shows a web page full screen in a WebView hosted by AgentWeb, with a back button that finishes
 * the activity. The companion start method launches it and passes the URL as an intent extra.
 * initView fits the status bar, wires the back button and then calls initWebView. Its first access
 * to the lazy agentWeb builds the AgentWeb inside flH5View and starts loading the URL. initWebView
 * then changes the underlying WebView's settings and installs its own client. The pause, resume
 * and destroy callbacks forward to that same WebView reference, which stays null until initWebView
 * runs.
 */
package com.bridavo.doctor.ui.healthy

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.blankj.utilcode.util.KeyboardUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityWebFullScreenBinding
import com.bridavo.doctor.widget.LollipopFixedWebView

import app.res.ColorResUtils
import app.common.ui.util.TitleBarHelper
import shared.web.settings.WebSettingsFactory

class WebFullScreenActivity : BaseVBActivity<ActivityWebFullScreenBinding>() {


    companion object {

        fun start(
            activity: Activity?,
            url: String?,
        ) {
            // A URL of exactly "#" opens nothing. A null URL does not match and still launches the
            // activity with a null extra.
            if ("#" == url) {
                return
            }
            // A null activity also makes this a no-op.
            activity?.let {
                val intent = Intent(it, WebFullScreenActivity::class.java)
                intent.putExtra("url", url)
                it.startActivity(intent)
            }
        }
    }

    private var webView: WebView? = null

    /**
     * Read once on first use. It is null when the extra is absent.
     */
    private val url by lazy { intent.getStringExtra("url") }
    /**
     * Nothing is built until first access. Because the chain ends in go(url), that first access
     * also starts loading the page.
     */
    private val agentWeb by lazy {
        AgentWeb.with(this).setAgentWebParent(binding.flH5View, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(ColorResUtils.getColor(R.color.mainColor), 2)
            .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .setWebChromeClient(ChromeClient())
            .interceptUnkownUrl().setAgentWebWebSettings(WebSettingsFactory.create())
            .setWebView(LollipopFixedWebView(this))
            .createAgentWeb()
            .ready().go(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {

        // This is the first access to agentWeb, so creating the AgentWeb and starting the load
        // happen on this line.
        webView = agentWeb.webCreator.webView
        webView?.apply {
            clearCache(true)
            clearHistory()
            requestFocus()
            val settings = settings
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.blockNetworkImage = false
            settings.blockNetworkLoads = false
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.allowContentAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Setting a client here replaces the client the WebView had until now. From this
            // point, both SSL errors and link clicks go through this object.
            webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    // Any SSL error cancels that load instead of proceeding.
                    handler.cancel()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // Keeps navigation inside this WebView when the start page is http(s)
                    return if (this@WebFullScreenActivity.url?.startsWith("http://") == true || this@WebFullScreenActivity.url?.startsWith("https://") == true) {
                        view.loadUrl(request.url.toString())
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * Given to the AgentWeb builder, so it receives progress, title and file chooser events for
     * this page.
     */
    private inner class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            return true
        }
    }

    private fun initStatusBar() {
        // Takes the first child of the window's content frame as the view to fit below the status
        // bar.
        val statusBarView: View = (findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
        TitleBarHelper.fitStatusBar(statusBarView)
        TitleBarHelper.setStatusBarColor(this, ColorResUtils.getColor(R.color.transparent))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs before the other setup so the content layout is adjusted when the soft keyboard
        // opens.
        KeyboardUtils.fixAndroidBug5497(this)
        initStatusBar()
        TitleBarHelper.addStatusBarMargin(binding.ivBack)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Runs last, so the status bar and back button are set up before the page starts loading.
        initWebView()
    }

    override fun onDestroy() {
        // Destroys the WebView before the activity tears down. If initWebView never ran, the
        // reference is null and nothing happens.
        webView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        webView?.onResume()
        super.onResume()
    }

}
