/*
 * Value type for one queue entry that pairs a player index with a song and a string key. equals,
 * hashCode and toString all use these three fields, so two rows with matching values compare equal
 * and hash alike.
 */
package app.music.ui;

import app.library.Song;

/**
 * A single row in the queue.
 */
public final class QueueRow {
    public final int playerIndex;
    public final Song song;
    public final String key;

    public QueueRow(int playerIndex, Song song, String key) {
        this.playerIndex = playerIndex;
        this.song = song;
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueueRow)) {
            return false;
        }
        QueueRow other = (QueueRow) o;
        // playerIndex is compared first because it is a plain int check; song and key then go
        // through g3.h_2.a.
        if (this.playerIndex != other.playerIndex) {
            return false;
        }
        if (!g3.h_2.a(song, other.song)) {
            return false;
        }
        if (!g3.h_2.a(key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded as ((playerIndex*31)+songHash)*31+keyHash. For example, index 2, song
        // hash 5 and key hash 7 give (62+5)*31+7 = 2084.
        int result = Integer.hashCode(playerIndex) * 31;
        Song song = this.song;
        // A null song adds 0 instead of calling hashCode on it.
        int withSong = (result + (song == null ? 0 : song.hashCode())) * 31;
        return key.hashCode() + withSong;
    }

    @Override
    public final String toString() {
        return B.c0_2.j(new StringBuilder("QueueRow(playerIndex=").append(playerIndex).append(", song=").append(song)
                .append(", key="), key, ")");
    }
}
