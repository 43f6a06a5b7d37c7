/*
 * Describes one scan root, the number of songs counted under it and whether it is switched on, as
 * a value compared and hashed on all three fields.
 */
package app.library;

/** One scan root with its song count and whether it is switched on. */
public final class ScanRoot {
    /**
     * Compared with String.equals, so roots that differ only in case or in a trailing separator
     * count as different.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String root;
    public final int count;
    public final boolean on;
    
    public ScanRoot(@org.jetbrains.annotations.NotNull()
    java.lang.String root, int count, boolean on) {
        super();
        this.root = root;
        this.count = count;
        this.on = on;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanRoot)) {
            return false;
        }
        ScanRoot scanRoot = (ScanRoot) other;
        if (!java.util.Objects.equals(root, scanRoot.root)) {
            return false;
        }
        if (count != scanRoot.count) {
            return false;
        }
        // A changed count or a flipped switch makes the new value unequal to the old one, so both
        // count when comparing snapshots.
        return on == scanRoot.on;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        int result = root.hashCode() * 31;
        int withCount = o.i_2.a(count, result, 31);
        return Boolean.hashCode(on) + withCount;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "ScanRoot(root=" + root + ", count=" + count + ", on=" + on + ")";
    }
}
