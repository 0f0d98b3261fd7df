package app.doctor.core.view

import android.graphics.Rect
import android.view.View

object ViewHelper {
    /**
     * Keeps [content] above the soft keyboard: while the keyboard covers the bottom of the window, the content's
     * bottom padding is the covered height.
     */
    @JvmStatic
    fun adjust(content: View) {
        content.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect()
            content.getWindowVisibleDisplayFrame(visible)
            val windowHeight = content.rootView.height
            val covered = windowHeight - visible.bottom
            // less than a quarter of the window is a system bar, not a keyboard
            val bottom = if (covered > windowHeight / 4) covered else 0
            if (content.paddingBottom != bottom) {
                content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, bottom)
            }
        }
    }
}
