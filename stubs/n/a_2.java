// Optimizer outline class; this part holds the hash-combine and string-concatenation outlines of data classes.
// Its Compose part: g = the compositeKeyHash branch of Layout(): remembers the key hash and applies it to the node being emitted.
package n;

public final class a_2 {
    private a_2() {}

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int b(int acc, int multiplier, boolean value) { return (acc + Boolean.hashCode(value)) * multiplier; }

    /** (acc + Long.hashCode(value)) * multiplier. */
    public static int c(long value, int acc, int multiplier) { return (acc + Long.hashCode(value)) * multiplier; }

    public static String e(String a, String b, String c) { return a + b + c; }

    public static void g(int hash, runtime.ComposerImpl composer, Object value, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
