/*
 * Turns raw scroll changes into a two-state signal. Every movement marks the view scrolling and
 * restarts a 100 ms timer, and the timer firing marks it idle.
 */
package com.bridavo.doctor.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that reports its scroll state: SCROLL_STATE_SCROLLING when it starts to move
 * and SCROLL_STATE_IDLE once it has not moved for a short while.
 */
class NestedScrollViewWithListener @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {

    fun interface OnScrollListener {
        fun onScrollStateChanged(view: NestedScrollViewWithListener, state: Int)
    }

    private var listener: OnScrollListener? = null
    private var state = SCROLL_STATE_IDLE
    private val idle = Runnable { report(SCROLL_STATE_IDLE) }

    fun setOnScrollListener(listener: OnScrollListener?) {
        this.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        report(SCROLL_STATE_SCROLLING)
        // Removing the pending runnable first keeps a single timer, so idle comes 100 ms after the
        // last movement, not after the first.
        removeCallbacks(idle)
        postDelayed(idle, IDLE_DELAY_MILLIS)
    }

    private fun report(newState: Int) {
        // The listener hears only changes, so the many scroll steps of a fling give one SCROLLING
        // report.
        if (newState != state) {
            state = newState
            listener?.onScrollStateChanged(this, newState)
        }
    }

    companion object {
        const val SCROLL_STATE_IDLE = 0
        const val SCROLL_STATE_SCROLLING = 1
        private const val IDLE_DELAY_MILLIS = 100L
    }
}
