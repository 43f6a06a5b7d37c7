@file:JvmName("AlbumUiKt")
@file:JvmMultifileClass

package app.album

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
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
import app.library.MusicLibrary
import app.library.NotPlayedInRule
import app.library.PlayedInLastRule
import app.library.PlayedMoreThanRule
import app.library.Song
import app.library.SmartRule
import app.music.UpdateSmartRulesJob
import app.music.ui.NudgeRuleAction
import app.music.ui.savePlaylist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import viewmodel.MainViewModel
import viewmodel.PlaylistKind
import viewmodel.PlaylistLoader
import viewmodel.PlaylistView
import java.util.regex.Pattern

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

/** The chip label of a smart rule (ChipRowContent). */
private fun ruleLabel(rule: Any?): String = when (rule) {
    is PlayedMoreThanRule -> "Played more than ${rule.times} times"
    is AddedInLastRule -> "Added in the last ${rule.days} days"
    is PlayedInLastRule -> "Played in the last ${rule.days} days"
    is NotPlayedInRule -> "Not played in ${rule.days} days"
    else -> "Liked"
}

/** The rules offered as "add" chips: one of each kind the playlist does not have yet. */
private val ruleChoices: List<SmartRule> = listOf(LikedRule, PlayedMoreThanRule(5), AddedInLastRule(30), PlayedInLastRule(30), NotPlayedInRule(90))

/**
 * The playlist screen: name (rename), play in order / shuffled, the songs (a plain playlist's order can be changed
 * and saved: UNSAVED, Revert, Save changes), adding songs from the library, the rule chips of a smart playlist,
 * export as .m3u and delete.
 */
fun PlaylistScreen(vm: MainViewModel, route: viewmodel.Playlist) {
    val app = vm.getApplication<HqMusicApp>()
    val dao = app.db.dao()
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
    val nameField = remember { mutableStateOf(view.name) }
    val edited = remember { mutableStateOf<List<Song>?>(null) }
    val adding = remember { mutableStateOf(false) }
    val confirmDelete = remember { mutableStateOf(false) }
    val rules = remember { mutableStateOf<List<Any?>?>(null) }
    val exporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("audio/x-mpegurl")) { uri: Uri? ->
        if (uri != null) scope.launch { savePlaylist(vm, view, context, uri) }
    }
    val builtIn = view.kind == PlaylistKind.Liked
    Column {
        Row {
            Text("Back", Modifier.clickable { vm.onBack() })
            if (editingName.value) {
                BasicTextField(nameField.value, { nameField.value = it }, Modifier.semantics { contentDescription = "Playlist name" })
                Text("Save name", Modifier.clickable {
                    val name = nameField.value.trim()
                    if (name.isEmpty()) vm.showMessage("Give the playlist a name", null, null)
                    else scope.launch {
                        app.db.dao().renamePlaylist(view.id, name)
                        editingName.value = false
                    }
                })
            } else {
                Text(view.name)
                if (!builtIn) Text("Rename", Modifier.clickable { nameField.value = view.name; editingName.value = true })
            }
        }
        Text(if (songs.size == 1) "1 song" else "${songs.size} songs")
        if (songs.isNotEmpty()) Row {
            Text("Play", Modifier.clickable { vm.play(songs, 0, PlaySource("playlist", view.name, view.id), false) })
            Text("Shuffle", Modifier.clickable { vm.play(songs, 0, PlaySource("playlist", view.name, view.id), true) })
        }
        if (view.kind == PlaylistKind.Smart) {
            val current = rules.value ?: view.rules
            Text("Rules")
            FlowRow {
                current.forEachIndexed { index, rule ->
                    Text(ruleLabel(rule), Modifier.clickable { NudgeRuleAction({ list -> rules.value = list as List<Any?> }, current, index, rule as SmartRule).run() })
                    Text("Remove rule ${ruleLabel(rule)}", Modifier.clickable { rules.value = current.filterIndexed { i, _ -> i != index } })
                }
                ruleChoices.filter { c -> current.none { it?.javaClass == c.javaClass } }.forEach { choice ->
                    Text("+ ${ruleLabel(choice)}", Modifier.clickable { rules.value = current + choice })
                }
            }
            if (rules.value != null && rules.value != view.rules) Row {
                Text("Save rules", Modifier.clickable {
                    val list = rules.value!!
                    if (list.isEmpty()) vm.showMessage("A smart playlist needs one rule", null, null)
                    else scope.launch { UpdateSmartRulesJob(vm, view.id, list, null).invoke(); rules.value = null }
                })
                Text("Revert rules", Modifier.clickable { rules.value = null })
            }
        }
        val shown = edited.value ?: songs
        if (view.kind == PlaylistKind.Plain && edited.value != null && edited.value != songs) Row {
            Text("UNSAVED")
            Text("Revert", Modifier.clickable { edited.value = null })
            Text("Save changes", Modifier.clickable {
                val list = edited.value!!
                scope.launch {
                    dao.setPlaylistSongs(view.id, list.map { it.id })
                    edited.value = null
                }
            })
        }
        if (shown.isEmpty()) Text(when (view.kind) {
            PlaylistKind.Liked -> "Nothing liked yet. Tap the heart on Now playing."
            PlaylistKind.Smart -> "No songs match these rules yet"
            else -> "No songs yet"
        })
        shown.forEachIndexed { index, song ->
            Row {
                Text(song.title, Modifier.clickable { vm.play(shown, index, PlaySource("playlist", view.name, view.id), false) })
                Text(song.artist)
                if (view.kind == PlaylistKind.Plain) {
                    if (index > 0) Text("Move up", Modifier.semantics { contentDescription = "Move ${song.title} up" }.clickable {
                        edited.value = shown.toMutableList().also { it[index] = it[index - 1]; it[index - 1] = song }
                    })
                    if (index < shown.size - 1) Text("Move down", Modifier.semantics { contentDescription = "Move ${song.title} down" }.clickable {
                        edited.value = shown.toMutableList().also { it[index] = it[index + 1]; it[index + 1] = song }
                    })
                    Text("Remove", Modifier.semantics { contentDescription = "Remove ${song.title}" }.clickable {
                        edited.value = shown.filterIndexed { i, _ -> i != index }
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
                        scope.launch {
                            dao.addSongs(view.id, listOf(song.id))
                            vm.showMessage("Added to ${view.name}", null, null)
                        }
                    })
                }
            }
        }
        if (!builtIn) {
            // PlaylistAction 6: the file name without the characters a file name cannot hold, "Playlist" when blank.
            Text("Export as .m3u", Modifier.clickable {
                val name = Pattern.compile("[\\\\/:*?\"<>|]").matcher(view.name).replaceAll("_").trim().ifBlank { "Playlist" }
                exporter.launch("$name.m3u")
            })
            Text("Delete playlist (songs stay on the phone)", Modifier.clickable { confirmDelete.value = true })
        }
        if (confirmDelete.value) Column {
            Text("Delete \u201c${view.name}\u201d?")
            Text("The songs stay on the phone.")
            Text("Delete", Modifier.clickable {
                confirmDelete.value = false
                scope.launch {
                    dao.deletePlaylist(view.id)
                    vm.onBack()
                    vm.showMessage("Playlist deleted", null, null)
                }
            })
            Text("Cancel", Modifier.clickable { confirmDelete.value = false })
        }
    }
}

/** A text size in sp (the decompiled calls' withAlpha(n) = n.sp, packed). */
fun withAlpha(size: Int): Long = h0.c_2.T(size)
