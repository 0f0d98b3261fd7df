package app.doctor.core.util.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Spacing between the items of a list or grid: [horizontal] dp between the columns of a grid,
 * [vertical] dp between its rows (a plain list: [vertical] between rows). [edge] 1 also pads the outer
 * edges.
 */
class SpaceItemDecoration @JvmOverloads constructor(horizontal: Float, vertical: Float = horizontal, private val edge: Int = 0) :
    RecyclerView.ItemDecoration() {

    private val horizontalPx = SizeUtils.dp2px(horizontal)
    private val verticalPx = SizeUtils.dp2px(vertical)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        outRect.left = column * horizontalPx / spanCount
        outRect.right = horizontalPx - (column + 1) * horizontalPx / spanCount
        outRect.top = if (position >= spanCount || edge == 1) verticalPx else 0
        if (edge == 1) outRect.bottom = verticalPx
    }
}
