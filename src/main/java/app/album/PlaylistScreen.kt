@file:JvmName("AlbumUiKt")
@file:JvmMultifileClass

package app.album

import android.net.Uri
import androidx.activity.compose.BackHandler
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
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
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
import app.music.ui.PlaylistTab
import app.music.ui.DeletePlaylistDialog
import app.music.ui.EditAction
import app.music.ui.NewPlaylistSheet
import app.music.ui.PillButtonContent
import app.music.ui.PlaylistLazyContent
import app.music.ui.PlaylistPanelContent
import app.music.ui.ActionMenuCallback
import app.music.ui.LibraryEventHandler
import app.music.ui.PlaylistAction
import app.music.ui.ResetActionCallback
import app.music.ui.savePlaylist
import app.library.SortComparator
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
 * The playlist screen: Back, New, Edit / Done, play in order / shuffled (PlaylistAction 5 / 4), then the first commit's
 * list, PlaylistLazyContent: the header (the name, or its field while editing), the rule chips of a smart playlist while
 * editing, the sort chips outside editing, the songs (ReorderItemContent: a tap plays from there, a long press opens the
 * song's sheet; while editing a plain playlist, move up / down and ×), "+ Add songs" (the search that adds) and, while
 * editing, the playlist's menu (PlaylistPanelContent section 1: export as .m3u, delete, which asks first).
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
    // Edit mode (the route's edit flag starts in it).
    val editing = remember(route) { mutableStateOf(route.edit) } as G.b0_2<Any?>
    val confirmDelete = remember { mutableStateOf(false) } as G.b0_2<Any?>
    val sort = remember { mutableStateOf(PlaylistTab.Own) } as G.b0_2<Any?>
    val playback = vm.controller.publicStateFlow.collectAsState() as G.b0_2<Any?>
    val exporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("audio/x-mpegurl")) { uri: Uri? ->
        if (uri != null) scope.launch { savePlaylist(vm, view, context, uri) }
    }
    val source = PlaySource("playlist", view.name, view.id)
    val isEditing = editing.value == true
    Column {
        Row {
            Text("Back", Modifier.clickable { vm.onBack() })
            NewPlaylistButton(vm)
            if (view.kind != PlaylistKind.Liked) {
                if (isEditing) Row(Modifier.clickable { editing.value = false }) { piece(PillButtonContent.doneButton) }
                else Row(Modifier.clickable { editing.value = true }) { piece(PillButtonContent.editButton) }
            }
        }
        if (songs.isNotEmpty()) Row {
            Text("Play", Modifier.clickable { PlaylistAction(songs, vm, source, 5).a() })
            Text("Shuffle", Modifier.clickable { PlaylistAction(view, vm, source, 4).a() })
        }
        val shown = if (isEditing) songs else sorted(songs, sort.value as PlaylistTab)
        // A long press on a song opens its sheet at the root (vm.sheetSong).
        LazyColumn(Modifier) {
            PlaylistLazyContent(view, shown, editing, vm, sort, source, vm.sheetSong as G.b0_2<Any?>, playback, exporter, confirmDelete).invoke(this)
        }
        if (confirmDelete.value == true) Column {
            DeletePlaylistDialog(view, 0).h(CurrentComposer.get(), 0)
            DeletePlaylistDialog(view, 1).h(CurrentComposer.get(), 0)
            Text("Delete", Modifier.clickable { ResetActionCallback(vm, view, confirmDelete).a() })
            Text("Cancel", Modifier.clickable { confirmDelete.value = false })
        }
    }
}

/** The songs in the order of [tab] (Own keeps the playlist's). */
private fun sorted(songs: List<Song>, tab: PlaylistTab): List<Song> = when (tab) {
    PlaylistTab.Title -> songs.sortedWith(SortComparator(6))
    PlaylistTab.Artist -> songs.sortedWith(compareBy({ it.artist.lowercase() }, { it.album.lowercase() }, { it.disc }, { it.track }))
    PlaylistTab.Added -> songs.sortedByDescending { it.dateAdded }
    else -> songs
}

/**
 * The "Add n songs to" sheet (PlaylistPanelContent section 0), shown at the root while the view model's selectedSong holds
 * songs (the song sheet's and the selection's "Add to playlist"): a plain playlist takes them (ResetActionCallback →
 * AddSongsToPlaylist), "New playlist" (ToggleStateAction 23) opens the new-playlist sheet with them; Cancel dismisses it
 * (ActionMenuCallback 3).
 */
fun AddToPlaylistSheet(vm: MainViewModel) = key("add to playlist") {
    val making = remember { mutableStateOf(false) } as G.b0_2<Any?>
    val playlists = vm.playlists.collectAsState() as G.b0_2<Any?>
    val songs = vm.selectedSong.value ?: return@key
    val dismiss = ActionMenuCallback(3, vm, making)
    BackHandler { dismiss.a() }
    Column {
        PlaylistPanelContent(vm.selectedSong as G.b0_2<Any?>, making, playlists, vm).g(ColumnScopeInstance, CurrentComposer.get(), 0)
        Text("Cancel", Modifier.clickable { dismiss.a() })
        if (making.value == true) NewPlaylist(vm, ArrayList<Any?>(songs), f3.c_2 { Unit }) { dismiss.a() }
    }
}

/** The top bar's "New" (EditAction 4, hidden while the sheet is open) and the new-playlist sheet it opens, with no songs yet. */
fun NewPlaylistButton(vm: MainViewModel) {
    val open = remember { mutableStateOf(false) } as G.b0_2<Any?>
    Row { EditAction(4, open, open).g(RowScopeInstance, CurrentComposer.get(), 0) }
    // Once made, the new playlist opens in edit mode in place of this screen (LibraryEventHandler 1).
    if (open.value == true) NewPlaylist(vm, ArrayList<Any?>(), LibraryEventHandler(vm, 1)) { open.value = false }
}

/**
 * The new-playlist sheet (NewPlaylistSheet: plain or smart while it has no songs, the rule editor of a smart one, "Name it",
 * Create); its create (CreatePlaylistAction → NewPlaylistSheet.submit → vm.createPlaylist, which hands the new id to
 * [onChange]) then closes it; "Close" too.
 */
private fun NewPlaylist(vm: MainViewModel, songs: List<Any?>, onChange: f3.c_2, close: () -> Unit) {
    val rules = remember { mutableStateOf<List<Any?>>(emptyList()) } as G.b0_2<Any?>
    val smart = remember { mutableStateOf(false) } as G.b0_2<Any?>
    val name = remember { mutableStateOf("") } as G.b0_2<Any?>
    Column {
        NewPlaylistSheet(vm, rules, smart, name, f3.a_2 { close(); Unit }, onChange, songs)
            .g(ColumnScopeInstance, CurrentComposer.get(), 0)
        Text("Close", Modifier.clickable { close() })
    }
}

/** A text size in sp (the decompiled calls' withAlpha(n) = n.sp, packed). */
fun withAlpha(size: Int): Long = h0.c_2.T(size)
