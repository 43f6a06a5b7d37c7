// Invented name for kotlin.collections.EmptySet (one implementation: S2.x_2).
package collections;

public interface EmptySet extends java.util.Set {
    EmptySet INSTANCE = S2.x_2.i;
}
