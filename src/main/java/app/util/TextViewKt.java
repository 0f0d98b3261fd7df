package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.jupin.yishibang.doctor.R;

import f.b.a.d.ColorUtils;

import i.q.c.Intrinsics;
import i.w.StringsKt__StringsJVMKt;

import b.j.m.ViewGroupKt;

import java.util.Iterator;

public final class TextViewKt {
   /**
    * A blank or null appendStr falls back to the view's current text. A red "*" comes first when
    * isRequired, and a full-width colon is appended.
    */
   public static final void appendLabel(TextView $this$appendLabel, String appendStr, boolean isRequired) {
      Intrinsics.checkNotNullParameter($this$appendLabel, "<this>");
      CharSequence label = appendStr;
      if (appendStr == null || StringsKt__StringsJVMKt.isBlank(appendStr)) {
         label = $this$appendLabel.getText();
      }

      SpanUtils spans = SpanUtils.q($this$appendLabel);
      if (isRequired) {
         spans.a("*").j(ColorUtils.getColor(R.color.color_ff2a3c));
      }

      spans.a(label + "\uff1a");
      spans.d();
   }

   /**
    * Bit 1 sets an empty appendStr, so the current text is used. Bit 2 makes the label required by
    * default.
    */
   public static void appendLabel$default(TextView view, String appendStr, boolean isRequired, int mask, Object marker) {
      if ((mask & 1) != 0) {
         appendStr = "";
      }

      if ((mask & 2) != 0) {
         isRequired = true;
      }

      appendLabel(view, appendStr, isRequired);
   }

   /**
    * Always adds the red "*". A blank value keeps the current text after it.
    */
   public static final void setRequiredValue(TextView $this$setRequiredValue, String value) {
      Intrinsics.checkNotNullParameter($this$setRequiredValue, "<this>");
      CharSequence text = (value == null || StringsKt__StringsJVMKt.isBlank(value)) ? $this$setRequiredValue.getText() : value;

      SpanUtils spans = SpanUtils.q($this$setRequiredValue);
      spans.a("*").j(ColorUtils.getColor(R.color.color_ff2a3c));
      spans.a(String.valueOf(text));
      spans.d();
   }

   public static void setRequiredValue$default(TextView view, String value, int mask, Object marker) {
      if ((mask & 1) != 0) {
         value = "";
      }

      setRequiredValue(view, value);
   }

   /**
    * 8 is View.GONE. INVISIBLE children count as shown, and an empty group returns true.
    */
   public static final boolean isAllGone(ViewGroup $this$isAllGone) {
      Intrinsics.checkNotNullParameter($this$isAllGone, "<this>");
      Iterator iterator = ViewGroupKt.a($this$isAllGone).iterator();

      while(iterator.hasNext()) {
         View child = (View)iterator.next();
         if (child.getVisibility() != 8) {
            return false;
         }
      }

      return true;
   }

   /**
    * 0 is View.VISIBLE and 8 is View.GONE. The early returns skip setVisibility when nothing would
    * change.
    */
   public static final void setVisibleOrGone(View $this$setVisibleOrGone, boolean visible) {
      Intrinsics.checkNotNullParameter($this$setVisibleOrGone, "<this>");
      if (visible) {
         if ($this$setVisibleOrGone.getVisibility() == 0) {
            return;
         }

         $this$setVisibleOrGone.setVisibility(0);
      } else {
         if ($this$setVisibleOrGone.getVisibility() == 8) {
            return;
         }

         $this$setVisibleOrGone.setVisibility(8);
      }

   }
}
