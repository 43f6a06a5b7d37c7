/*
 * Immutable value holding an artist name with album and song lists; equality, hash and text form
 * cover all three.
 */
package app.library;

import java.util.List;

public final class Artist {
    public final String name;
    public final List albums;
    public final List songs;

    public Artist(String str, List list, List list2) {
        g3.h_2.e("name", str);
        this.name = str;
        this.albums = list;
        this.songs = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Artist)) {
            return false;
        }
        Artist other = (Artist) obj;
        return g3.h_2.a(this.name, other.name) && g3.h_2.a(this.albums, other.albums) && g3.h_2.a(this.songs, other.songs);
    }

    public final int hashCode() {
        // Combines name, albums and songs in that order with multiplier 31, matching equals, so
        // artists that are equal always hash alike.
        return this.songs.hashCode() + ((this.albums.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Artist(name=" + this.name + ", albums=" + this.albums + ", songs=" + this.songs + ")";
    }
}
