// Invented name for kotlin.text.StringsKt's toIntOrNull and toLongOrNull.
package text;

public final class NumberParsing {
    private NumberParsing() {}

    public static Integer toIntOrNull(String text) { return o3.q_2.I0(text); }

    public static Long toLongOrNull(String text) { return o3.q_2.J0(text); }
}
