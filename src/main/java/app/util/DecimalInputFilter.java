/*
 * Accepts an edit only when the resulting text has no leading dot, no leading zero except a lone 0
 * or 0., at most one dot and at most two decimals. Any other edit is refused and the old text
 * stays.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * 自定义输入过滤器，用于限制 EditText 的输入只允许整数或者最多两位小数的数字。
 * 常用于金额、数值输入框，保证用户输入的数字格式合法。
 */
public final class DecimalInputFilter implements InputFilter {
    public static final int maxDecimals = 2;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }

    public DecimalInputFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence prefix = dest.subSequence(0, dstart);
        CharSequence suffix = dest.subSequence(dend, dest.length());
        String newValue = prefix + source.toString() + suffix;
        // Returning the text being replaced cancels the edit, while returning source accepts it.
        CharSequence result = dest.subSequence(dstart, dend);
        if (StringsKt.indexOf(newValue, ".", 0, false) == 0) {
            return result;
        }
        if (StringsKt.startsWith(newValue, "0", false) && !StringsKt.startsWith(newValue, "0.", false) && !Objects.equals("0", newValue)) {
            return result;
        }
        int index = StringsKt.indexOf(newValue, ".", 0, false);
        // With the dot at index i, a length of i+4 already means three decimals. For "1.234", i=1
        // and 1+2+2=5<=5, so it is rejected, while "1.23" passes. A second dot is also rejected.
        return (index >= 0 && (index + maxDecimals + 2 <= newValue.length() || newValue.indexOf('.', index + 1) >= 0)) ? result : source;
    }
}
