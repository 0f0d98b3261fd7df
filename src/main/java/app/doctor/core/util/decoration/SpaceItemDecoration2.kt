package app.doctor.core.util.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * A gap under every row of a list but the last ([space] dp high), drawn in [color] when one is given
 * (a divider line). The second form takes the gap in px and the line's inset width in dp.
 */
class SpaceItemDecoration2(space: Float, @ColorInt color: Int = 0) : RecyclerView.ItemDecoration() {

    private val spacePx = SizeUtils.dp2px(space)
    private var insetPx = 0
    private val paint = Paint().apply { this.color = color }
    private val drawLine = color != 0

    constructor(spaceHeight: Int, spaceWidth: Float, lineColor: Int = 0) : this(0f, lineColor) {
        heightPx = spaceHeight
        insetPx = SizeUtils.dp2px(spaceWidth)
    }

    private var heightPx = spacePx

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.set(0, 0, 0, if (position in 0 until count - 1) heightPx else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!drawLine) return
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft + insetPx.toFloat(), top, parent.width - parent.paddingRight - insetPx.toFloat(), top + heightPx, paint)
        }
    }
}
