// Optimizer outline under an invented name: (acc + value.hashCode()) * multiplier.
package hashing;

public final class StringHashes {
    private StringHashes() {}

    public static int combine(String value, int acc, int multiplier) { return (acc + value.hashCode()) * multiplier; }
}
