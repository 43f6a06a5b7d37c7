@file:JvmName("AlbumUiKt")
@file:JvmMultifileClass

package app.album

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.CurrentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.hq.music.HqMusicApp
import app.hq.sound.PlaySource
import app.library.AddedInLastRule
import app.library.LikedRule
import app.library.LyricsApi
import app.library.MusicLibrary
import app.library.NotPlayedInRule
import app.library.PlayedInLastRule
import app.library.PlayedMoreThanRule
import app.library.Song
import app.library.SmartRule
import app.library.ActionCallback
import app.music.ui.ChipRowContent
import app.music.ui.PlaylistTab
import app.music.ui.DeletePlaylistDialog
import app.music.ui.EditAction
import app.music.ui.NewPlaylistSheet
import app.music.ui.PillButtonContent
import app.music.ui.PlaylistSections
import app.music.ui.PlaylistSlotContent
import app.music.ui.ReorderItemContent
import app.music.ui.ToggleStateAction
import app.music.ui.PlaylistAction
import app.music.ui.PlaylistActionSheet
import app.music.ui.ResetActionCallback
import app.music.ui.savePlaylist
import widgets.selectableSongRows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import viewmodel.MainViewModel
import viewmodel.PlaylistKind
import viewmodel.PlaylistLoader
import viewmodel.PlaylistView

/** PlaylistScreen for Java callers: (vm, route, composer, changed); the body is a plain composable. */
fun PlaylistScreen(vm: MainViewModel, route: viewmodel.Playlist, composer: Any?, changed: Int) = PlaylistScreen(vm, route)

/**
 * The playlists as the screens show them (PlaylistLoader): the built-in Liked view (id −1) first, then the saved
 * playlists, a smart one filled by evaluating its rules against the library and the play statistics.
 */
fun playlistViews(vm: MainViewModel): Flow<List<PlaylistView>> {
    val dao = vm.getApplication<HqMusicApp>().db.dao()
    return combine(dao.observePlaylists(), dao.observePlaylistSongs(), vm.stats, vm.library.songsView) { playlists, rows, stats, library ->
        val loader = PlaylistLoader(5, null)
        loader.songs = playlists
        loader.songRows = rows
        loader.ruleMap = stats
        loader.library = library as MusicLibrary
        @Suppress("UNCHECKED_CAST")
        loader.invokeSuspend(Unit) as List<PlaylistView>
    }
}

/** The label of a smart rule in three parts, before the value, the value and after it (h0.c_2.A, read by the rule chips). */
fun ruleParts(rule: Any?): R2.l_2 = when (rule) {
    is PlayedMoreThanRule -> R2.l_2("Played more than", "${rule.times}", "times")
    is AddedInLastRule -> R2.l_2("Added in the last", "${rule.days}", "days")
    is PlayedInLastRule -> R2.l_2("Played in the last", "${rule.days}", "days")
    is NotPlayedInRule -> R2.l_2("Not played in", "${rule.days}", "days")
    else -> R2.l_2("Liked", "", "")
}

/** The rules offered to add: one of each kind the list does not have yet, at its first value. */
private val ruleChoices: List<SmartRule> = listOf(LikedRule, PlayedMoreThanRule(5), AddedInLastRule(30), PlayedInLastRule(30), NotPlayedInRule(90))

/**
 * The rule editor (h0.c_2.n): the rule chips (tap one for its next value, × to drop it) with "+ Rule", then, once that is
 * tapped, the rules to add (ChipRowContent modes 0 and 1); every change goes to [onChange].
 */
fun RulesEditor(rules: List<*>, onChange: f3.c_2) {
    val adding = remember { mutableStateOf(false) } as G.b0_2<Any?>
    val addable = ArrayList<Any?>(ruleChoices.filter { c -> rules.none { it?.javaClass == c.javaClass } })
    FlowRow { ChipRowContent(rules, addable, onChange, adding).g(this, CurrentComposer.get(), 0) }
    if (adding.value == true && addable.isNotEmpty()) {
        FlowRow { ChipRowContent(addable, onChange, rules, adding).g(this, CurrentComposer.get(), 0) }
    }
}

/** One of the decompiled three-argument composables (a row's content) in the current row. */
private fun RowScope.piece(content: f3.f_2) { content.g(this, CurrentComposer.get(), 0) }

/**
 * The playlist screen, laid out as the first commit's PlaylistLazyContent lays it (which waits in the pom for
 * PlaylistPanelContent): Back and Edit / Done (Rename edits only the name); the header (PlaylistLambda 3: the name, or its
 * field while editing, which renames as it is typed), the count, play in order / shuffled (PlaylistAction 5 / 4), the rule
 * chips of a smart playlist (EditAction 5, saved as they change), the sort chips outside editing (EditAction 6), the songs
 * (ReorderItemContent: a tap plays from there, a long press opens the song's sheet; while editing a plain playlist, move
 * up / down and ×), "+ Add songs" while editing (PlaylistLambda 4, the search that adds), and the playlist's menu: export
 * as .m3u (PlaylistAction 6) and delete (DeletePlaylistDialog, ResetActionCallback → PlaylistDeleter). Outside editing a
 * plain playlist also offers "Add songs" from the library in place.
 */
fun PlaylistScreen(vm: MainViewModel, route: viewmodel.Playlist) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val views = remember(vm) { playlistViews(vm) }.collectAsState(null).value ?: return
    val view = views.firstOrNull { it.id == route.id }
    if (view == null) {
        Column { Text("This playlist is gone") ; Text("Back", Modifier.clickable { vm.onBack() }) }
        return
    }
    @Suppress("UNCHECKED_CAST")
    val songs = view.songs as List<Song>
    // Edit mode (the route's edit flag starts in it) and the name's field alone (Rename).
    val editing = remember(route) { mutableStateOf(route.edit) } as G.b0_2<Any?>
    val editingName = remember(route) { mutableStateOf(route.edit) } as G.b0_2<Any?>
    val adding = remember { mutableStateOf(false) }
    val confirmDelete = remember { mutableStateOf(false) } as G.b0_2<Any?>
    val picked = remember { mutableStateOf<List<Song>?>(null) } as G.b0_2<Any?>
    // Multi-select (the song sheet's Select starts it; widgets.SelectionBar): whether selecting, the picked song ids. The song whose sheet is open.
    val selecting = remember { mutableStateOf(false) } as G.b0_2<Any?>
    val selection = remember { mutableStateOf<Set<Any?>>(emptySet()) } as G.b0_2<Any?>
    val sheetFor = remember { mutableStateOf<Song?>(null) } as G.b0_2<Any?>
    val sort = remember { mutableStateOf(PlaylistTab.Own) } as G.b0_2<Any?>
    val playback = vm.controller.publicStateFlow.collectAsState() as G.b0_2<Any?>
    val exporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("audio/x-mpegurl")) { uri: Uri? ->
        if (uri != null) scope.launch { savePlaylist(vm, view, context, uri) }
    }
    val builtIn = view.kind == PlaylistKind.Liked
    val source = PlaySource("playlist", view.name, view.id)
    val isEditing = editing.value == true
    Column {
        Row {
            Text("Back", Modifier.clickable { vm.onBack() })
            NewPlaylistButton(vm)
            if (!builtIn) {
                if (isEditing) Row(Modifier.clickable { editing.value = false; editingName.value = false }) { piece(PillButtonContent.doneButton) }
                else Row(Modifier.clickable { editing.value = true; editingName.value = true }) { piece(PillButtonContent.editButton) }
                if (!isEditing && editingName.value == true) Text("Save name", Modifier.clickable {
                    if (views.first { it.id == route.id }.name.isBlank()) vm.showMessage("Give the playlist a name", null, null)
                    else editingName.value = false
                })
                else if (!isEditing) Text("Rename", Modifier.clickable { editingName.value = true })
            }
        }
        Text(when {
            songs.isNotEmpty() -> LyricsApi.pluralize("song", songs.size)
            view.kind == PlaylistKind.Smart -> "No songs match these rules yet"
            view.kind == PlaylistKind.Plain -> "No songs yet"
            else -> "0 songs"
        })
        if (songs.isNotEmpty()) Row {
            Text("Play", Modifier.clickable { PlaylistAction(songs, vm, source, 5).a() })
            Text("Shuffle", Modifier.clickable { PlaylistAction(view, vm, source, 4).a() })
        }
        val shown = if (isEditing) songs else sorted(songs, sort.value as PlaylistTab)
        val picking = selecting.value == true
        widgets.SelectionBar(vm, shown, selecting, selection, source)
        // While selecting, the rows pick songs; else ReorderItemContent's rows (a long press opens the song's sheet, whose
        // "Select" starts selecting).
        if (picking) LazyColumn(Modifier) { selectableSongRows(vm, shown, source, selecting, selection) }
        else LazyColumn(Modifier) {
            item("head") { PlaylistSections.header(view, editingName, vm, this, CurrentComposer.get()) }
            if (view.kind == PlaylistKind.Smart) item("rules") { EditAction(5, view, vm).g(this, CurrentComposer.get(), 0) }
            if (!isEditing && songs.size > 1) item("sort") { EditAction(6, view, sort).g(this, CurrentComposer.get(), 0) }
            if (shown.isEmpty() && !isEditing) item("empty") { PlaylistSlotContent(4, view).invoke(this, CurrentComposer.get(), 0) }
            val reorder = isEditing && view.kind == PlaylistKind.Plain
            val row = ReorderItemContent(shown, shown, reorder, vm, source, editing, sheetFor, playback, view)
            items(shown.size, { "s:" + shown[it].id }) {
                row.f(this, it, CurrentComposer.get(), 0)
                // The song's menu as a button too (the row's long press opens the same sheet).
                Text("More", Modifier.semantics { contentDescription = "More for ${shown[it].title}" }.clickable { sheetFor.value = shown[it] })
            }
            if (reorder) item("add") { PlaylistSections.addSongsFooter(shown, vm, view, this, CurrentComposer.get()) }
            if (!builtIn) item("actions") {
                // PlaylistPanelContent's menu (section 1): export as .m3u, delete (ToggleStateAction 25 asks first).
                Text("Export as .m3u", Modifier.clickable { PlaylistAction(view, vm, exporter).a() })
                Text("Delete playlist (songs stay on the phone)", Modifier.clickable { ToggleStateAction(25, confirmDelete as runtime.MutableValueHolder<Any?>).invoke() })
            }
        }
        if (view.kind == PlaylistKind.Plain && !isEditing) {
            Text(if (adding.value) "Done adding" else "Add songs", Modifier.clickable { adding.value = !adding.value })
            if (adding.value) {
                @Suppress("UNCHECKED_CAST")
                val all = (vm.library.songsView.value as MusicLibrary).songs as List<Song>
                val have = songs.map { it.id }.toSet()
                all.filter { it.id !in have }.forEach { song ->
                    Text("Add ${song.title}", Modifier.clickable {
                        picked.value = listOf(song)
                        ResetActionCallback(vm, picked, view).a()
                    })
                }
            }
        }
        if (confirmDelete.value == true) Column {
            DeletePlaylistDialog(view, 0).h(CurrentComposer.get(), 0)
            DeletePlaylistDialog(view, 1).h(CurrentComposer.get(), 0)
            Text("Delete", Modifier.clickable { ResetActionCallback(vm, view, confirmDelete).a() })
            Text("Cancel", Modifier.clickable { confirmDelete.value = false })
        }
        val sheetSong = sheetFor.value as Song?
        if (sheetSong != null) Column {
            // The song's action sheet: Play next, Add to queue, Add to playlist, Go to artist, Edit details and cover.
            PlaylistActionSheet(sheetSong, vm, f3.a_2 { sheetFor.value = null; R2.n_2.a }, true).g(ColumnScopeInstance, CurrentComposer.get(), 0)
            Text("Select", Modifier.clickable { selecting.value = true; selection.value = setOf<Any?>(sheetSong.id); sheetFor.value = null })
            Text("Close", Modifier.clickable { sheetFor.value = null })
        }
        AddToPlaylistPanel(vm)
    }
}

/** The songs in the order of [tab] (Own keeps the playlist's). */
private fun sorted(songs: List<Song>, tab: PlaylistTab): List<Song> = when (tab) {
    PlaylistTab.Title -> songs.sortedBy { it.title.lowercase() }
    PlaylistTab.Artist -> songs.sortedWith(compareBy({ it.artist.lowercase() }, { it.album.lowercase() }, { it.disc }, { it.track }))
    PlaylistTab.Added -> songs.sortedByDescending { it.dateAdded }
    else -> songs
}

/**
 * "Add n songs to": shown while the view model's selected song holds a list of songs (the song sheet's and the
 * selection's "Add to playlist"); a plain playlist takes them (ResetActionCallback → AddSongsToPlaylist), or "New playlist"
 * (PlaylistPanelContent section 0's card, ToggleStateAction 23) opens the new-playlist sheet with them.
 */
fun AddToPlaylistPanel(vm: MainViewModel) {
    @Suppress("UNCHECKED_CAST")
    val state = vm.selectedSong as G.b0_2<Any?>
    val making = remember { mutableStateOf(false) } as G.b0_2<Any?>
    val songs = state.value as? List<*> ?: return
    val views = remember(vm) { playlistViews(vm) }.collectAsState(null).value ?: return
    Column {
        Text("Add ${if (songs.size == 1) "1 song" else "${songs.size} songs"} to")
        if (making.value != true) Text("New playlist", Modifier.clickable { ToggleStateAction(23, making as runtime.MutableValueHolder<Any?>).invoke() })
        views.filter { it.kind == PlaylistKind.Plain }.forEach { target ->
            Text(target.name, Modifier.semantics { contentDescription = "Add to ${target.name}" }.clickable { ResetActionCallback(vm, state, target).a() })
        }
        Text("Cancel", Modifier.clickable { state.value = null })
        if (making.value == true) NewPlaylist(vm, ArrayList<Any?>(songs)) { making.value = false; state.value = null }
    }
}

/** The top bar's "New" (EditAction 4, hidden while the sheet is open) and the new-playlist sheet it opens, with no songs yet. */
fun NewPlaylistButton(vm: MainViewModel) {
    val open = remember { mutableStateOf(false) } as G.b0_2<Any?>
    Row { EditAction(4, open, open).g(RowScopeInstance, CurrentComposer.get(), 0) }
    if (open.value == true) NewPlaylist(vm, ArrayList<Any?>()) { open.value = false }
}

/**
 * The new-playlist sheet (NewPlaylistSheet: plain or smart while it has no songs, the rule editor of a smart one, "Name it",
 * Create); its create (CreatePlaylistAction → NewPlaylistSheet.submit → vm.createPlaylist) then closes it; "Close" too.
 */
private fun NewPlaylist(vm: MainViewModel, songs: List<Any?>, close: () -> Unit) {
    val rules = remember { mutableStateOf<List<Any?>>(emptyList()) } as G.b0_2<Any?>
    val smart = remember { mutableStateOf(false) } as G.b0_2<Any?>
    val name = remember { mutableStateOf("") } as G.b0_2<Any?>
    Column {
        NewPlaylistSheet(vm, rules, smart, name, f3.a_2 { close(); R2.n_2.a }, f3.c_2 { R2.n_2.a }, songs)
            .g(ColumnScopeInstance, CurrentComposer.get(), 0)
        Text("Close", Modifier.clickable { close() })
    }
}

/** A text size in sp (the decompiled calls' withAlpha(n) = n.sp, packed). */
fun withAlpha(size: Int): Long = h0.c_2.T(size)
