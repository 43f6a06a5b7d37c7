// Optimizer outline under an invented name: (acc + Integer.hashCode(value)) * multiplier.
package support;

public final class Hashing {
    private Hashing() {}

    public static int combine(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }
}
