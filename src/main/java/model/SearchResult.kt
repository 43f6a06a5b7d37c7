package model

import app.library.Album
import app.library.Artist
import app.library.TopHit

/** A search's top hit as the search screen's actions take it apart (ActionRunner): an album, an artist, or the songs. */
sealed interface SearchResult : TopHit

data class AlbumResult(@JvmField val album: Album) : SearchResult

data class ArtistResult(@JvmField val artist: Artist) : SearchResult

/** The matching songs are the top hit (they come with the results, SongMatches). */
data object SongsResult : SearchResult
