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
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import app.hq.sound.PlaySource
import app.library.Album
import app.library.Artist
import app.library.Genre
import app.library.LibrarySections
import app.library.MusicLibrary
import app.library.Song
import app.library.FolderState
import app.library.SortComparator
import app.music.ui.FolderRowContent
import app.music.ui.LazyListBuilder
import app.music.ui.ActionRunner
import app.music.ui.FilterLazyListBuilder
import app.music.ui.LibraryListBuilder
import app.music.ui.PillLabel
import app.music.ui.PlaylistAction
import app.music.ui.ReducerLambda
import app.music.ui.UiAction
import app.music.viewmodel.FilterMode
import app.music.ui.observeSongs
import model.AlphabetIndex
import playerstate.LibraryListState
import viewmodel.Folders
import viewmodel.MainViewModel
import viewmodel.index
import widgets.SelectionBar
import widgets.selectableSongRows

// The album screen (route Album(id)) and the library screen (route Folders(path)), under the names ScreenTransition calls.

/**
 * The album: LibraryListBuilder kind 0, the first commit's list of this screen: its header (EditAction 0: the cover, the
 * title, the artist, which opens the artist, the song count, length and genre), its tracks in order (TrackRowContent; a
 * tap plays the album from there, shuffled when shuffle is set; a long tap picks the song for its sheet) and its footer
 * (PlaylistSlotContent 0: the album's folder); then the artist's other albums.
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
        // Play (ActionRunner 0): the album, shuffled from a random start while shuffle is set, then Now playing.
        val play = ActionRunner(vm, album, PlaySource("album", album.title, album.id), shuffle as runtime.MutableValueHolder<*>, 0)
        item { Text("Play", Modifier.clickable { play.invoke() }) }
        // The states TrackRowContent reads: the player's (the row playing), the shuffle flag (its tap) and the sheet's song.
        LibraryListBuilder(album, vm, PlaySource("album", album.title, album.id), playback as runtime.MutableValueHolder<*>,
            shuffle as runtime.MutableValueHolder<*>, vm.sheetSong as runtime.MutableValueHolder<*>).invoke(this)
        val others = (library.artistById[album.artist] as Artist?)?.albums?.filterIsInstance<Album>()?.filter { it.id != id }.orEmpty()
        if (others.isNotEmpty()) {
            item { Text("More by " + album.artist) }
            albumRows(vm, others)
        }
    }
}

/**
 * The library. At the root (path "") the pills pick its list (FilterMode): the folders, LazyListBuilder (every music
 * folder, FolderRowContent, then the albums added last, RecentAlbumRowContent) and all albums; or FilterLazyListBuilder's
 * artists (LibraryItemContent rows) or all songs (SelectableItemContent: a tap plays them all from there). A folder row
 * opens the folder in the screen: its subfolders (which open them), its own songs (a tap plays them from there) and
 * "Up one level" (as back does) to the folder above.
 */
fun LibraryContent(vm: MainViewModel, route: Folders, composer: runtime.Composer?, changed: Int) {
    val libraryState = vm.library.index.collectAsState()
    val library = libraryState.value
    // The folder shown (it starts at the route's), the selection mode and the selected song ids.
    val pathState = remember(route) { mutableStateOf(route.path) }
    val selecting = remember(route) { mutableStateOf(false) } as G.b0_2<Any?>
    val selection = remember(route) { mutableStateOf<Set<Any?>>(emptySet()) } as G.b0_2<Any?>
    val path = pathState.value
    // The list shown at the root, which the pills pick (UiAction 7).
    val list = remember(route) { mutableStateOf(FilterMode.Folders) } as G.b0_2<Any?>
    val playback = vm.controller.publicStateFlow.collectAsState()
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
    // The artists start below the title and the pills.
    val artistsStart = 2
    // Multi-select: the selection bar over the list (the library's songs at the root, else the folder's), and the
    // playlists a selection can be added to.
    SelectionBar(vm, if (path.isEmpty()) library.sortedSongs.filterIsInstance<Song>() else folderSongs(library, path), selecting, selection,
        if (path.isEmpty()) PlaySource("songs", "Library", -1L) else PlaySource("folder", path.substringAfterLast('/'), -1L))
    Box(Modifier) {
        LazyColumn(Modifier, state = listState) {
            if (path.isEmpty()) {
                item { Text("Library") }
                // The pills: the library's lists, the one shown marked (PillLabel); a tap shows another.
                item {
                    Row(Modifier) {
                        for (mode in listOf(FilterMode.Folders, FilterMode.Artists, FilterMode.Songs)) {
                            Row(Modifier.semantics { selected = mode == list.value }.clickable { UiAction(7, mode, list).a() }) {
                                PillLabel(mode.name, mode == list.value).invoke(this, CurrentComposer.get(), 0)
                            }
                        }
                    }
                }
                if (list.value != FilterMode.Folders) {
                    // FilterLazyListBuilder's artists (LibraryItemContent's artist rows, kind 0: name, "n albums · n
                    // songs", the song count, the avatar) or all songs (SelectableItemContent; a tap plays them all).
                    FilterLazyListBuilder(list.value as FilterMode, libraryState as G.b0_2<*>, false, vm, playback as G.b0_2<*>).b(this)
                    if (library.sortedSongs.isEmpty()) item { Text("No music found yet") }
                    return@LazyColumn
                }
                val rows = ArrayList<Any?>(sections.folders + sections.recentAlbums)
                if (sections.folders.isNotEmpty()) item { Text("Folders") }
                LazyListBuilder(rows, sections, pathState as runtime.Holder<*>, selecting as runtime.Holder<*>,
                    selection as runtime.Holder<*>, false, vm, vm.playlists.collectAsState() as runtime.Holder<*>).invoke(this)
                if (albums.isNotEmpty()) item { Text("Albums") }
                albumRows(vm, albums)
                if (library.sortedSongs.isEmpty()) item { Text("No music found yet") }
            } else {
                item { Text(path.substringAfterLast('/')) }
                item { Text("Up one level", Modifier.clickable { upOneFolder.invoke() }) }
                // The subfolders (FolderState rows, keyed "d:" + path by ReducerLambda 2; a tap opens one), then the
                // folder's own songs (keyed "s:" + id); a long press on a song starts selecting (widgets.SelectionBar).
                val folders = subfolders(library, path)
                val folderRow = FolderRowContent(folders, pathState as runtime.Holder<*>, folders.size, selecting as runtime.Holder<*>,
                    selection as runtime.Holder<*>, false)
                val folderKey = ReducerLambda(2, 0)
                items(folders.size, { folderKey.invoke(it, folders[it]) }) { folderRow.f(this, it, CurrentComposer.get(), 0) }
                val songs = folderSongs(library, path)
                selectableSongRows(vm, songs, PlaySource("folder", path.substringAfterLast('/'), -1L), selecting, selection)
            }
        }
        if (path.isEmpty() && list.value == FilterMode.Artists && artists.isNotEmpty()) {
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

/** The songs of a folder: its own, the folder group of its path (those of its subfolders are theirs). */
internal fun folderSongs(library: MusicLibrary, path: String): List<Song> =
    library.folders.filterIsInstance<Genre>().firstOrNull { it.name == path }?.songs?.filterIsInstance<Song>().orEmpty()

/** The folders right under [path], each with every song below it, by name (SortComparator 1). */
internal fun subfolders(library: MusicLibrary, path: String): List<FolderState> =
    library.sortedSongs.filterIsInstance<Song>().filter { it.folder.startsWith("$path/") }
        .groupBy { path + "/" + it.folder.substring(path.length + 1).substringBefore('/') }
        .map { (folder, songs) -> FolderState(folder, folder.substringAfterLast('/'), songs) }.sortedWith(SortComparator(1))

/** One row an album (title, artist); a tap opens it. */
internal fun LazyListScope.albumRows(vm: MainViewModel, albums: List<Album>) {
    for (album in albums) item(key = "album:" + album.id) {
        Row(Modifier.clickable { vm.go(viewmodel.Album(album.id)) }) {
            Text(album.title)
            Text(album.artist)
        }
    }
}
