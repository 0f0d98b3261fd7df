package com.bridavo.doctor.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bridavo.doctor.databinding.LayoutEmptyBinding

/**
 * The empty page of a screen: the layout_empty view put into a container of the screen, which
 * stays hidden until show() or showEmpty().
 */
class BlankPage private constructor(private val container: ViewGroup) {

    private val binding = LayoutEmptyBinding.inflate(LayoutInflater.from(container.context), container, true)

    init {
        container.visibility = View.GONE
    }

    fun show() {
        binding.root.visibility = View.VISIBLE
        container.visibility = View.VISIBLE
    }

    /** The same page as show(): the empty image and its hint. */
    fun showEmpty() = show()

    companion object {
        @JvmStatic
        fun attach(container: ViewGroup) = BlankPage(container)

        /** Same as attach. */
        @JvmStatic
        fun create(container: ViewGroup) = attach(container)
    }
}
