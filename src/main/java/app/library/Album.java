/*
 * Holds one album's id, title, artist and song list as an immutable value. Equality, hash and text
 * form cover all four fields. A helper scans the songs for the most recent date added.
 */
package app.library;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** An album and its songs. */
public final class Album {
    public final long id;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String title;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String artist;
    @org.jetbrains.annotations.NotNull()
    public final List songs;
    
    public Album(long id, java.lang.String title, java.lang.String artist, List songs) {
        super();
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.songs = songs;
    }
    
    /** The largest date added among the album's songs; throws when the album has none. */
    public final long latestDateAdded() {
        // A single pass keeps a running maximum: for dateAdded values 5, 9, 7 it starts at 5,
        // takes 9, keeps 9 against 7 and returns 9.
        Iterator iterator = songs.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        // The maximum starts from the first song rather than a sentinel, so zero or negative dates
        // still come out right.
        long latest = ((Song) iterator.next()).dateAdded;
        while (iterator.hasNext()) {
            long candidate = ((Song) iterator.next()).dateAdded;
            if (latest < candidate) {
                latest = candidate;
            }
        }
        return latest;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Album)) {
            return false;
        }
        Album album = (Album) other;
        if (id != album.id) {
            return false;
        }
        if (!java.util.Objects.equals(title, album.title)) {
            return false;
        }
        if (!java.util.Objects.equals(artist, album.artist)) {
            return false;
        }
        // Songs compare with List.equals, so the same songs in another order make two albums
        // unequal.
        if (!java.util.Objects.equals(songs, album.songs)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The hash starts from the id's hash times 31, then folds in title, artist and songs in
        // the order equals checks them.
        int result = Long.hashCode(id) * 31;
        int withTitle = B.c0_2.a(title, result, 31);
        int withArtist = B.c0_2.a(artist, withTitle, 31);
        return songs.hashCode() + withArtist;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "Album(id=" + id + ", title=" + title + ", artist=" + artist + ", songs=" + songs + ")";
    }
}
