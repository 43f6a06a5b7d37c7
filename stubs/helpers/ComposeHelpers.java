// Invented merged outline class; this part holds the three-string concatenation outline.
// Its Compose part: the compositeKeyHash outline of Compose's Layout() (applyKeyHash, updateCompositeKeyHash).
package helpers;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static String concat(String a, String b, String c) { return a + b + c; }

    public static void applyKeyHash(int hash, runtime.ComposerImpl composer, Object value, Object setter) { n.a_2.g(hash, composer, value, setter); }

    public static void updateCompositeKeyHash(int hash, runtime.ComposerImpl composer, Object value, Object setter) { n.a_2.g(hash, composer, value, setter); }
}
