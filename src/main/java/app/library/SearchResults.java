/*
 * Groups search hits into songs, albums, artists and folders lists plus an optional top hit. It is
 * an immutable value whose equality, hash and text form cover all five fields.
 */
package app.library;

import java.util.List;

/** Search hits grouped by kind, with an optional top hit. */
public final class SearchResults {
    /**
     * The lists are held as passed, not copied, so later changes to the caller's lists show
     * through and alter equals and hashCode.
     */
    @org.jetbrains.annotations.NotNull()
    public final List songs;
    @org.jetbrains.annotations.NotNull()
    public final List albums;
    @org.jetbrains.annotations.NotNull()
    public final List artists;
    @org.jetbrains.annotations.NotNull()
    public final List folders;
    /**
     * Null means there is no top hit; equals and hashCode both accept it, and hashCode counts null
     * as 0.
     */
    @org.jetbrains.annotations.Nullable()
    public final app.library.TopHit top;
    
    public SearchResults(@org.jetbrains.annotations.NotNull()
    List songs, @org.jetbrains.annotations.NotNull()
    List albums, @org.jetbrains.annotations.NotNull()
    List artists, @org.jetbrains.annotations.NotNull()
    List folders, @org.jetbrains.annotations.Nullable()
    app.library.TopHit top) {
        super();
        this.songs = songs;
        this.albums = albums;
        this.artists = artists;
        this.folders = folders;
        this.top = top;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchResults)) {
            return false;
        }
        SearchResults results = (SearchResults) other;
        // Each list compares element by element in order, so the same hits in another order make
        // two results unequal.
        if (!java.util.Objects.equals(songs, results.songs)) {
            return false;
        }
        if (!java.util.Objects.equals(albums, results.albums)) {
            return false;
        }
        if (!java.util.Objects.equals(artists, results.artists)) {
            return false;
        }
        if (!java.util.Objects.equals(folders, results.folders)) {
            return false;
        }
        if (!java.util.Objects.equals(top, results.top)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The lists are folded in declaration order, each added to the running total and
        // multiplied by 31, and the top hit is added last. With four empty lists (hash 1 each) and
        // no top it works out to 954304.
        int result = songs.hashCode() * 31;
        int withAlbums = (albums.hashCode() + result) * 31;
        int withArtists = (artists.hashCode() + withAlbums) * 31;
        int withFolders = (folders.hashCode() + withArtists) * 31;
        return withFolders + (top == null ? 0 : top.hashCode());
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "SearchResults(songs=" + songs + ", albums=" + albums + ", artists=" + artists + ", folders="
                + folders + ", top=" + top + ")";
    }
}
