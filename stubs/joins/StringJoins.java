// Optimizer outline under an invented name: concatenation of three strings.
package joins;

public final class StringJoins {
    private StringJoins() {}

    public static String concat(String a, String b, String c) { return a + b + c; }
}
