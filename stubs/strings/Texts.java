// Invented name for kotlin.text.StringsKt's equals(ignoreCase = true) and replace.
package strings;

public final class Texts {
    private Texts() {}

    public static boolean matches(String a, String b) { return o3.q_2.B0(a, b); }

    public static String replace(String text, String oldValue, String newValue) { return o3.q_2.G0(text, oldValue, newValue); }
}
