/*
 * Puts a gap before every item except the first. In a vertical list the gap is above the item, and
 * in a horizontal LinearLayoutManager list it is left of the item. A non-zero color fills each
 * vertical gap as a divider, drawn beneath the items.
 */
package app.doctor.core.util.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 列表条目之间的间隔（dp），color 不为 0 时画成分割线；横向列表的间隔在条目左边
 */
class SpaceItemDecoration2(space: Float, @ColorInt private val color: Int = 0) : RecyclerView.ItemDecoration() {
    private val spacePx = SizeUtils.dp2px(space)
    /**
     * Matches the vertical gap unless the secondary constructor sets spaceWidth: (8, 4f) gives 8
     * dp above rows and 4 dp left of items.
     */
    private var widthPx = spacePx
    private val paint = Paint().apply { this.color = this@SpaceItemDecoration2.color }

    /** [spaceHeight] dp between the rows of a vertical list, [spaceWidth] dp between the items of a horizontal one. */
    constructor(spaceHeight: Int, spaceWidth: Float, @ColorInt lineColor: Int = 0) : this(spaceHeight.toFloat(), lineColor) {
        widthPx = SizeUtils.dp2px(spaceWidth)
    }

    /**
     * Any layout manager that is not a LinearLayoutManager counts as vertical.
     */
    private fun isHorizontal(parent: RecyclerView) = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no offset; a view whose position is unknown (-1) gets none either.
        if (parent.getChildAdapterPosition(view) > 0) {
            if (isHorizontal(parent)) outRect.left = widthPx else outRect.top = spacePx
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Horizontal lists get gaps but never a line.
        if (color == 0 || isHorizontal(parent)) return
        // Starts at child 1 because the first visible child has no line drawn above it. Each
        // rectangle spans the padded width and the spacePx just above the child's top.
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(parent.paddingLeft.toFloat(), (child.top - spacePx).toFloat(), (parent.width - parent.paddingRight).toFloat(), child.top.toFloat(), paint)
        }
    }
}
