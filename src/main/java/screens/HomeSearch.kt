@file:JvmName("IoUtils")

package screens

import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.CurrentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.library.LyricsApi
import app.hq.sound.PlaySource
import app.hq.sound.PlayerUiState
import app.library.PlayCount
import app.music.ui.HomeSectionsBuilder
import app.music.ui.PlayerActionCallback
import app.music.ui.PlaylistSlotContent
import app.music.ui.ResultsSection
import app.music.ui.SectionAction
import app.library.MusicLibrary
import widgets.WidgetFunctions
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.library.Album
import app.library.Artist
import app.library.FileState
import app.library.search
import app.library.Song
import app.music.ui.SongRowList
import app.music.ui.ActionRunner
import model.SongMatches
import model.AlbumResult
import model.ArtistResult
import model.SearchResult
import model.SongsResult
import viewmodel.Folders
import viewmodel.MainViewModel
import viewmodel.Search
import viewmodel.Settings
import viewmodel.index

// The home screen (route Home) and the search screen (route Search(addTo, voice)), under the names ScreenTransition calls.

/**
 * Home: the resume song (the song loaded in the player or, with nothing loaded, the saved queue's song), then the home
 * list under the name the first commit calls it by, WidgetFunctions.NowPlayingSection (HomeSections below).
 */
fun HomeScreen(vm: MainViewModel, composer: runtime.Composer?, changed: Int) {
    val library = vm.library.index.collectAsState().value
    val state = vm.controller.publicStateFlow.collectAsState().value as PlayerUiState
    val saved = vm.pendingStart.value
    val current = state.getCurrentId()
    val resume = if (current != null) library.getSongById(current) else saved?.songs?.getOrNull(saved.index) as Song?
    WidgetFunctions.NowPlayingSection(vm, library, state, resume, PaddingValues(0.dp), CurrentComposer.get(), 0)
}

/**
 * The home list: the pills (PlaylistSlotContent 1, "Open my library · n"; PlaylistSlotContent 2, "Resume"/"Open" while
 * there is a [resume] song), search (PlayerActionCallback 9) and voice search (8), settings; then the first commit's
 * HomeSectionsBuilder: the "Pick up where you left off" card (PlaylistLambda 1), "Recently added" (EditAction 2),
 * "Playlists" (PlaylistSlotContent 3) and "Most played · this month" (EditAction 3, the DAO's top five since the first
 * of the month), once the library has songs. Its restart lambda is SectionAction.
 */
fun HomeSections(vm: MainViewModel, library: MusicLibrary, state: PlayerUiState, resume: Song?, padding: PaddingValues) {
    val composer = CurrentComposer.get()
    composer.startRestartGroup(-1187421516)
    val roots = vm.library.albumsFilter.collectAsState().value
    // The month's top songs, read again whenever a play is recorded (vm.events changes).
    val events = vm.events.collectAsState().value
    val dao = (vm.getApplication<android.app.Application>() as app.hq.music.HqMusicApp).db.dao()
    val top = produceState(emptyList<PlayCount>(), events) { value = dao.topPlayedSince(monthStart()) }.value
    val topItems = ArrayList<Any>()
    for (count in top) library.getSongById(count.songId)?.let { topItems.add(Pair(it, count.n)) }
    LazyColumn(Modifier, contentPadding = padding) {
        item(key = "pills") {
            Column(Modifier) {
                Column(Modifier.clickable(onClick = PlayerActionCallback(vm, 10) as () -> Unit)) {
                    PlaylistSlotContent(1, roots).invoke(this, CurrentComposer.get(), 0)
                }
                if (resume != null) Column(Modifier.clickable(onClick = PlayerActionCallback(vm, 12) as () -> Unit)) {
                    PlaylistSlotContent(2, state).invoke(this, CurrentComposer.get(), 0)
                }
                Row(Modifier) {
                    Text("Search", Modifier.clickable(onClick = PlayerActionCallback(vm, 9) as () -> Unit))
                    Text("Voice search", Modifier.clickable(onClick = PlayerActionCallback(vm, 8) as () -> Unit))
                    Text("Settings", Modifier.clickable { vm.go(Settings) })
                }
            }
        }
        // Until the scan has found songs there is nothing to list in the sections.
        if (library.sortedSongs.isEmpty()) item(key = "empty") { Text("No music found yet") }
        else HomeSectionsBuilder(resume, topItems, vm, state, library).invoke(this)
    }
    composer.endRestartGroup()?.updateScope(SectionAction(vm, library, state, resume, padding, 0))
}

/** The first instant of this calendar month, local time. */
private fun monthStart(): Long = java.util.Calendar.getInstance().run {
    set(java.util.Calendar.DAY_OF_MONTH, 1)
    set(java.util.Calendar.HOUR_OF_DAY, 0)
    set(java.util.Calendar.MINUTE, 0)
    set(java.util.Calendar.SECOND, 0)
    set(java.util.Calendar.MILLISECOND, 0)
    timeInMillis
}

/**
 * Search: a field, the recent searches while it is empty, then the songs (SongRowList), albums, artists and folders whose
 * names hold the query. A song plays the song results from there, or, when the search adds to a playlist (addTo), is added to it.
 */
fun SearchScreen(vm: MainViewModel, route: Search, composer: runtime.Composer?, changed: Int) {
    val library = vm.library.index.collectAsState().value
    val query = remember { mutableStateOf("") }
    // Voice search (Search with voice on): the phone's speech input once on opening; its first result is the query (ActionHandler2 8).
    val listen = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { r: androidx.activity.result.ActivityResult -> app.music.ui.ActionHandler2(8, query as runtime.MutableValue).invoke(r) }
    if (route.voice) LaunchedEffect(route) {
        listen.launch(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM))
    }
    val q = query.value.trim()
    // The playlist the search adds to (addTo), else null.
    val addTo = vm.playlists.collectAsState().value.firstOrNull { it.id == route.addTo }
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
        val results = library.search(q)
        val songs = results.songs.filterIsInstance<Song>()
        val albums = results.albums.filterIsInstance<Album>()
        val artists = results.artists.filterIsInstance<Artist>()
        val folders = results.folders.filterIsInstance<FileState>()
        if (songs.isEmpty() && albums.isEmpty() && artists.isEmpty() && folders.isEmpty()) {
            item { Text("No results for “$q”") }
            return@LazyColumn
        }
        // The top hit, with Play (ActionRunner kind 3: the album, the artist's songs or the matching songs).
        val top = results.top as SearchResult?
        if (top != null) item {
            Row(Modifier) {
                Text("Top result")
                Text(when (top) { is AlbumResult -> top.album.title; is ArtistResult -> top.artist.name; SongsResult -> "“$q”" })
                Text("Play", Modifier.clickable { ActionRunner(vm, top, SongMatches(songs), query as runtime.MutableValueHolder<*>, 3).invoke() })
            }
        }
        if (songs.isNotEmpty()) item { Text("Songs") }
        // SongRowList's rows (title, artist · album, duration): a tap records the query and plays the songs found from
        // there, or, when the search adds to a playlist (addTo), adds the song to it (PlayerCommand mode 1).
        if (songs.isNotEmpty()) item(key = "songs") { SongRowList(results, songs.size, vm, query as runtime.Holder<*>, addTo).invoke(CurrentComposer.get(), 0) }
        // ResultsSection's album rows (title, artist · n songs; PlaylistAction 12 opens the album) and artist rows (name,
        // n albums; PlaylistAction 11 opens the artist), each tap recording the query.
        if (albums.isNotEmpty()) item(key = "albums") {
            Text("Albums")
            ResultsSection(results, albums.size, vm, query as runtime.Holder<*>, 2).invoke(CurrentComposer.get(), 0)
        }
        if (artists.isNotEmpty()) item(key = "artists") {
            Text("Artists")
            ResultsSection(results, artists.size, vm, query as runtime.Holder<*>, 1).invoke(CurrentComposer.get(), 0)
        }
        // ResultsSection's folder rows (name, n files; PlaylistAction 10 opens the folder).
        if (folders.isNotEmpty()) item(key = "folders") {
            Text("Folders")
            ResultsSection(results, folders.size, vm, query as runtime.Holder<*>, 0).invoke(CurrentComposer.get(), 0)
        }
    }
}
