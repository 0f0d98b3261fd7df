/*
 * Draws a filled, rounded shape behind its text whose left side, right side or both lean inward,
 * filled with mainColor when selected and unselectedColor otherwise. The slant choice comes from
 * the first styled attribute or from setCornerLocation. onDraw rebuilds the path from the current
 * size on every draw.
 */
package com.bridavo.doctor.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jupin.yishibang.doctor.R
import com.blankj.utilcode.util.ColorUtils

class DiamondTextView : AppCompatTextView {

    /**
     * location values match the cases in createBorderPath: 1 and 2 each pick one slanted side, any
     * other value gives both.
     */
    enum class CornerLocation(val location: Int) {
        BOTH(0),
        TOP_LEFT(1),
        BOTTOM_RIGHT(2)
    }

    /**
     * Curve size in canvas pixels, not scaled by screen density.
     */
    private val cornerRadius = 8f
    private var cornerLocation = 0
    private val mainColor = ColorUtils.getColor(R.color.mainColor)
    private val unselectedColor = "#F1F2F8"
    private val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor(unselectedColor)
            style = Paint.Style.FILL
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.DiamondTextView)
        cornerLocation = typedArray.readCornerLocation(0, 0)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Filling before super.onDraw keeps the text painted on top of the shape.
        val borderPath = createBorderPath(width.toFloat(), height.toFloat())
        canvas.drawPath(borderPath,paint)
        super.onDraw(canvas)
    }

    fun TypedArray?.readCornerLocation(index: Int, def: Int) =
        this?.getInt(index, def) ?: def


    /**
     * Builds all three outlines and returns one; slanted edges are offset 20 pixels. With width
     * 100 and height 40 the slanted right edge runs from (100,8) to (80,36) and ends at (72,40),
     * and the slanted left edge runs from (0,32) up to (18,8).
     */
    fun createBorderPath(width: Float, height: Float): Path {
        val borderPathBottomRight = Path().apply {
            moveTo(0f, cornerRadius)
            quadTo(0f, 0f, cornerRadius, 0f)
            lineTo(width - cornerRadius, 0f)
            quadTo(width, 0f, width, cornerRadius)
            lineTo(width - 20f, height - cornerRadius / 2)
            quadTo(width - 20f - cornerRadius / 2, height, width - 20f - cornerRadius, height)
            lineTo(cornerRadius, height)
            quadTo(0f, height, 0f, height - cornerRadius)
            close()
        }

        val borderPathTopLeft =  Path().apply {
            moveTo(18f, cornerRadius)
            quadTo(20f, 0f, 20f + cornerRadius, 0f)
            lineTo(width - cornerRadius, 0f)
            quadTo(width, 0f, width, cornerRadius)
            lineTo(width, height - cornerRadius)
            quadTo(width, height, width - cornerRadius, height)
            lineTo(cornerRadius, height)
            quadTo(0f, height, 0f, height - cornerRadius)
            close()
        }

        val borderPath =  Path().apply {
            moveTo(18f, cornerRadius)
            quadTo(20f, 0f, 20f + cornerRadius, 0f)
            lineTo(width - cornerRadius, 0f)
            quadTo(width, 0f, width, cornerRadius)
            lineTo(width - 20f, height - cornerRadius / 2)
            quadTo(width - 20f - cornerRadius / 2, height, width - 20f - cornerRadius, height)
            lineTo(cornerRadius, height)
            quadTo(0f, height, 0f, height - cornerRadius)
            close()
        }

        return when(cornerLocation){
            // 1 keeps only the left slant, 2 keeps only the right slant.
            1 -> borderPathTopLeft
            2 -> borderPathBottomRight
            else -> borderPath
        }
    }

    override fun setSelected(selected: Boolean) {
        paint.color = if (selected) mainColor else Color.parseColor(unselectedColor)
        // invalidate makes onDraw fill the path again with the new colour.
        invalidate()
        super.setSelected(selected)
    }

    fun setCornerLocation(cl: CornerLocation) {
        cornerLocation = cl.location
        invalidate()
    }
}
