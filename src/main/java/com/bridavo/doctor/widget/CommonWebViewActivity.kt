/*
 * Shows a URL from intent extras in an AgentWeb-managed WebView, with a title bar that shows the
 * passed title or falls back to the loaded page's title. start packs the URL and title into
 * extras. initView reads them, wires the back button, then calls configureWebView, whose first
 * read of webView lazily builds agentWeb and starts loading. For page file inputs,
 * FileChooserClient stores the WebView's callback in filePathCallback and asks for storage
 * permission, then a content picker opens and onActivityResult answers the callback. Lifecycle
 * overrides forward pause, resume and destroy to the WebView.
 */
package com.bridavo.doctor.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.jupin.yishibang.doctor.R
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityCommonWebviewBinding
import app.doctor.core.dialog.ConfirmDialogBuilder
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.PermissionUtils

class CommonWebViewActivity : BaseVBActivity<ActivityCommonWebviewBinding>() {

    companion object {
        /** Opens [url] in this screen, titled [title] (null or empty: the page's own title). */
        @JvmStatic
        fun start(context: Context?, url: String?, title: String?) {
            // A null context makes this a silent no-op.
            context ?: return
            context.startActivity(Intent(context, CommonWebViewActivity::class.java).putExtra("key_url", url).putExtra("key_title", title))
        }
    }

    /**
     * Pending answer for the page's file input, set by onShowFileChooser and answered with a Uri
     * array or null from onDenied or onActivityResult.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private val url by lazy {
        intent.getStringExtra("key_url")
    }

    private val titleText by lazy {
        intent.getStringExtra("key_title")
    }

    private val blankPage by lazy { BlankPage.create(mBinding.flEmpty) }

    /**
     * Built on first access, which also runs go(url), so loading starts whenever webView or
     * agentWeb is first read, as in configureWebView.
     */
    private val agentWeb: AgentWeb by lazy {
        mBinding.run {
            AgentWeb.with(this@CommonWebViewActivity)
                .setAgentWebParent(flH5View, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(
                    ColorUtils.getColor(R.color.mainColor),
                    2
                )
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .setWebChromeClient(FileChooserClient())
                .interceptUnkownUrl()
                .setAgentWebWebSettings(com.just.agentweb.AbsAgentWebSettings.getInstance())
                .setWebView(LollipopFixedWebView(this@CommonWebViewActivity))
                .createAgentWeb()
                .ready()
                .go(url)
        }
    }

    private val webView by lazy {
        agentWeb.webCreator.webView
    }


    /**
     * Runs after agentWeb is built, so these settings and the client assigned below replace what
     * the AgentWeb builder applied to the same WebView.
     */
    private fun configureWebView() {
        webView?.run {
            clearCache(true)
            clearHistory()
            requestFocus()

            settings?.run {
                domStorageEnabled = true
                databaseEnabled = true
                blockNetworkImage = false
                blockNetworkLoads = false
                allowFileAccess = true
                javaScriptEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                javaScriptCanOpenWindowsAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // Returning false lets the WebView load every link itself instead of handing
                    // it elsewhere.
                    return false
                }

                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    // Any certificate error cancels the load rather than proceeding.
                    handler.cancel()
                }

                override fun onPageFinished(view: WebView, url: String) {
                    // The page's own title replaces the title bar only when the intent passed no title.
                    if (StringUtils.isEmpty(titleText)) {
                        mBinding.titleBarView.setTitle(view.title)
                    }
                }
            }
        }
    }

    /**
     * 申请读取存储权限
     */
    private fun requestFilePick() {
        // The picker opens only after READ_EXTERNAL_STORAGE is granted; a denial cancels the
        // pending file input and shows a dialog whose confirm button opens the app's settings
        // page.
        PermissionUtils.permission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "*/*"
                    // Request code 1001 is what onActivityResult checks before returning the
                    // picked file.
                    startActivityForResult(intent, 1001)
                }

                override fun onDenied() {
                    // Answering null tells the WebView the chooser was cancelled, and clearing the
                    // field stops a later result from answering it again.
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                    ConfirmDialogBuilder.create(this@CommonWebViewActivity, true)
                        .setTitle(
                            String.format(
                                "“%s”想访问您的%s",
                                AppUtils.getAppName(),
                                "手机存储"
                            )
                        )
                        .setMessage(StringUtils.getString(R.string.permission_write_denied_tips))
                        .setOnConfirmListener { PermissionUtils.launchAppDetailsSettings() }
                        .show()
                }
            }).request()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing to answer when no file input is waiting, for example after a denial already
        // cleared it.
        if (filePathCallback == null) return
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            if (data == null) {
                filePathCallback?.onReceiveValue(null)
                return
            }
            // The single picked Uri becomes a one-element array; a result with no data Uri sends
            // null.
            filePathCallback?.onReceiveValue(data.data?.let { arrayOf(it) })
        } else {
            filePathCallback?.onReceiveValue(null)
        }
    }

    override fun onBackPressed() {
        // Finishes only when agentWeb.back() returns false; a true result keeps the activity open.
        if (!agentWeb.back()) {
            finish()
        }
    }

    override fun onDestroy() {
        // Releases the WebView before the activity's own teardown.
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

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        // An empty URL shows the blank page, yet configureWebView still runs below and builds
        // agentWeb with that URL.
        if (TextUtils.isEmpty(url)) blankPage.show()
        mBinding.titleBarView.run {
            // A null or empty title here is replaced by the page title in onPageFinished.
            setTitle(titleText)
            setOnLeftBtnClickListener { onBackPressed() }
        }
        configureWebView()
    }

    inner class FileChooserClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // A newer chooser request overwrites any callback still pending.
            this@CommonWebViewActivity.filePathCallback = filePathCallback
            requestFilePick()
            // Returning true tells the WebView this activity will answer filePathCallback.
            return true
        }
    }
}
