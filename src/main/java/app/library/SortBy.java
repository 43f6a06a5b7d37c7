package app.library;

/** The kinds of SortComparator that callers name. */
public final class SortBy {
    private SortBy() {}

    /** Scan roots: music folders first, noise folders (NoiseFilter) last. */
    public static final int FOLDER = 12;
}
