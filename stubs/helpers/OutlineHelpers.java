// Optimizer outline under an invented name: concatenation of three strings.
package helpers;

public final class OutlineHelpers {
    private OutlineHelpers() {}

    public static String concat3(String a, String b, String c) { return a + b + c; }
}
