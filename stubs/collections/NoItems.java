// Invented name for kotlin.collections.EmptySet (one implementation: S2.x_2).
package collections;

public interface NoItems extends java.util.Set {
    NoItems INSTANCE = S2.x_2.i;
}
