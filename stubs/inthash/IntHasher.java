// Optimizer outline under an invented name: (acc + Integer.hashCode(value)) * multiplier.
package inthash;

public final class IntHasher {
    private IntHasher() {}

    public static int combine(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }
}
