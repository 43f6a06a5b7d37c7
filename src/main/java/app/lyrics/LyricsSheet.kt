@file:JvmName("LyricsSheetKt")

package app.lyrics

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.CurrentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.newState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import app.hq.sound.MediaCommandAction
import app.library.LoadedLyrics
import app.library.LrcParser
import app.library.LyricLine
import app.library.LyricsSource
import app.library.PlainLyrics
import app.library.Song
import app.library.SyncedLyrics
import app.music.ui.ComposableContent
import app.music.ui.FetchLyricsJob
import app.music.ui.LyricsFindAction
import app.music.ui.NudgeRuleAction
import app.music.ui.readLyrics
import app.music.ui.timedFlagTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewmodel.MainViewModel

/**
 * LyricsScreen's find (LyricsFindAction, ResetAndLoadAction kind 0): looks the song up at lrclib.net (FetchLyricsJob),
 * the pill reading "Looking…" while [looking] is true; [status] says why nothing was saved, [saveCount] rises when the
 * words were found and saved, so the sheet reads them again.
 */
fun launchLoad(scope: CoroutineScope, looking: MutableState<Any?>, status: MutableState<Any?>, song: Song, vm: MainViewModel,
               saveCount: MutableIntState) {
    if (looking.value == true) return
    looking.value = true
    status.value = null
    scope.launch { FetchLyricsJob(song, vm, saveCount, status, looking) }
}

/** The line that is sung at [positionMs]: the last one whose time has come, or -1 before the first. */
private fun currentLine(lines: List<LyricLine>, positionMs: Long): Int {
    var current = -1
    for (i in lines.indices) if (lines[i].ms <= positionMs) current = i else break
    return current
}

/**
 * The lyrics sheet of Now playing (MusicUtils.LyricsPanel): the song's words from the saved file, a sidecar .lrc/.txt
 * or the embedded tag; synced lines follow the playing position, moved by the song's timing nudge (NudgeRuleAction:
 * ±0.5 s steps over −1..+1 s, kept per song). "Find lyrics" looks them up online; "Add lyrics" / "Edit" opens the
 * editor (MusicUtils.NowPlayingSheet: the first commit's LyricsImportSheet, to paste or type, read a .lrc or .txt file, find online, save or remove).
 */
fun LyricsSheet(vm: MainViewModel, song: Song, onClose: () -> Unit) {
    val cache = vm.settings
    val scope = rememberCoroutineScope()
    val loaded = remember { newState(null) }
    val saveCount = remember { mutableIntStateOf(0) }
    val looking = remember { newState(false) }
    val status = remember { newState(null) }
    val editing = remember { newState(false) }
    val justSaved = remember { newState(false) }
    val position = remember { newState(0L) }

    // Read again after every save (typed, imported, found online or removed).
    LaunchedEffect(song.id, saveCount.intValue) { loaded.value = cache.readLyrics(song) }
    LaunchedEffect(saveCount.intValue) { timedFlagTask(saveCount, justSaved) }
    val lyrics = loaded.value as LoadedLyrics?
    val words = lyrics?.lyrics
    if (words is SyncedLyrics) {
        LaunchedEffect(song.id) {
            while (true) {
                position.value = vm.player.mediaController?.currentPosition ?: 0L
                delay(250)
            }
        }
    }
    BackHandler { if (editing.value == true) editing.value = false else onClose() }

    Column(Modifier.semantics { contentDescription = "Lyrics" }) {
        Row {
            Text("Lyrics")
            Text(song.title)
            Text("Close", Modifier.clickable { onClose() })
        }
        if (editing.value == true) {
            app.music.LyricsEditorSheet(vm, true, lyrics?.takeIf { it.source == LyricsSource.Added }?.raw ?: "", looking.value == true, f3.a_2 {
                editing.value = false
                launchLoad(scope, looking, status, song, vm, saveCount)
            }, f3.a_2 { editing.value = false }, f3.c_2 { value -> scope.launch { app.music.ui.SaveLyricsJob(vm, song, value as String, saveCount) } })
        } else {
            when (words) {
                is SyncedLyrics -> {
                    val nudge = lyrics.nudgeTenths
                    val offset = LrcParser.formatOffset(nudge)
                    val nudgeAction = NudgeRuleAction(nudge, vm, song, loaded)
                    // "Lyrics timing +0.5s. Tap to change" (MediaCommandAction mode 3).
                    val timing = MediaCommandAction(nudge, 3)
                    Text(offset, Modifier.clickable { nudgeAction.run() }.semantics { timing.invoke(this) })
                    @Suppress("UNCHECKED_CAST")
                    val lines = words.lines as List<LyricLine>
                    val current = currentLine(lines, (position.value as Long) + nudge * 100L)
                    lines.forEachIndexed { i, line -> Text(line.text, Modifier.semantics { selected = i == current }) }
                }
                is PlainLyrics -> {
                    @Suppress("UNCHECKED_CAST")
                    (words.lines as List<String>).forEach { Text(it) }
                }
                null -> Text("Reading\u2026")
                else -> Text("No words for this song yet.")
            }
            (status.value as String?)?.let { Text(it) }
            if (justSaved.value == true) Text("Saved")
            Row {
                val find = LyricsFindAction(scope, looking, status, song, vm, saveCount)
                // The pill's label: "Looking…" while the lookup runs, else "Find lyrics" (ComposableContent case 1).
                val label = ComposableContent(1, looking)
                Row(Modifier.clickable(enabled = looking.value != true) { find.a() }) { label.g(this, CurrentComposer.get(), 0) }
                Text(if (lyrics?.raw.isNullOrBlank()) "Add lyrics" else "Edit", Modifier.clickable { editing.value = true })
            }
        }
    }
}
