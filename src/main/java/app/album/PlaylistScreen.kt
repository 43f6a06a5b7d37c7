@file:JvmName("AlbumUiKt")
@file:JvmMultifileClass

package app.album

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.CurrentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import app.hq.music.HqMusicApp
import app.hq.sound.PlaySource
import app.library.AddedInLastRule
import app.library.LikedRule
import app.library.MusicLibrary
import app.library.NotPlayedInRule
import app.library.PlayedInLastRule
import app.library.PlayedMoreThanRule
import app.library.Song
import app.library.SmartRule
import app.library.ActionCallback
import app.music.ui.ChipRowContent
import app.music.ui.ClickLambdas
import app.music.ui.PlaylistTab
import app.music.ui.DeletePlaylistDialog
import app.music.ui.PlaylistAction
import app.music.ui.PlaylistActionSheet
import app.music.ui.PlaylistHeaderBar
import app.music.ui.ResetActionCallback
import app.music.ui.SaveChangesPill
import app.music.ui.ValueChangeHandler
import app.music.ui.savePlaylist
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
 * The playlist screen: name (rename), play in order / shuffled (PlaylistAction 5 / 4), the rule chips of a smart
 * playlist (saved as they change, EditAction 5's ActionCallback 7), the songs (a plain playlist's order can be changed
 * and saved: UNSAVED, Revert, Save n changes), adding songs from the library (ResetActionCallback → AddSongsToPlaylist),
 * export as .m3u (PlaylistAction 6) and delete (DeletePlaylistDialog, ResetActionCallback → PlaylistDeleter).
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
    val editingName = remember { mutableStateOf(false) }
    val nameField = remember { mutableStateOf(view.name) } as G.b0_2<Any?>
    val edited = remember { mutableStateOf<List<Song>?>(null) }
    val changes = remember { mutableStateOf(0) }
    val saveMessage = remember { mutableStateOf<String?>(null) }
    val adding = remember { mutableStateOf(false) }
    val confirmDelete = remember { mutableStateOf(false) } as G.b0_2<Any?>
    val picked = remember { mutableStateOf<List<Song>?>(null) } as G.b0_2<Any?>
    // Multi-select (a long press starts it; widgets.SelectionBar): whether selecting, the picked song ids. The song whose sheet is open.
    val selecting = remember { mutableStateOf(false) } as G.b0_2<Any?>
    val selection = remember { mutableStateOf<Set<Any?>>(emptySet()) } as G.b0_2<Any?>
    val sheetFor = remember { mutableStateOf<Song?>(null) }
    val sort = remember { mutableStateOf(PlaylistTab.Own) } as G.b0_2<Any?>
    val exporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("audio/x-mpegurl")) { uri: Uri? ->
        if (uri != null) scope.launch { savePlaylist(vm, view, context, uri) }
    }
    val builtIn = view.kind == PlaylistKind.Liked
    val source = PlaySource("playlist", view.name, view.id)
    Column {
        Row {
            Text("Back", Modifier.clickable { vm.onBack() })
            if (editingName.value) {
                // ValueChangeHandler kind 1 keeps the typed text and renames the playlist while it is not blank.
                val onName = ValueChangeHandler(vm, route, nameField as runtime.MutableValueHolder<Any?>, 1)
                BasicTextField(nameField.value as String, { onName.invoke(it) }, Modifier.semantics { contentDescription = "Playlist name" })
                Text("Save name", Modifier.clickable {
                    if ((nameField.value as String).isBlank()) vm.showMessage("Give the playlist a name", null, null)
                    else editingName.value = false
                })
            } else {
                Text(view.name)
                if (!builtIn) Text("Rename", Modifier.clickable { nameField.value = view.name; editingName.value = true })
            }
        }
        Text(if (songs.size == 1) "1 song" else "${songs.size} songs")
        if (songs.isNotEmpty()) Row {
            Text("Play", Modifier.clickable { PlaylistAction(songs, vm, source, 5).a() })
            Text("Shuffle", Modifier.clickable { PlaylistAction(view, vm, source, 4).a() })
        }
        if (view.kind == PlaylistKind.Smart) {
            Text("Rules")
            RulesEditor(view.rules, ActionCallback(7, vm, view))
        }
        // The sort chips (EditAction's chip row), offered outside editing to a playlist of two or more songs.
        if (edited.value == null && songs.size > 1) SortChips(view, sort)
        val shown = edited.value ?: sorted(songs, sort.value as PlaylistTab)
        if (view.kind == PlaylistKind.Plain && edited.value != null) Row {
            piece(PlaylistHeaderBar(changes.value, 0))
            Box(Modifier.clickable { edited.value = null; changes.value = 0 }) { piece(PlaylistHeaderBar(changes.value, 1)) }
            Box(Modifier.clickable {
                vm.removeSongs(view.id, edited.value!!)
                edited.value = null
                changes.value = 0
            }) { SaveChangesPill(changes.value, true, saveMessage as runtime.Holder<Any?>).invoke(RowScopeInstance, CurrentComposer.get(), 0) }
        }
        if (shown.isEmpty()) Text(when (view.kind) {
            PlaylistKind.Liked -> "Nothing liked yet. Tap the heart on Now playing."
            PlaylistKind.Smart -> "No songs match these rules yet"
            else -> "No songs yet"
        })
        @Suppress("UNCHECKED_CAST")
        val selected = selection.value as Set<Any?>
        val picking = selecting.value == true
        widgets.SelectionBar(vm, shown, selecting, selection, source)
        shown.forEachIndexed { index, song ->
            Row(Modifier.semantics { if (picking) this.selected = song.id in selected }) {
                Text(song.title, Modifier.combinedClickable(onLongClick = {
                    if (!picking) { selecting.value = true; selection.value = setOf<Any?>(song.id) }
                }) {
                    if (picking) selection.value = if (song.id in selected) selected - song.id else selected + song.id
                    else vm.play(shown, index, source, false)
                })
                Text(song.artist)
                Text("More", Modifier.semantics { contentDescription = "More for ${song.title}" }.clickable { sheetFor.value = song })
                if (view.kind == PlaylistKind.Plain) {
                    if (index > 0) Text("Move up", Modifier.semantics { contentDescription = "Move ${song.title} up" }.clickable {
                        edited.value = shown.toMutableList().also { it[index] = it[index - 1]; it[index - 1] = song }
                        changes.value++
                    })
                    if (index < shown.size - 1) Text("Move down", Modifier.semantics { contentDescription = "Move ${song.title} down" }.clickable {
                        edited.value = shown.toMutableList().also { it[index] = it[index + 1]; it[index + 1] = song }
                        changes.value++
                    })
                    Text("Remove", Modifier.semantics { contentDescription = "Remove ${song.title}" }.clickable {
                        edited.value = shown.filterIndexed { i, _ -> i != index }
                        changes.value++
                    })
                }
            }
        }
        if (view.kind == PlaylistKind.Plain) {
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
        if (!builtIn) {
            Text("Export as .m3u", Modifier.clickable { PlaylistAction(view, vm, exporter).a() })
            Text("Delete playlist (songs stay on the phone)", Modifier.clickable { confirmDelete.value = true })
        }
        if (confirmDelete.value == true) Column {
            DeletePlaylistDialog(view, 0).h(CurrentComposer.get(), 0)
            DeletePlaylistDialog(view, 1).h(CurrentComposer.get(), 0)
            Text("Delete", Modifier.clickable { ResetActionCallback(vm, view, confirmDelete).a() })
            Text("Cancel", Modifier.clickable { confirmDelete.value = false })
        }
        val sheetSong = sheetFor.value
        if (sheetSong != null) Column {
            // The song's action sheet: Play next, Add to queue, Add to playlist, Go to artist, Edit details and cover.
            PlaylistActionSheet(sheetSong, vm, f3.a_2 { sheetFor.value = null; R2.n_2.a }, true).g(ColumnScopeInstance, CurrentComposer.get(), 0)
            Text("Close", Modifier.clickable { sheetFor.value = null })
        }
        AddToPlaylistPanel(vm)
    }
}

/** The sort chips: every PlaylistTab, Own labelled by the playlist's kind (Newest, Your order, Most played); ClickLambdas 5 picks one. */
private fun SortChips(view: PlaylistView, sort: G.b0_2<Any?>) {
    Row {
        PlaylistTab.entries.forEach { tab ->
            val label = if (tab == PlaylistTab.Own) when (view.kind) {
                PlaylistKind.Liked -> "Newest"
                PlaylistKind.Plain -> "Your order"
                else -> "Most played"
            } else tab.label
            widgets.Chip(label, tab == sort.value, 36f) { ClickLambdas(5, tab, sort).a() }
        }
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
 * selection's "Add to playlist"); a plain playlist takes them (ResetActionCallback → AddSongsToPlaylist).
 */
fun AddToPlaylistPanel(vm: MainViewModel) {
    @Suppress("UNCHECKED_CAST")
    val state = vm.selectedSong as G.b0_2<Any?>
    val songs = state.value as? List<*> ?: return
    val views = remember(vm) { playlistViews(vm) }.collectAsState(null).value ?: return
    Column {
        Text("Add ${if (songs.size == 1) "1 song" else "${songs.size} songs"} to")
        views.filter { it.kind == PlaylistKind.Plain }.forEach { target ->
            Text(target.name, Modifier.semantics { contentDescription = "Add to ${target.name}" }.clickable { ResetActionCallback(vm, state, target).a() })
        }
        Text("Cancel", Modifier.clickable { state.value = null })
    }
}

/** A text size in sp (the decompiled calls' withAlpha(n) = n.sp, packed). */
fun withAlpha(size: Int): Long = h0.c_2.T(size)
