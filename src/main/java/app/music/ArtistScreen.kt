package app.music

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.library.LyricsApi
import app.hq.sound.PlaySource
import app.library.Album
import app.library.Artist
import app.library.Song
import app.music.ui.QueueListContent
import viewmodel.MainViewModel
import viewmodel.index

/**
 * The artist screen (route Artist(name), MusicUtils.ArtistScreen), the first commit's QueueListContent: the stats header
 * (PlaybackStatsItem: avatar, name, album and song counts, "Played n times · last …"), the songs header
 * (SongsSectionHeader: "Most played" while the artist has plays and the list is folded, else "Songs"), the first songs
 * (most played first; MoveListContent rows, a tap plays them all from there), "ALL n SONGS →" / "SHOW FEWER" (EditAction
 * 1), then "Albums" and the albums (GroupListContent).
 */
fun ArtistScreen(vm: MainViewModel, name: String) {
    val library = vm.library.index.collectAsState().value
    val statsState = vm.stats.collectAsState()
    val stats = statsState.value
    val playback = vm.controller.publicStateFlow.collectAsState()
    val artist = library.artistById[name] as Artist?
    val expanded = remember { mutableStateOf(false) }
    val shuffle = remember(name) { mutableStateOf(false) }
    if (artist == null) {
        LazyColumn(Modifier) { item { Text("This artist is no longer in your library") } }
        return
    }
    val songs = artist.songs.filterIsInstance<Song>()
    val albums = artist.albums.filterIsInstance<Album>()
    // The artist's plays: the sum over its songs, and the latest play.
    val songStats = songs.mapNotNull { stats[it.id] }
    val plays = songStats.sumOf { it.plays }
    val lastPlayed = songStats.maxOfOrNull { it.lastPlayed } ?: 0L
    // The screen read as one: the name and "n songs · n albums".
    val summary = artist.name + ", " + LyricsApi.pluralize("song", songs.size) + " · " + LyricsApi.pluralize("album", albums.size)
    // Folded and played: the most played first (ties keep the artist's order).
    val ordered = if (plays > 0 && !expanded.value) songs.sortedByDescending { stats[it.id]?.plays ?: 0 } else songs
    val shown = if (expanded.value) ordered else ordered.take(5)
    LazyColumn(Modifier.semantics { contentDescription = summary }) {
        QueueListContent(shown, artist, plays, lastPlayed, expanded as G.b0_2<*>, vm, ordered, PlaySource("artist", artist.name, -1L),
            playback as G.b0_2<*>, shuffle as G.b0_2<*>, statsState as G.b0_2<*>, vm.sheetSong as G.b0_2<*>).b(this)
    }
}
