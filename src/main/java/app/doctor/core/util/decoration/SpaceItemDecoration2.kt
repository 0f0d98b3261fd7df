package app.doctor.core.util.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Gaps between the items of a list (sizes in dp): [spaceHeight] below each item of a vertical list,
 * [spaceWidth] after each item of a horizontal one, none after the last. A [lineColor] other than 0
 * paints the gaps, which makes them divider lines.
 */
class SpaceItemDecoration2(spaceHeight: Int, spaceWidth: Float, lineColor: Int = 0) : RecyclerView.ItemDecoration() {

    private val height = SizeUtils.dp2px(spaceHeight.toFloat())
    private val width = SizeUtils.dp2px(spaceWidth)
    private val paint = if (lineColor == 0) null else Paint().apply { color = lineColor }

    /** The same [space] (dp) between the items, whichever way the list runs. */
    constructor(space: Float, color: Int = 0) : this(space.toInt(), space, color)

    private fun RecyclerView.isHorizontal() = (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) return
        if (parent.isHorizontal()) outRect.right = width else outRect.bottom = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paint = paint ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            if (parent.isHorizontal()) {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + width).toFloat(), child.bottom.toFloat(), paint)
            } else {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + height).toFloat(), paint)
            }
        }
    }
}
