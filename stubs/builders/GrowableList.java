// Invented name for kotlin.collections.builders.ListBuilder (the list a buildList block adds to).
package builders;

public interface GrowableList extends java.util.List {
}
