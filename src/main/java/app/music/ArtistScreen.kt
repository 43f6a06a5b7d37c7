package app.music

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.CurrentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.library.LyricsApi
import app.album.albumRows
import app.album.songRows
import app.hq.sound.PlaySource
import app.library.Album
import app.library.Artist
import app.library.Song
import app.music.ui.PlaybackStatsItem
import app.music.ui.SongsSectionHeader
import viewmodel.MainViewModel
import viewmodel.index

/**
 * The artist screen (route Artist(name), MusicUtils.ArtistScreen): the stats header (PlaybackStatsItem: avatar, name,
 * album and song counts, "Played n times · last …"), the songs header (SongsSectionHeader: "Most played" while the
 * artist has plays and the list is folded, else "Songs"), the first songs (most played first) with
 * "ALL n SONGS →" / "SHOW FEWER", then the albums. QueueListContent, the first commit's list of this screen, waits in
 * the pom; until it is in, the rows below the two headers are drawn here.
 */
fun ArtistScreen(vm: MainViewModel, name: String) {
    val library = vm.library.index.collectAsState().value
    val stats = vm.stats.collectAsState().value
    val artist = library.artistById[name] as Artist?
    val expanded = remember { mutableStateOf(false) }
    LazyColumn(Modifier) {
        if (artist == null) {
            item { Text("This artist is no longer in your library") }
            return@LazyColumn
        }
        val songs = artist.songs.filterIsInstance<Song>()
        val albums = artist.albums.filterIsInstance<Album>()
        // The artist's plays: the sum over its songs, and the latest play.
        val songStats = songs.mapNotNull { stats[it.id] }
        val plays = songStats.sumOf { it.plays }
        val lastPlayed = songStats.maxOfOrNull { it.lastPlayed } ?: 0L
        // The header read as one: the name and "n songs · n albums".
        val summary = artist.name + ", " + LyricsApi.pluralize("song", songs.size) + " · " + LyricsApi.pluralize("album", albums.size)
        item {
            Box(Modifier.semantics { contentDescription = summary }) { PlaybackStatsItem(artist, plays, lastPlayed).g(this@item, CurrentComposer.get(), 0) }
        }
        item { SongsSectionHeader(plays, expanded as G.b0_2<*>).g(this, CurrentComposer.get(), 0) }
        // Folded and played: the most played first (ties keep the artist's order).
        val ordered = if (plays > 0 && !expanded.value) songs.sortedByDescending { stats[it.id]?.plays ?: 0 } else songs
        val shown = if (expanded.value) ordered else ordered.take(5)
        songRows(vm, shown, PlaySource("artist", artist.name, -1L), ordered)
        if (songs.size > 5) item {
            Text(if (expanded.value) "SHOW FEWER" else "ALL ${songs.size} SONGS →", Modifier.clickable { expanded.value = !expanded.value })
        }
        if (albums.isNotEmpty()) item { Text("Albums") }
        albumRows(vm, albums)
    }
}
