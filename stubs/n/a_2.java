// Optimizer outline class; this part holds the hash-combine and string-concatenation outlines of data classes.
package n;

public final class a_2 {
    private a_2() {}

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int b(int acc, int multiplier, boolean value) { return (acc + Boolean.hashCode(value)) * multiplier; }

    /** (acc + Long.hashCode(value)) * multiplier. */
    public static int c(long value, int acc, int multiplier) { return (acc + Long.hashCode(value)) * multiplier; }

    public static String e(String a, String b, String c) { return a + b + c; }
}
