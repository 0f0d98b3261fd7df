/*
 * Draws five vertical bars and, while running, redraws itself every 150 ms with the bar heights
 * shifted one step; setup gives the paint its colour.
 */
package com.bridavo.doctor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.jupin.yishibang.doctor.R

/** Bars of a voice message that rise and fall while it plays. */
class VoiceWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bars = 5
    private var frame = 0

    var isRunning = false
        private set

    fun setup() {
        paint.color = ColorUtils.getColor(R.color.colorPrimary)
        invalidate()
    }

    fun start() {
        isRunning = true
        invalidate()
    }

    fun stop() {
        isRunning = false
        frame = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barWidth = width / (bars * 2f)
        for (i in 0 until bars) {
            // While running, heights rotate from 44% to 100%: at frame 0, bar 0 gives 0.3 + 0.7 ×
            // 1/5 = 0.44 and bar 4 gives 1.0. Stopped bars sit at 30%.
            val level = if (isRunning) 0.3f + 0.7f * (((i + frame) % bars) + 1) / bars else 0.3f
            val barHeight = height * level
            // Bar i spans 2i+0.5 to 2i+1.5 bar widths, so it is centred in a slot two bars wide.
            val left = barWidth * (2 * i + 0.5f)
            canvas.drawRect(left, (height - barHeight) / 2, left + barWidth, (height + barHeight) / 2, paint)
        }
        if (isRunning) {
            // Posting the next frame from onDraw keeps the loop going; after stop, the next draw
            // posts nothing.
            frame++
            postInvalidateDelayed(150)
        }
    }
}
