// Invented name for kotlin.collections.CollectionsKt's createListBuilder and build.
package lists;

public final class ListBuilding {
    private ListBuilding() {}

    public static builders.GrowableList newBuilder() { return new T2.b_2(); }

    public static collections.SizedList build(java.util.List builder) { return new T2.BuiltList(builder); }
}
