// Invented name for kotlin.text.StringsKt members.
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringExtensions {
    private StringExtensions() {}

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }

    public static String removePrefix(String text, CharSequence prefix) { return StringsKt.removePrefix(text, prefix); }

    public static List splitOnChars(CharSequence text, char[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    public static List splitOnDelimiters(CharSequence text, String[] delimiters, int limit) { return StringsKt.split(text, delimiters, false, limit); }

    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
}
