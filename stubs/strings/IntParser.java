// Invented name for kotlin.text.StringsKt members (toIntOrNull, startsWith, the CASE_INSENSITIVE_ORDER initialisation).
package strings;

public final class IntParser {
    private IntParser() {}

    public static void initialize() { o3.q_2.C0(); }

    public static boolean startsWith(String text, String prefix) { return o3.q_2.H0(text, prefix); }

    public static Integer toIntOrNull(String text) { return o3.q_2.I0(text); }
}
