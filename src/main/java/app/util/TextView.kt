package app.util

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.jupin.yishibang.doctor.R

/**
 * A blank or null appendStr falls back to the view's current text. A red "*" comes first when
 * isRequired, and a full-width colon is appended.
 *
 * By default appendStr is empty, so the current text is used, and the label is required.
 */
fun TextView.appendLabel(appendStr: String? = "", isRequired: Boolean = true) {
   var label: CharSequence? = appendStr
   if (appendStr == null || appendStr.isBlank()) {
      label = text
   }

   val spans = SpanUtils.with(this)
   if (isRequired) {
      spans.append("*").setForegroundColor(ColorUtils.getColor(R.color.color_ff2a3c))
   }

   spans.append("$label\uff1a")
   spans.create()
}

/** The same as textView.appendLabel(label): a required label. */
fun appendLabel(textView: TextView, label: String?) {
   textView.appendLabel(label)
}

/** The same label, never required. */
fun TextView.setOptionalLabel(label: String?) {
   appendLabel(label, false)
}

/** The current text as a required label. */
fun TextView.setLabel() {
   appendLabel()
}

/**
 * Always adds the red "*". A blank value keeps the current text after it.
 */
fun TextView.setRequiredValue(value: String? = "") {
   val text: CharSequence = if (value == null || value.isBlank()) this.text else value

   val spans = SpanUtils.with(this)
   spans.append("*").setForegroundColor(ColorUtils.getColor(R.color.color_ff2a3c))
   spans.append(text.toString())
   spans.create()
}

/** The current text after the red "*". */
fun setRequiredValue(textView: TextView) {
   textView.setRequiredValue()
}

/**
 * 8 is View.GONE. INVISIBLE children count as shown, and an empty group returns true.
 */
fun ViewGroup.isAllGone(): Boolean {
   val iterator = children.iterator()

   while (iterator.hasNext()) {
      val child = iterator.next()
      if (child.visibility != View.GONE) {
         return false
      }
   }

   return true
}

/**
 * 0 is View.VISIBLE and 8 is View.GONE. The early returns skip setVisibility when nothing would
 * change.
 */
fun View.setVisibleOrGone(visible: Boolean) {
   if (visible) {
      if (visibility == View.VISIBLE) {
         return
      }

      visibility = View.VISIBLE
   } else {
      if (visibility == View.GONE) {
         return
      }

      visibility = View.GONE
   }

}

/** view.setVisibleOrGone(visible) in call form. */
@JvmName("setViewVisibleOrGone")
fun setVisibleOrGone(view: View, visible: Boolean) {
   view.setVisibleOrGone(visible)
}

fun View.setShown(visible: Boolean) = setVisibleOrGone(visible)

fun View.visibleIf(visible: Boolean) = setVisibleOrGone(visible)

fun View.visibleOrGone(visible: Boolean) = setVisibleOrGone(visible)

fun TextView.setTextValue(value: String?) {
   text = value
}

/** Sets the text and puts the cursor after it. */
fun EditText.setInputText(value: String?) {
   setText(value)
   setSelection(length())
}
