package app.library;

/** A search hit that is an album (AlbumCriterion) or an artist (ArtistCriterion); OfSong is the song case. */
public interface CriterionSource extends SongItem {
}
