/*
 * Fills a 3-column RecyclerView with twelve key codes and sends each tapped key as a press to the
 * view that has focus in the window. The keyboard holds no digits itself, so the entered digits
 * live in whichever view receives the events.
 */
package com.bridavo.doctor.widget.paypassword

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridavo.doctor.databinding.PaypassKeyboardlayoutBinding
import com.bridavo.doctor.databinding.ViewPaypassGridviewItemBinding

/**
 * The pay keyboard: a 3-column grid of 1-9, a blank key, 0 and delete. A key types into the view
 * that has the focus in the same window (the PayPassInputView).
 */
class PayPassKeyBoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * KEYCODE_UNKNOWN marks the blank key in the bottom-left cell.
     */
    private val keys = listOf(
        KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3,
        KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6,
        KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9,
        KeyEvent.KEYCODE_UNKNOWN, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_DEL
    )

    init {
        val binding = PaypassKeyboardlayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.rvPassKeyboard.layoutManager = GridLayoutManager(context, 3)
        binding.rvPassKeyboard.adapter = KeyAdapter()
    }

    private fun sendKey(code: Int) {
        // With nothing focused the tap is dropped; a down event and then an up event form one full
        // press.
        val target = rootView.findFocus() ?: return
        target.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        target.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    private inner class KeyHolder(val binding: ViewPaypassGridviewItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class KeyAdapter : RecyclerView.Adapter<KeyHolder>() {
        override fun getItemCount() = keys.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            KeyHolder(ViewPaypassGridviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: KeyHolder, position: Int) {
            val code = keys[position]
            with(holder.binding) {
                btnDel.setImageResource(android.R.drawable.ic_input_delete)
                // Holders are reused, so every bind sets both views' visibility and the click
                // listener again; setting null clears a listener a reused holder carried over.
                btnDel.visibility = if (code == KeyEvent.KEYCODE_DEL) View.VISIBLE else View.GONE
                btnNumber.visibility = if (code in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) View.VISIBLE else View.GONE
                // The label is computed for every code but is only visible for 0-9, where
                // KEYCODE_5 minus KEYCODE_0 gives "5".
                btnNumber.text = (code - KeyEvent.KEYCODE_0).toString()
                // The blank key gets no listener, so tapping it does nothing.
                root.setOnClickListener(if (code == KeyEvent.KEYCODE_UNKNOWN) null else View.OnClickListener { sendKey(code) })
            }
        }
    }
}
