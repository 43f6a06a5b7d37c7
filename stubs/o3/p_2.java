// The number screening of kotlin.text's toDoubleOrNull under its optimized name: true when the text is a valid double.
package o3;

public final class p_2 {
    private p_2() {}

    public static boolean A0(String text) { return kotlin.text.StringsKt.toDoubleOrNull(text) != null; }
}
