/*
 * An input filter that rejects any insertion containing a character from U+1F000–U+1F7FF or
 * U+2600–U+27FF by returning "". Any other insertion gets the normal maximum-length cut. The whole
 * source is scanned, not only start to end.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiLengthFilter extends InputFilter.LengthFilter {
    public Pattern emojiPattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    public EmojiLengthFilter(int max) {
        super(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher emojiMatcher = emojiPattern.matcher(source);
        if (emojiMatcher.find()) {
            return "";
        }
        return super.filter(source, start, end, dest, dstart, dend);
    }
}
