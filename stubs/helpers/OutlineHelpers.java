// Optimizer outline under an invented name: concatenation of three strings.
// Its Compose part: applyKeyHash = the compositeKeyHash outline of Compose's Layout().
package helpers;

public final class OutlineHelpers {
    private OutlineHelpers() {}

    public static String concat3(String a, String b, String c) { return a + b + c; }

    public static void applyKeyHash(int hash, runtime.ComposerImpl composer, Object value, Object setter) { n.a_2.g(hash, composer, value, setter); }
}
