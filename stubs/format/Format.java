// Optimizer outline under an invented name: a string followed by a number.
package format;

public final class Format {
    private Format() {}

    public static String append(String a, int i) { return a + i; }
}
