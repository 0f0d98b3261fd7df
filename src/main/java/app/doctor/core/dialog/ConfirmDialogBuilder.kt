package app.doctor.core.dialog

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * A confirm dialog built step by step: title, message and the confirm action; [cancelable]: a touch
 * outside or back closes it.
 */
class ConfirmDialogBuilder private constructor(private val context: Context, private val cancelable: Boolean) {
    private var title: String? = null
    private var message: String? = null
    private var onConfirm: (() -> Unit)? = null

    fun setTitle(title: String?) = apply { this.title = title }

    fun setMessage(message: String?) = apply { this.message = message }

    fun setOnConfirmListener(listener: () -> Unit) = apply { onConfirm = listener }

    /** [hideCancel]: only the confirm button. */
    fun show(hideCancel: Boolean = false) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(cancelable)
            .dismissOnBackPressed(cancelable)
            .asConfirm(title, message, null, null, { onConfirm?.invoke() }, null, hideCancel, 0)
            .show()
    }

    companion object {
        fun create(context: Context, cancelable: Boolean) = ConfirmDialogBuilder(context, cancelable)
    }
}
