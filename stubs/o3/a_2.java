// Facade for kotlin.text.Charsets under its optimized name: a is UTF_8, b is ISO_8859_1.
package o3;

import java.nio.charset.Charset;

public final class a_2 {
    private a_2() {}

    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset b = kotlin.text.Charsets.ISO_8859_1;
}
