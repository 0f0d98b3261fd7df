package app.doctor.core.util.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 网格/列表条目的间隔（dp）：horizontal 在条目之间的左右，vertical 在行之间
 */
class SpaceItemDecoration(horizontal: Float, vertical: Float, @Suppress("UNUSED_PARAMETER") edge: Int) : RecyclerView.ItemDecoration() {
    private val horizontalPx = SizeUtils.dp2px(horizontal)
    private val verticalPx = SizeUtils.dp2px(vertical)

    /** The same [space] (dp) to the right of and below each item. */
    constructor(space: Float) : this(space, space, 0)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontalPx
        outRect.bottom = verticalPx
    }
}
