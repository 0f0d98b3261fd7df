/*
 * Every dialog form here ends in showConfirmPopup, which shows an XPopup confirm dialog on the top
 * activity. The forms only rename, reorder and default the same arguments. Where a form takes
 * several action or text parameters, the first non-null one in the listed order is used. HTML
 * flags turn the message or the button text into Spanned text through html().
 */
package app.doctor.core.dialog

import android.text.Html
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup

/**
 * Shows a centered confirm popup on the top activity: [title] and [content] (an empty one is hidden), a cancel and a
 * confirm button (cancel left out when [singleButton]); each button closes the popup and runs its action.
 * Not [cancelable]: a touch outside or back does not close it.
 */
internal fun showConfirmPopup(
    title: CharSequence?, content: CharSequence?, cancelText: CharSequence? = null, confirmText: CharSequence? = null,
    onConfirm: (() -> Unit)? = null, onCancel: (() -> Unit)? = null, singleButton: Boolean = false, cancelable: Boolean = true
) {
    // With no activity on top, nothing is shown and neither action ever runs.
    val activity = ActivityUtils.getTopActivity() ?: return
    // Both lambdas are always passed, so XPopup gets listeners even when both actions are null; 0
    // as the layout id keeps XPopup's own confirm layout.
    XPopup.Builder(activity)
        .dismissOnTouchOutside(cancelable)
        .dismissOnBackPressed(cancelable)
        .asConfirm(title, content, cancelText, confirmText, { onConfirm?.invoke() }, { onCancel?.invoke() }, singleButton, 0)
        .show()
}

/**
 * Null text stays null; any other text is parsed in the legacy HTML mode.
 */
private fun html(text: String?): CharSequence? = text?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }

/**
 * The app's confirm and tip dialogs. The named forms differ only in their parameter names: the title, the message,
 * whether a touch outside closes the dialog, the button texts (null: 取消 / 确定) and the actions.
 */
class DialogHelper {
    companion object {
        /** [hintIsHtml]: [msg] is HTML. [isNeedBottomBtnAnim] is taken but the popups have no animation. */
        @JvmOverloads
        fun showConfirmDialog(
            title: String? = null, msg: String? = null, canceledOnTouchOutside: Boolean = true,
            yesText: String? = null, noText: String? = null, onYes: (() -> Unit)? = null, onNo: (() -> Unit)? = null,
            hintIsHtml: Boolean = false, isNeedBottomBtnAnim: Boolean = false,
            yesCallback: (() -> Unit)? = null, onConfirm: (() -> Unit)? = null, positiveCallBack: (() -> Unit)? = null,
            block: (() -> Unit)? = null
        ) = showConfirmPopup(
            title, if (hintIsHtml) html(msg) else msg, noText, yesText,
            onYes ?: yesCallback ?: onConfirm ?: positiveCallBack ?: block, onNo, cancelable = canceledOnTouchOutside
        )

        /** [btnIsHtml]: the button texts are HTML. */
        fun showTipDialog(
            title: String? = null, msg: String? = null, canceledOnTouchOutside: Boolean = true,
            btnIsHtml: Boolean = false, isSingleBtn: Boolean = false,
            confirmText: String? = null, positiveBtn: String? = null, agreeText: String? = null,
            onPositive: (() -> Unit)? = null, agree: (() -> Unit)? = null, cancel: (() -> Unit)? = null,
            block: (() -> Unit)? = null
        ) {
            // The first non-null of the three names sets the confirm text: positiveBtn "好" with
            // agreeText "同意" shows 好. The cancel text is always left at its default.
            val yesText = confirmText ?: positiveBtn ?: agreeText
            // isSingleBtn hides the cancel button; otherwise that button runs cancel.
            showConfirmPopup(
                title, msg, null, if (btnIsHtml) html(yesText) else yesText, onPositive ?: agree ?: block, cancel,
                isSingleBtn, canceledOnTouchOutside
            )
        }

        /** [showContent] / [showTip] false: the message is left out. */
        fun showConfirm(
            title: String? = null, tips: String? = null, cancelable: Boolean = true,
            submitText: String? = null, confirmString: String? = null, hint2: String? = null,
            cancelString: String? = null, hint: String? = null, showContent: Boolean = true, showTip: Boolean = true,
            action: (() -> Unit)? = null, confirm: (() -> Unit)? = null, positiveAction: (() -> Unit)? = null,
            listener1: (() -> Unit)? = null, cancel: (() -> Unit)? = null, block: (() -> Unit)? = null
        ) = showConfirmPopup(
            title, if (showContent && showTip) tips else null, cancelString ?: hint, submitText ?: confirmString ?: hint2,
            action ?: confirm ?: positiveAction ?: listener1 ?: block, cancel, cancelable = cancelable
        )

        /**
         * Two buttons, closable by an outside touch or back; only confirming has an action.
         */
        fun showConfirmDialog7(
            title: String?, msg: String?, cancelText: String? = null, confirmText: String? = null,
            onConfirm: (() -> Unit)? = null
        ) = showConfirmPopup(title, msg, cancelText, confirmText, onConfirm)

        /**
         * Both button texts stay at their defaults; singleButton leaves only the confirm button.
         */
        fun showTip(title: String?, msg: String?, cancelable: Boolean = true, singleButton: Boolean = false, onConfirm: (() -> Unit)? = null) =
            showConfirmPopup(title, msg, onConfirm = onConfirm, singleButton = singleButton, cancelable = cancelable)

        /**
         * negativeStr is the cancel text and positiveStr the confirm text.
         */
        fun showDialog(
            title: String? = null, message: String? = null, negativeStr: String? = null, positiveStr: String? = null,
            onClickPositiveButton: (() -> Unit)? = null
        ) = showConfirmPopup(title, message, negativeStr, positiveStr, onClickPositiveButton)

        /**
         * No title and only the confirm button; an outside touch or back still closes it, because
         * cancelable keeps its default of true.
         */
        fun showAlert(msg: String?, confirmText: String? = null, onConfirm: (() -> Unit)? = null) =
            showConfirmPopup(null, msg, confirmText = confirmText, onConfirm = onConfirm, singleButton = true)

        /**
         * Like showAlert, but the button text stays at its default and cancelable can be turned
         * off.
         */
        fun showSingleTip(msg: String?, cancelable: Boolean = true, onConfirm: (() -> Unit)? = null) =
            showConfirmPopup(null, msg, onConfirm = onConfirm, singleButton = true, cancelable = cancelable)

        /**
         * Two buttons and no title; cancelling only closes the dialog.
         */
        fun showChoiceDialog(
            msg: String?, cancelable: Boolean = true, cancelText: String? = null, confirmText: String? = null,
            onConfirm: (() -> Unit)? = null
        ) = showConfirmPopup(null, msg, cancelText, confirmText, onConfirm, cancelable = cancelable)

        /**
         * Confirming only closes the dialog, since no action is passed.
         */
        fun showNoticeDialog(msg: String?, buttonText: String? = null) =
            showConfirmPopup(null, msg, confirmText = buttonText, singleButton = true)

        /**
         * The cancel button stays here; btnText names only the confirm button.
         */
        fun showActionTip(title: String?, msg: String?, cancelable: Boolean = true, btnText: String? = null, onAction: (() -> Unit)? = null) =
            showConfirmPopup(title, msg, confirmText = btnText, onConfirm = onAction, cancelable = cancelable)

        @JvmOverloads
        fun showHintDialog(
            title: String? = null, msg: String? = null, confirmText: String? = null, cancelText: String? = null,
            onConfirm: (() -> Unit)? = null
        ) = showConfirmPopup(title, msg, cancelText, confirmText, onConfirm)
    }
}

/**
 * As a plain object, these forms are called from Java through TipDialog.INSTANCE.
 */
object TipDialog {
    /**
     * No title; the confirm text comes before the cancel text in the parameters.
     */
    fun show(msg: String?, confirmText: String? = null, cancelText: String? = null, confirmListener: (() -> Unit)? = null) =
        showConfirmPopup(null, msg, cancelText, confirmText, confirmListener)

    /**
     * Every argument must be given, and each button has its own action.
     */
    fun showConfirm(
        title: String?, msg: String?, confirmText: String?, cancelText: String?,
        onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?
    ) = showConfirmPopup(title, msg, cancelText, confirmText, onConfirm, onCancel)

    /**
     * Same single-button popup as CommonDialog.show and DialogUtils.showDialog: a title, one named
     * button and an optional action.
     */
    fun showTip(title: String?, msg: String?, btnText: String?, onConfirm: (() -> Unit)? = null) =
        showConfirmPopup(title, msg, confirmText = btnText, onConfirm = onConfirm, singleButton = true)
}

object CommonDialog {
    fun show(title: String?, msg: String?, btnText: String?, onConfirm: (() -> Unit)? = null) =
        showConfirmPopup(title, msg, confirmText = btnText, onConfirm = onConfirm, singleButton = true)
}

object DialogUtils {
    fun showDialog(title: String?, msg: String?, btnText: String?, onConfirm: (() -> Unit)? = null) =
        showConfirmPopup(title, msg, confirmText = btnText, onConfirm = onConfirm, singleButton = true)
}
