// Optimizer outline under an invented name: concatenation of three strings.
package animation;

public final class StringConcat {
    private StringConcat() {}

    public static String concat(String a, String b, String c) { return a + b + c; }
}
