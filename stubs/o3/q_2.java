// Facade for kotlin.text.StringsKt (__StringsJVMKt and number conversions) under its optimized name; folded constants restored.
package o3;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {}

    public static boolean B0(String a, String b) { return StringsKt.equals(a, b, true); }

    /** The class-initialising read of String.CASE_INSENSITIVE_ORDER before a sort; nothing to return. */
    public static void C0() { StringsKt.getCASE_INSENSITIVE_ORDER(kotlin.jvm.internal.StringCompanionObject.INSTANCE); }

    /** regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase) with its arguments permuted. */
    public static boolean D0(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static String F0(String text, char oldChar, char newChar) { return StringsKt.replace(text, oldChar, newChar, false); }

    public static String G0(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }

    public static boolean H0(String text, String prefix) { return StringsKt.startsWith(text, prefix, false); }

    public static Integer I0(String text) { return StringsKt.toIntOrNull(text); }

    public static Long J0(String text) { return StringsKt.toLongOrNull(text); }
}
