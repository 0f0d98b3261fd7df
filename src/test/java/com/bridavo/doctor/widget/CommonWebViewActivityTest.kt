/*
 * Checks that NormalWebViewActivity.start, called from a bare activity, starts the common web page
 * screen. That screen loads the given address into the WebView that is the first child of its
 * container and shows the given title.
 */
package com.bridavo.doctor.widget

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonWebViewActivityTest {

    /** The web page screen, opened as NormalWebViewActivity: it loads the address and shows the title. */
    @Test
    fun pageIsLoadedUnderItsTitle() {
        // A plain Activity is enough as the caller; the intent it starts is then used to build the
        // web screen.
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        NormalWebViewActivity.start(caller, "https://example.org/article.html", "学习中医")
        val web = Robolectric.buildActivity(CommonWebViewActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        assertEquals("https://example.org/article.html", shadowOf(web.binding.flH5View.getChildAt(0) as WebView).lastLoadedUrl)
        assertEquals("学习中医", web.binding.titleBarView.title.toString())
    }
}
