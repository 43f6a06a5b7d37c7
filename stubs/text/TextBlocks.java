// Invented name for kotlin.text.StringsKt.prependIndent(text, "    ").
package text;

public final class TextBlocks {
    private TextBlocks() {}

    public static String format(String text) { return kotlin.text.StringsKt.prependIndent(text, "    "); }
}
