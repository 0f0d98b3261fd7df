package com.bridavo.doctor.widget

import android.content.Context

/**
 * The name under which the app opens its web page screen (agreements, policies, banners,
 * articles): it is CommonWebViewActivity.
 */
object NormalWebViewActivity {
    @JvmStatic
    fun start(context: Context?, url: String?, title: String?) = CommonWebViewActivity.start(context, url, title)

    @JvmStatic
    fun launch(context: Context?, url: String?, title: String?) = start(context, url, title)
}
