package app.music

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.album.albumRows
import app.library.LyricsApi
import app.album.songRows
import app.hq.sound.PlaySource
import app.library.Album
import app.library.Artist
import app.library.Song
import viewmodel.MainViewModel
import viewmodel.index

/**
 * The artist screen (route Artist(name), MusicUtils.ArtistScreen): the name and counts, the first songs with
 * "ALL n SONGS →" / "SHOW FEWER", then the albums.
 */
fun ArtistScreen(vm: MainViewModel, name: String) {
    val library = vm.library.index.collectAsState().value
    val artist = library.artistById[name] as Artist?
    val expanded = remember { mutableStateOf(false) }
    LazyColumn(Modifier) {
        if (artist == null) {
            item { Text("This artist is no longer in your library") }
            return@LazyColumn
        }
        val songs = artist.songs.filterIsInstance<Song>()
        val albums = artist.albums.filterIsInstance<Album>()
        item {
            Column(Modifier) {
                Text(artist.name)
                Text(LyricsApi.pluralize("song", songs.size) + " · " + LyricsApi.pluralize("album", albums.size))
            }
        }
        item { Text("Songs") }
        val shown = if (expanded.value) songs else songs.take(5)
        songRows(vm, shown, PlaySource("artist", artist.name, -1L), songs)
        if (songs.size > 5) item {
            Text(if (expanded.value) "SHOW FEWER" else "ALL ${songs.size} SONGS →", Modifier.clickable { expanded.value = !expanded.value })
        }
        if (albums.isNotEmpty()) item { Text("Albums") }
        albumRows(vm, albums)
    }
}
