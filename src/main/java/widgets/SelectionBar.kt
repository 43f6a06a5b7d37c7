@file:JvmName("SelectionBarKt")

package widgets

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import app.hq.sound.PlaySource
import app.library.DatabaseQuery
import app.library.LyricsApi
import app.library.Song
import app.music.ui.ActionMenuCallback
import app.music.ui.LibraryListBuilder
import app.music.ui.PlayerAction
import app.music.ui.PlayerCommand
import app.music.ui.PreviewComposables
import app.music.ui.QueueAddAction
import app.music.ui.ReducerLambda
import app.music.ui.UiAction
import viewmodel.MainViewModel

/**
 * The selection bar of a song list's multi-select, called on every pass by the screens whose songs can be picked
 * ([songs]: the songs the list holds). [selecting] holds whether the screen is selecting, [selection] the picked song
 * ids; while selecting it shows the count and the first commit's selection actions: all / none (PlayerAction 0), play
 * them (PlayerCommand 0), add them to the queue (QueueAddAction 1) or to a playlist (QueueAddAction 0: the view model's
 * selectedSong, which the "Add n songs to" panel offers), share them (UiAction 2), move them to the trash
 * (ActionMenuCallback 0, the PreviewComposables warning, the media store's trash request, answered by
 * LibraryListBuilder kind 1: "Moved to the trash" with Undo) and stop selecting (DatabaseQuery 25). Back stops selecting.
 */
@Composable
fun SelectionBar(vm: MainViewModel, songs: List<Song>, selecting: G.b0_2<Any?>, selection: G.b0_2<Any?>, source: PlaySource) = key("selection") {
    val context = LocalContext.current
    val confirm = remember { mutableStateOf(false) } as G.b0_2<Any?>
    // The trashed songs' URIs, which the Undo hands back to the store.
    val trashed = remember { mutableStateOf<List<Uri>>(emptyList()) } as G.b0_2<Any?>
    // Kept while the screen is, so the Undo still has its launcher once the bar is gone.
    val undo = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }
    val trash = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        LibraryListBuilder(vm, trashed as runtime.MutableValueHolder<*>, selecting as runtime.MutableValueHolder<*>,
            selection as runtime.MutableValueHolder<*>, undo, context).invoke(result)
    }
    if (selecting.value != true) return@key
    BackHandler(true) { stopSelecting(selecting, selection) }
    @Suppress("UNCHECKED_CAST")
    val ids = selection.value as Set<Any?>
    val picked = ArrayList<Any?>(songs.filter { it.id in ids })
    val all = ArrayList<Any?>(songs.map { it.id })
    FlowRow {
        Text("${picked.size} selected")
        val allPicked = picked.size == all.size
        Text(if (allPicked) "None" else "All", Modifier.semantics { contentDescription = if (allPicked) "Select none" else "Select all" }
            .clickable { PlayerAction(picked.size, selection as runtime.Holder<Any?>, all).invoke() })
        if (picked.isNotEmpty()) {
            Text("Play", Modifier.semantics { contentDescription = "Play the selection" }.clickable {
                PlayerCommand(vm, picked, source, selecting as runtime.Holder<Any?>, selection as runtime.Holder<Any?>).invoke()
            })
            Text("Add to queue", Modifier.clickable { QueueAddAction(vm, picked, selecting, selection, 1).a() })
            Text("Add to playlist", Modifier.clickable { QueueAddAction(vm, picked, selecting, selection, 0).a() })
            Text("Share", Modifier.semantics { contentDescription = "Share " + LyricsApi.pluralize("song", picked.size) }
                .clickable { UiAction(2, picked, context).a() })
            Text("Trash", Modifier.semantics { contentDescription = "Move " + LyricsApi.pluralize("song", picked.size) + " to the trash" }
                .clickable { ActionMenuCallback(0, vm, confirm).a() })
        }
        Text("\u00d7", semantics.SemanticsKt.semantics(Modifier, DatabaseQuery(25)).clickable { stopSelecting(selecting, selection) })
    }
    ConfirmDialog(confirm.value == true, { confirm.value = false }, "Move to trash", "Cancel", {
        confirm.value = false
        val uris = picked.map { util.ResultUtils.songUri((it as Song).id) }
        trashed.value = uris
        runCatching {
            val request = android.provider.MediaStore.createTrashRequest(context.contentResolver, uris, true)
            trash.launch(g.f_2(request.intentSender, null, 0, 0))
        }
    }, true, null, PreviewComposables.deleteWarning)
}

private fun stopSelecting(selecting: G.b0_2<Any?>, selection: G.b0_2<Any?>) {
    selecting.value = false
    selection.value = emptySet<Any?>()
}

/**
 * One row a song of [songs] (title, then artist · album) in a list whose songs can be picked: a tap plays [songs] from
 * there, or while selecting picks or drops the song; a long press starts selecting with it. Keyed "s:" + id (ReducerLambda 3).
 */
fun LazyListScope.selectableSongRows(vm: MainViewModel, songs: List<Song>, source: PlaySource, selecting: G.b0_2<Any?>, selection: G.b0_2<Any?>) {
    songs.forEachIndexed { index, song ->
        item(key = ReducerLambda(3, 0).invoke(index, song)) {
            @Suppress("UNCHECKED_CAST")
            val ids = selection.value as Set<Any?>
            val on = selecting.value == true
            Row(Modifier.semantics { if (on) selected = song.id in ids }.combinedClickable(onLongClick = {
                if (!on) { selecting.value = true; selection.value = setOf<Any?>(song.id) }
            }) {
                if (on) selection.value = if (song.id in ids) ids - song.id else ids + song.id
                else vm.play(songs, index, source, false)
            }) {
                Text(song.title)
                Text(song.artist + " · " + song.album)
            }
        }
    }
}
