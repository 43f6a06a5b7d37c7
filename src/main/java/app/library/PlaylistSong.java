/*
 * Links one song to one slot of a playlist through a playlist id, the position in it and the
 * song's id. Equality and hash cover all three.
 */
package app.library;

public final class PlaylistSong {
    public final long playlistId;
    public final int position;
    public final long songId;
    
    /**
     * The constructor takes position first, then playlistId and songId, which differs from the
     * field order, so arguments must follow this signature.
     */
    public PlaylistSong(int position, long playlistId, long songId) {
        super();
        this.playlistId = playlistId;
        this.position = position;
        this.songId = songId;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistSong)) {
            return false;
        }
        PlaylistSong song = (PlaylistSong) other;
        if (playlistId != song.playlistId) {
            return false;
        }
        if (position != song.position) {
            return false;
        }
        // Position is part of equality, so the same song at two positions of one playlist gives
        // two unequal entries.
        return songId == song.songId;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        int result = Long.hashCode(playlistId) * 31;
        int withPosition = o.i_2.a(position, result, 31);
        return Long.hashCode(songId) + withPosition;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "PlaylistSong(playlistId=" + playlistId + ", position=" + position + ", songId=" + songId + ")";
    }
}
