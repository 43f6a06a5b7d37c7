/*
 * Wraps one Song as a SongItem with value equality. equals applies h_2.a to the two songs, and the
 * hash is the song's own, so a null song throws in hashCode.
 */
package app.library;

import g3.h_2;

public final class OfSong implements SongItem {
    public final Song song;

    public OfSong(Song song) {
        this.song = song;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfSong)) {
            return false;
        }

        OfSong other = (OfSong) obj;

        if (!h_2.a(this.song, other.song)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.song.hashCode();
    }

    @Override
    public final String toString() {
        return "OfSong(song=" + this.song + ")";
    }
}
