// Invented name for kotlin.text.StringsKt.equals(a, b, ignoreCase = true).
package textutil;

public final class StringMatching {
    private StringMatching() {}

    public static boolean sameText(String a, String b) { return o3.q_2.B0(a, b); }
}
