package app.toolkit.base.util

import com.blankj.utilcode.util.ClipboardUtils

object ClipboardHelper {

    /** Puts [text] (null as empty) on the system clipboard. */
    fun copyText(text: String?) = ClipboardUtils.copyText(text ?: "")
}
