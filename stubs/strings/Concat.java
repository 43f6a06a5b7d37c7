// Optimizer outline under an invented name: concatenation of three strings.
package strings;

public final class Concat {
    private Concat() {}

    public static String concat(String a, String b, String c) { return a + b + c; }
}
