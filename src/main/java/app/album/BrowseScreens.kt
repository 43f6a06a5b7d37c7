@file:JvmName("AlbumUiKt")
@file:JvmMultifileClass

package app.album

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.CurrentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import app.hq.sound.PlaySource
import app.library.Album
import app.library.Artist
import app.library.Genre
import app.library.LibrarySections
import app.library.LyricsApi
import app.library.MusicLibrary
import app.library.Song
import app.music.ui.LazyListBuilder
import app.music.ui.FilterLazyListBuilder
import app.music.ui.PlaylistAction
import app.music.viewmodel.FilterMode
import app.music.ui.observeSongs
import app.music.ui.TrackRowContent
import model.AlphabetIndex
import playerstate.LibraryListState
import viewmodel.Folders
import viewmodel.MainViewModel
import viewmodel.index
import widgets.SelectionBar
import widgets.selectableSongRows

// The album screen (route Album(id)) and the library screen (route Folders(path)), under the names ScreenTransition calls.

/**
 * The album: its title and artist (which opens the artist), its tracks in order (TrackRowContent; a tap plays the album
 * from there), then the artist's other albums. LibraryListBuilder kind 0, the first commit's list of this screen, waits
 * in the pom for its header and footer (EditAction 0); until it is in, the header and the other albums are drawn here.
 */
fun AlbumSection(vm: MainViewModel, id: Long, composer: runtime.Composer?, changed: Int) {
    val library = vm.library.index.collectAsState().value
    val playback = vm.controller.publicStateFlow.collectAsState()
    val shuffle = remember(id) { mutableStateOf(false) }
    val album = library.albumById[id] as Album?
    LazyColumn(Modifier) {
        if (album == null) {
            item { Text("This album is no longer in your library") }
            return@LazyColumn
        }
        val songs = album.songs.filterIsInstance<Song>()
        item {
            Column(Modifier) {
                Text(album.title)
                Text(album.artist, Modifier.clickable { vm.go(viewmodel.Artist(album.artist)) })
                Text(LyricsApi.pluralize("song", songs.size))
                Text("Play", Modifier.clickable { vm.play(songs, 0, PlaySource("album", album.title, album.id), false) })
            }
        }
        // TrackRowContent's rows: the track number, the title (marked while it plays), a tap plays the album from there
        // (shuffled when shuffle is set), a long tap picks the song for its sheet.
        val trackRow = TrackRowContent(album.songs, album, vm, PlaySource("album", album.title, album.id),
            playback as G.b0_2<*>, shuffle as G.b0_2<*>, vm.sheetSong as G.b0_2<*>)
        items(songs.size, { "s:" + songs[it].id }) { trackRow.f(this, it, CurrentComposer.get(), 0) }
        val others = (library.artistById[album.artist] as Artist?)?.albums?.filterIsInstance<Album>()?.filter { it.id != id }.orEmpty()
        if (others.isNotEmpty()) {
            item { Text("More by " + album.artist) }
            albumRows(vm, others)
        }
    }
}

/**
 * The library. At the root (path "") its first tab, LazyListBuilder: every music folder (FolderRowContent), then the
 * albums added last (RecentAlbumRowContent); then all albums and the artists (LibraryItemContent rows). A folder row opens the folder in the
 * screen: its songs (a tap plays the folder from there) and "Up one level" (as back does) to the folder above.
 */
fun LibraryContent(vm: MainViewModel, route: Folders, composer: runtime.Composer?, changed: Int) {
    val libraryState = vm.library.index.collectAsState()
    val library = libraryState.value
    // The folder shown (it starts at the route's), the selection mode and the selected song ids.
    val pathState = remember(route) { mutableStateOf(route.path) }
    val selecting = remember(route) { mutableStateOf(false) } as G.b0_2<Any?>
    val selection = remember(route) { mutableStateOf<Set<Any?>>(emptySet()) } as G.b0_2<Any?>
    val path = pathState.value
    // Back and "Up one level": PlaylistAction kind 1 (ends the selection when selecting, else goes up one folder).
    val upOneFolder = PlaylistAction(selecting, selection, pathState as G.b0_2<*>)
    BackHandler(enabled = path != route.path) { upOneFolder.invoke() }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The row the alphabet rail last jumped to (within the artists).
    val railRow = remember(route) { mutableStateOf(-1) }
    val sections = LibrarySections.of(library)
    val albums = library.albums.filterIsInstance<Album>()
    val artists = library.artists.filterIsInstance<Artist>()
    // The artists start below the title, the folders and recent albums, and the albums, each run under its caption.
    val artistsStart = 1 + (if (sections.folders.isNotEmpty()) 1 else 0) + sections.folders.size + sections.recentAlbums.size +
        (if (albums.isNotEmpty()) 1 + albums.size else 0) + 1
    // Multi-select: the selection bar over the list (the library's songs at the root, else the folder's), and the
    // playlists a selection can be added to.
    SelectionBar(vm, if (path.isEmpty()) library.sortedSongs.filterIsInstance<Song>() else folderSongs(library, path), selecting, selection,
        if (path.isEmpty()) PlaySource("songs", "Library", -1L) else PlaySource("folder", path.substringAfterLast('/'), -1L))
    Box(Modifier) {
        LazyColumn(Modifier, state = listState) {
            if (path.isEmpty()) {
                item { Text("Library") }
                val rows = ArrayList<Any?>(sections.folders + sections.recentAlbums)
                if (sections.folders.isNotEmpty()) item { Text("Folders") }
                LazyListBuilder(rows, sections, pathState as runtime.Holder<*>, selecting as runtime.Holder<*>,
                    selection as runtime.Holder<*>, false, vm, vm.playlists.collectAsState() as runtime.Holder<*>).invoke(this)
                if (albums.isNotEmpty()) item { Text("Albums") }
                albumRows(vm, albums)
                if (artists.isNotEmpty()) item { Text("Artists") }
                // The artists list of FilterLazyListBuilder: LibraryItemContent's artist rows (kind 0): name,
                // "n albums · n songs", the song count, the avatar.
                FilterLazyListBuilder(FilterMode.Artists, libraryState as G.b0_2<*>, false, vm, null).b(this)
                if (library.sortedSongs.isEmpty()) item { Text("No music found yet") }
            } else {
                item { Text(path.substringAfterLast('/')) }
                item { Text("Up one level", Modifier.clickable { upOneFolder.invoke() }) }
                val songs = folderSongs(library, path)
                // A long press on a song starts selecting (widgets.SelectionBar).
                selectableSongRows(vm, songs, PlaySource("folder", path.substringAfterLast('/'), -1L), selecting, selection)
            }
        }
        if (path.isEmpty() && artists.isNotEmpty()) {
            // The alphabet rail over the artists: a drag along it jumps to the first artist under the letter (ListPositionEffect).
            AlphabetIndex.index(artists.map { it.name })
            val listPosition = LibraryListState(listState, scope)
            val at = AlphabetIndex.positions.indexOf(railRow.value)
            Column(Modifier.semantics {
                contentDescription = "Alphabet"
                if (at >= 0) stateDescription = AlphabetIndex.letters[at]
            }.pointerInput(artistsStart) {
                // ObserveSongs: a vertical drag along the rail runs ListPositionEffect.
                @Suppress("UNCHECKED_CAST")
                observeSongs(this, 20f, artistsStart, listPosition, railRow as MutableState<Boolean>)
            }) {
                AlphabetIndex.letters.forEachIndexed { i, letter ->
                    Text(letter, color = if (AlphabetIndex.positions[i] == railRow.value) theme.AppColors.accent else null)
                }
            }
        }
    }
}

/** The songs of a folder: the folder group itself, else every song whose folder lies under it. */
internal fun folderSongs(library: MusicLibrary, path: String): List<Song> {
    val group = library.genres.filterIsInstance<Genre>().firstOrNull { it.name == path }
    if (group != null) return group.songs.filterIsInstance<Song>()
    return library.sortedSongs.filterIsInstance<Song>().filter { it.folder == path || it.folder.startsWith("$path/") }
}

/** One row a song of [songs] (title, then artist · album); a tap plays [queue] (of which [songs] is a prefix) from there. */
internal fun LazyListScope.songRows(vm: MainViewModel, songs: List<Song>, source: PlaySource, queue: List<Song> = songs) {
    songs.forEachIndexed { index, song ->
        item(key = "song:" + song.id) {
            Row(Modifier.clickable { vm.play(queue, index, source, false) }) {
                Text(song.title)
                Text(song.artist + " · " + song.album)
            }
        }
    }
}

/** One row an album (title, artist); a tap opens it. */
internal fun LazyListScope.albumRows(vm: MainViewModel, albums: List<Album>) {
    for (album in albums) item(key = "album:" + album.id) {
        Row(Modifier.clickable { vm.go(viewmodel.Album(album.id)) }) {
            Text(album.title)
            Text(album.artist)
        }
    }
}

/** One row an artist (name, then albums · songs, as LibraryItemContent's artist row has it); a tap opens it. */
internal fun LazyListScope.artistRows(vm: MainViewModel, artists: List<Artist>) {
    for (artist in artists) item(key = "artist:" + artist.name) {
        Row(Modifier.clickable { vm.go(viewmodel.Artist(artist.name)) }) {
            Text(artist.name)
            Text(LyricsApi.pluralize("album", artist.albums.size) + " · " + LyricsApi.pluralize("song", artist.songs.size))
        }
    }
}
