// Invented name for kotlin.collections.CollectionsKt.throwIndexOverflow.
package collections;

public final class Indexes {
    private Indexes() {}

    public static void throwIndexOverflow() { S2.o_2.R(); }
}
