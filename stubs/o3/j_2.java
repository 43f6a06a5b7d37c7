// Facade for kotlin.text.StringsKt (__StringsKt and ___StringsKt parts) under its optimized name; folded constants restored.
package o3;

import java.util.List;
import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {}

    public static boolean K0(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    public static boolean L0(CharSequence text, char ch) { return StringsKt.contains(text, ch, false); }

    /** indexOf(text, string, startIndex, ignoreCase) through its $default form (mask 4 leaves ignoreCase at false). */
    public static int P0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        // Mask bit 2 is ignored, so startIndex is used as passed. Kotlin's indexOf$default would
        // reset it to 0 when that bit is set.
        return StringsKt.indexOf(text, string, startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int Q0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) { return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase); }

    public static boolean R0(CharSequence text) { return StringsKt.isBlank(text); }

    /** padStart(text, length, '0'). */
    public static String T0(String text, int length) { return StringsKt.padStart(text, length, '0'); }

    public static boolean U0(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static List a1(CharSequence text, String[] delimiters, int limit) { return StringsKt.split(text, delimiters, false, limit); }

    public static String b1(String text, char delimiter, String missing) { return StringsKt.substringAfter(text, delimiter, missing); }

    public static String c1(String text, char delimiter, String missing) { return StringsKt.substringAfterLast(text, delimiter, missing); }

    public static String d1(String text, char delimiter) { return StringsKt.substringBefore(text, delimiter, text); }

    public static String e1(String text, char delimiter, String missing) { return StringsKt.substringBeforeLast(text, delimiter, missing); }

    public static String f1(String text, int n) { return StringsKt.take(text, n); }

    public static CharSequence g1(CharSequence text) { return StringsKt.trim(text); }
}
