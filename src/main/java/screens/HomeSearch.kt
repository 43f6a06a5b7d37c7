@file:JvmName("IoUtils")

package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.album.albumRows
import app.album.artistRows
import app.library.LyricsApi
import app.hq.sound.PlaySource
import app.library.Album
import app.library.Artist
import app.library.Genre
import app.library.Song
import viewmodel.Folders
import viewmodel.MainViewModel
import viewmodel.Search
import viewmodel.Settings
import viewmodel.index

// The home screen (route Home) and the search screen (route Search(addTo, voice)), under the names ScreenTransition calls.

/** Home: the way into the library, search and settings, then the recently added albums. */
fun HomeScreen(vm: MainViewModel, composer: runtime.Composer?, changed: Int) {
    val library = vm.library.index.collectAsState().value
    LazyColumn(Modifier) {
        item {
            Column(Modifier) {
                Text("Open my library · " + LyricsApi.pluralize("song", library.sortedSongs.size), Modifier.clickable { vm.go(Folders("")) })
                Text("Search", Modifier.clickable { vm.go(Search(null, 0)) })
                Text("Settings", Modifier.clickable { vm.go(Settings) })
            }
        }
        val recent = library.sortedAlbums.filterIsInstance<Album>().take(10)
        if (recent.isNotEmpty()) item { Text("Recently added") }
        albumRows(vm, recent)
    }
}

/**
 * Search: a field, the recent searches while it is empty, then the songs, albums, artists and folders whose names hold the
 * query. A song plays the song results from there, or, when the search adds to a playlist (addTo), is added to it.
 */
fun SearchScreen(vm: MainViewModel, route: Search, composer: runtime.Composer?, changed: Int) {
    val library = vm.library.index.collectAsState().value
    val query = remember { mutableStateOf("") }
    val q = query.value.trim()
    LazyColumn(Modifier) {
        item {
            Column(Modifier) {
                Text(if (route.addTo != null) "Add songs" else "Search")
                BasicTextField(query.value, { query.value = it }, Modifier, singleLine = true)
            }
        }
        if (q.isEmpty()) {
            for (recent in vm.recents.value) item(key = "recent:$recent") {
                Text(recent, Modifier.clickable { query.value = recent })
            }
            return@LazyColumn
        }
        val songs = library.sortedSongs.filterIsInstance<Song>()
            .filter { it.title.contains(q, true) || it.artist.contains(q, true) || it.album.contains(q, true) }
        val albums = library.albums.filterIsInstance<Album>().filter { it.title.contains(q, true) }
        val artists = library.artists.filterIsInstance<Artist>().filter { it.name.contains(q, true) }
        val folders = library.genres.filterIsInstance<Genre>().filter { it.name.contains(q, true) }
        if (songs.isEmpty() && albums.isEmpty() && artists.isEmpty() && folders.isEmpty()) {
            item { Text("No results for “$q”") }
            return@LazyColumn
        }
        if (songs.isNotEmpty()) item { Text("Songs") }
        songs.forEachIndexed { index, song ->
            item(key = "song:" + song.id) {
                Row(Modifier.clickable {
                    vm.addRecent(q)
                    val addTo = route.addTo
                    if (addTo != null) {
                        vm.addToPlaylist(addTo, arrayListOf(song.id))
                        vm.showMessage("Added " + song.title, null, null)
                    } else {
                        vm.play(songs, index, PlaySource("search", "“$q”", -1L), false)
                    }
                }) {
                    Text(song.title)
                    Text(song.artist + " · " + song.album)
                }
            }
        }
        if (albums.isNotEmpty()) item { Text("Albums") }
        albumRows(vm, albums)
        if (artists.isNotEmpty()) item { Text("Artists") }
        artistRows(vm, artists)
        if (folders.isNotEmpty()) item { Text("Folders") }
        for (folder in folders) item(key = "folder:" + folder.name) {
            Text(folder.name, Modifier.clickable { vm.addRecent(q); vm.go(Folders(folder.name)) })
        }
    }
}
