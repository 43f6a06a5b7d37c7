// Invented name for kotlin.collections.EmptyList (one implementation: S2.v_2).
package collections;

public interface EmptyList extends java.util.List {
    EmptyList INSTANCE = S2.v_2.i;
}
