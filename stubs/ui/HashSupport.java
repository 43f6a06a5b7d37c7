// Optimizer outline under an invented name: (acc + Integer.hashCode(value)) * multiplier.
package ui;

public final class HashSupport {
    private HashSupport() {}

    public static int combine(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }
}
