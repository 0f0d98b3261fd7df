package com.bridavo.doctor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.ViewSwitcher
import com.jupin.yishibang.doctor.R

/**
 * A one-line notice that switches to each new message. setFactory picks the row: 1 the home page's, 2 the chat's
 * "new inquiry" row.
 */
class HMsgSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewSwitcher(context, attrs) {

    fun setFactory(type: Int) {
        val layout = if (type == 2) R.layout.frame_msg_switcher_new_dignosis else R.layout.frame_msg_switcher_home
        setFactory(ViewFactory { LayoutInflater.from(context).inflate(layout, this, false) })
    }

    fun setText(text: String?) {
        val next = nextView ?: return
        next.requireViewById<TextView>(R.id.tv_msg).text = text
        showNext()
    }

    /** Drops the rows; the switcher shows nothing until setFactory is called again. */
    fun release() {
        removeAllViews()
    }
}
