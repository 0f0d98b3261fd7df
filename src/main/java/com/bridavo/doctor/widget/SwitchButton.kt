package com.bridavo.doctor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.jupin.yishibang.doctor.R

/**
 * An on/off switch: a rounded track (main colour when on, grey when off) with a white knob on the
 * right when on and on the left when off. A tap flips it and tells the listener.
 */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchButton, isChecked: Boolean)
    }

    private var checked = false
    private var listener: OnCheckedChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()
    private val density = resources.displayMetrics.density

    init {
        isClickable = true
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    /** Sets the state; notify tells the listener, as a tap does. */
    fun setCheckedState(checked: Boolean, notify: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        invalidate()
        if (notify) listener?.onCheckedChanged(this, checked)
    }

    /** Flips the state. The knob moves at once, animate or not; notify tells the listener. */
    fun toggleState(animate: Boolean, notify: Boolean) {
        setCheckedState(!checked, notify)
    }

    override fun performClick(): Boolean {
        toggleState(true, true)
        return super.performClick()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((50 * density).toInt(), widthMeasureSpec),
            resolveSize((28 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        track.set(0f, 0f, width.toFloat(), h)
        paint.color = if (checked) ContextCompat.getColor(context, R.color.mainColor) else Color.parseColor("#DDDDDD")
        canvas.drawRoundRect(track, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        val radius = h / 2 - 2 * density
        canvas.drawCircle(if (checked) width - h / 2 else h / 2, h / 2, radius, paint)
    }
}
