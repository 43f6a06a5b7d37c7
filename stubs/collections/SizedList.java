// Invented name for a built list (kotlin.collections.builders.ListBuilder after build); count() is size().
package collections;

public interface SizedList extends java.util.List {
    default int count() { return size(); }
}
