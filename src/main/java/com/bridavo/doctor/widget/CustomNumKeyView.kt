/*
 * Builds a twelve-key pad in code and turns each tap into a key press on whichever view holds
 * focus in the window. The pad keeps no text of its own, so the focused input decides what each
 * key does.
 */
package com.bridavo.doctor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A number pad (1-9, point, 0, delete) whose keys type into the view that has the focus in the
 * same window, such as the price input of its dialog.
 */
class CustomNumKeyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        val keys = listOf(
            KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3,
            KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6,
            KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9,
            KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_DEL
        )
        // chunked(3) makes four rows of three keys, and zero width with weight 1 gives each key an
        // equal share of its row.
        keys.chunked(3).forEach { row ->
            val rowLayout = LinearLayout(context)
            row.forEach { code -> rowLayout.addView(createKey(code), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
            addView(rowLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    private fun createKey(code: Int): View {
        val key = if (code == KeyEvent.KEYCODE_DEL) {
            ImageView(context).apply { setImageResource(android.R.drawable.ic_input_delete) }
        } else {
            TextView(context).apply {
                // Digit key codes are consecutive, so subtracting KEYCODE_0 gives the label:
                // KEYCODE_7 minus KEYCODE_0 is 7.
                text = if (code == KeyEvent.KEYCODE_PERIOD) "." else (code - KeyEvent.KEYCODE_0).toString()
                gravity = Gravity.CENTER
                textSize = 20f
            }
        }
        key.setOnClickListener { sendKey(code) }
        return key
    }

    private fun sendKey(code: Int) {
        // With no focused view the tap does nothing; a down and then an up event are sent so the
        // target sees a full key press.
        val target = rootView.findFocus() ?: return
        target.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        target.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }
}
