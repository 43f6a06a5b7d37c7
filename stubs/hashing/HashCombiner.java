// Optimizer outlines under an invented name: hash-combine steps of data classes.
package hashing;

public final class HashCombiner {
    private HashCombiner() {}

    public static int combineBoolean(int acc, int multiplier, boolean value) { return (acc + Boolean.hashCode(value)) * multiplier; }

    public static int combineLong(long value, int acc, int multiplier) { return (acc + Long.hashCode(value)) * multiplier; }
}
