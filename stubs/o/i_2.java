// Optimizer outline class; this part holds the int hash-combine outline of data classes.
package o;

public final class i_2 {
    private i_2() {}

    /** (acc + Integer.hashCode(value)) * multiplier. */
    public static int a(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }
}
