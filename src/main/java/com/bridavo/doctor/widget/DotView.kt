package com.bridavo.doctor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The white dot on a tab or a row. In STYLE_DOT it is a plain dot; in STYLE_COUNT it also shows the
 * unread count.
 */
class DotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var style = STYLE_DOT
    private var size = 8 * resources.displayMetrics.density
    private var unReadCount = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** style: STYLE_DOT or STYLE_COUNT; size: the dot's diameter in pixels. */
    fun applyStyle(style: Int, size: Float) {
        this.style = style
        this.size = size
        requestLayout()
        invalidate()
    }

    fun setUnReadCount(count: Int) {
        unReadCount = count
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(resolveSize(size.toInt(), widthMeasureSpec), resolveSize(size.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f
        paint.color = Color.WHITE
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        if (style == STYLE_COUNT && unReadCount > 0) {
            paint.color = Color.RED
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = radius
            canvas.drawText(unReadCount.toString(), width / 2f, height / 2f - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    companion object {
        const val STYLE_DOT = 1
        const val STYLE_COUNT = 2
    }
}
