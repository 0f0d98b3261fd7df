package com.bridavo.doctor.ui.recipe.signature

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 手写签名板：手指划过的笔画画成黑线，可清空，可导出为白底图片
 */
class SignatureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        // The width in dp is turned into pixels, e.g. 18px at density 3.
        strokeWidth = 6f * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    /** 是否还没有任何笔画 */
    var isEmpty = true
        private set

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Each down starts a new subpath, so separate strokes aren't joined by a line.
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                isEmpty = false
            }
        }
        invalidate()
        // Returning true keeps the following move and up events coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    fun clear() {
        path.reset()
        isEmpty = true
        invalidate()
    }

    /** 当前签名（白底） */
    fun toBitmap(): Bitmap {
        // At least 1×1, because createBitmap throws for a zero size, as happens before the view is
        // laid out.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawPath(path, paint)
        return bitmap
    }
}
