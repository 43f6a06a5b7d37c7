// Invented name for kotlin.text.StringsKt.padStart.
package text;

public final class Strings {
    private Strings() {}

    public static String padStart(String text, int length) { return o3.j_2.T0(text, length); }
}
