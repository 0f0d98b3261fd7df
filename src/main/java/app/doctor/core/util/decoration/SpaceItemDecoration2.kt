package app.doctor.core.util.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 列表条目之间的间隔（dp），color 不为 0 时画成分割线
 */
class SpaceItemDecoration2(space: Float, @ColorInt private val color: Int = 0) : RecyclerView.ItemDecoration() {
    private val spacePx = SizeUtils.dp2px(space)
    private val paint = Paint().apply { this.color = this@SpaceItemDecoration2.color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacePx
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (color == 0) return
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(parent.paddingLeft.toFloat(), (child.top - spacePx).toFloat(), (parent.width - parent.paddingRight).toFloat(), child.top.toFloat(), paint)
        }
    }
}
