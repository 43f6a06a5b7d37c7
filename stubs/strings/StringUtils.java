// Invented name for kotlin.text.StringsKt members.
package strings;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static String padStart(String text, int length) { return o3.j_2.T0(text, length); }

    public static List split(CharSequence text, char[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    public static String substringAfter(String text, char delimiter, String missing) { return StringsKt.substringAfter(text, delimiter, missing); }

    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
}
