// Invented name for kotlin.collections.EmptyList (one implementation: S2.v_2).
package collections;

public interface EmptyLists extends java.util.List {
    EmptyLists EMPTY = S2.v_2.i;
}
