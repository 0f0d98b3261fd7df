package com.bridavo.doctor.widget.paypassword

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bridavo.doctor.databinding.PayPassInputLayoutBinding

/**
 * The six boxes of the pay password. It takes the focus when shown; each digit key (from the pay
 * keyboard) fills the next box with a dot, and delete clears the last one.
 */
class PayPassInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = PayPassInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val boxes = with(binding) { listOf(tvPass1, tvPass2, tvPass3, tvPass4, tvPass5, tvPass6) }
    private val password = StringBuilder()

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestFocus()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when {
            keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                if (password.length < boxes.size) password.append(keyCode - KeyEvent.KEYCODE_0)
            }
            keyCode == KeyEvent.KEYCODE_DEL -> {
                if (password.isNotEmpty()) password.deleteCharAt(password.length - 1)
            }
            else -> return super.onKeyDown(keyCode, event)
        }
        boxes.forEachIndexed { i, box -> box.text = if (i < password.length) "●" else "" }
        return true
    }
}
