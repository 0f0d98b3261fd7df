/*
 * Shows an inquiry sheet web page for a given type, using a share URL fetched from the view model,
 * and connects that page to native actions. Startup runs initView and then loadShareUrl. When
 * onShareLoaded gets a response with a URL, it stores it, and setupWebView then touches the lazy
 * agentWeb for the first time, which builds the WebView and loads the page. The page can pick
 * images through onShowFileChooser, which keeps its callback in filePathCallback for
 * openImagePicker, PhotoPickCallback or onActivityResult to answer. The page can also call
 * aiConsultation through the "android" JavaScript bridge, and the title-bar share button opens a
 * popup for the stored response.
 */
package com.bridavo.doctor.ui.inquiry

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.viewModels
import app.inquiry.viewmodel.InquirySheetViewModel
import app.util.ImagePreview
import com.blankj.utilcode.util.KeyboardUtils
import com.jupin.yishibang.doctor.R
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.bean.inquiry.InquirySharResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityWriteInquirySheetBinding
import com.bridavo.doctor.ui.inquiry.dialog.SheetSharePopupView
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import com.bridavo.doctor.widget.BlankPage
import com.bridavo.doctor.widget.LollipopFixedWebView
import com.blankj.utilcode.util.ColorUtils

class WriteInquirySheetActivity : BaseVBActivity<ActivityWriteInquirySheetBinding>() {

    private val type: String? by lazy { intent.getStringExtra("type") }
    private val titleText: String? by lazy { intent.getStringExtra("title") }
    private val patientStr: String? by lazy { intent.getStringExtra("patientStr") }

    private val viewModel: InquirySheetViewModel by viewModels()
    private val blankPage: BlankPage by lazy { BlankPage.attach(binding.flEmpty) }
    private var shareResp: InquirySharResp? = null

    /**
     * Pending answer for the page's file input; set by onShowFileChooser and read by
     * PhotoPickCallback, so it is not private.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Built on first access, which happens in setupWebView after shareResp is set, so the URL
     * expression sees the loaded response. A non-blank patientStr is appended directly: url U and
     * patientStr P load UP.
     */
    private val agentWeb: AgentWeb by lazy {
        AgentWeb.with(this)
            .setAgentWebParent(binding.flH5View, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(ColorUtils.getColor(R.color.mainColor), 2)
            .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .setWebChromeClient(ShareChromeClient())
            .interceptUnkownUrl()
            .setAgentWebWebSettings(com.just.agentweb.AbsAgentWebSettings.getInstance())
            .setWebView(LollipopFixedWebView(this))
            .createAgentWeb()
            .ready()
            .go(if (patientStr.isNullOrBlank()) shareResp?.url else "${shareResp?.url}$patientStr")
    }

    private var webView: WebView? = null

    companion object IntentLauncher {
        /**
         * Null arguments are left out of the intent, so the matching lazy fields read null; a null
         * activity starts nothing.
         */
        fun start(activity: Activity?, type: String?, title: String?, patientStr: String? = null) {
            activity ?: return
            val intent = Intent(activity, WriteInquirySheetActivity::class.java)
            type?.let { intent.putExtra("type", it) }
            title?.let { intent.putExtra("title", it) }
            patientStr?.let { intent.putExtra("patientStr", it) }
            activity.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)

        binding.titleBarView.setTitle(titleText)
        binding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }
        binding.titleBarView.rightTextView.let {
            it.text = "分享"
            it.setTextColor(ColorUtils.getColor(R.color.color_014493))
            it.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_sheet_share,
                0
            )
            it.setOnClickListener {
                showSharePopup()
            }
        }

        // The WebView is only created after this request returns a non-blank URL.
        loadShareUrl()
    }

    private fun loadShareUrl() {
        showLoading()

        viewModel.getShareUrl(type).observe(this, ::onShareLoaded)
    }

    private fun onShareLoaded(data: Any?) {
        hideLoading()

        // Any other payload, including null, stops here with the spinner hidden and no page shown.
        if (data !is InquirySharResp) return

        shareResp = data
        // A response with a blank URL shows the empty page and never creates the WebView.
        if (shareResp?.url.isNullOrBlank()) {
            blankPage.showEmpty()
            return
        }

        setupWebView()
    }

    private fun showSharePopup() {
        // Does nothing until a share response has arrived.
        shareResp?.also {
            XPopup.Builder(this)
                .asCustom(SheetSharePopupView(this,it)).show()
        }
    }

    private fun openImagePicker() {
        // Each branch answers the pending callback, because onShowFileChooser returned true and
        // the page waits for a value; a grant answers later through PhotoPickCallback, a denial
        // answers null at once.
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "为方便您上传病历信息图片，系统将获取相机和存储权限"
        ) {
            if (it) {
                ImagePreview.pickPhoto(1, true, PhotoPickCallback(this))
            } else {
                filePathCallback?.onReceiveValue(null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Without a pending chooser there is nothing to answer.
        if (null == filePathCallback) return

        // Only an OK result for request 1001 passes on its data uri; any other result, or an OK
        // result with no uri, answers null.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            val uri = data?.data
            filePathCallback?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
        } else {
            filePathCallback!!.onReceiveValue(null)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Reading agentWeb here creates it and starts the page load.
        webView = agentWeb.getWebCreator().getWebView()
        webView?.let {
            // Cache and history are cleared so each opening starts from a fresh page state.
            it.clearCache(true)
            it.clearHistory()
            it.requestFocus()
            it.settings.apply {
                // 开启localStorage权限，可缓存
                domStorageEnabled = true
                // 开启网络图片加载
                blockNetworkImage = false
                blockNetworkLoads = false
                databaseEnabled = true
                setJavaScriptEnabled(true)
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = true
                allowContentAccess = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // Exposes this activity's @JavascriptInterface methods, here aiConsultation, to page
            // scripts as the object named android.
            it.addJavascriptInterface(this, "android")
            it.webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    // A page with a certificate error is not loaded.
                    handler.cancel()
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    // http and https links load in this same WebView; because every URL returns
                    // true, links with other schemes are dropped.
                    if (url.startsWith("https://") || url.startsWith("http://")) {
                        view.loadUrl(url)
                    }
                    return true
                }
            }
        }
    }

    @JavascriptInterface
    fun aiConsultation(id: Int) {
        // No patientStr means the FastPres type, otherwise Cite; this sheet activity then closes.
        InquirySheetDetailActivity.start(
            this, // activity
            id.toString(), // consultationid
            if (patientStr.isNullOrBlank()) InquiryType.FastPres else InquiryType.Cite
        )

        finish()
    }

    override fun onDestroy() {
        // webView stays null until setupWebView runs, hence the null-checked calls in these
        // lifecycle hooks.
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

    inner class ShareChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)

            // The loaded page's title replaces the title passed in the intent.
            title?.also {
                binding.titleBarView.setTitle(it) }
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            // Stored on the activity so the picker callbacks outside this class can answer it.
            this@WriteInquirySheetActivity.filePathCallback = filePathCallback
            openImagePicker()
            // Returning true tells the WebView this chooser will be answered through the callback.
            return true
        }
    }
}
