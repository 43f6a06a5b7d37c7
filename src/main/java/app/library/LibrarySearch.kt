package app.library

import model.AlbumResult
import model.ArtistResult
import model.SongsResult

/**
 * The search's matching (SearchScreen): songs whose title, artist or album holds [query], albums and artists whose
 * name holds it, folders whose path holds it, ignoring case. The top hit is the album or artist named exactly so,
 * else the first album or artist whose name starts with it, else the songs when there are any.
 */
fun MusicLibrary.search(query: String): SearchResults {
    val q = query.trim()
    if (q.isEmpty()) return SearchResults(emptyList<Song>(), emptyList<Album>(), emptyList<Artist>(), emptyList<FileState>(), null)
    val songs = sortedSongs.filterIsInstance<Song>()
        .filter { it.title.contains(q, true) || it.artist.contains(q, true) || it.album.contains(q, true) }
    val albums = this.albums.filterIsInstance<Album>().filter { it.title.contains(q, true) }
    val artists = this.artists.filterIsInstance<Artist>().filter { it.name.contains(q, true) }
    val folders = this.folders.filterIsInstance<Genre>().filter { it.name.contains(q, true) }
        .map { FolderState(it.name, it.name.substringAfterLast('/'), it.songs) }
    val top: TopHit? = albums.firstOrNull { it.title.equals(q, true) }?.let { AlbumResult(it) }
        ?: artists.firstOrNull { it.name.equals(q, true) }?.let { ArtistResult(it) }
        ?: albums.firstOrNull { it.title.startsWith(q, true) }?.let { AlbumResult(it) }
        ?: artists.firstOrNull { it.name.startsWith(q, true) }?.let { ArtistResult(it) }
        ?: if (songs.isNotEmpty()) SongsResult else null
    return SearchResults(songs, albums, artists, folders, top)
}
