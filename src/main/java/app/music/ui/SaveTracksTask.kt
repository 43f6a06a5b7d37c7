/*
 * Writes metadata for one song plus any extra tracks, refreshes color caches and the library, and
 * then reports the outcome. The status holder shows progress text until writing and rescanning
 * finish. An empty result counts as success; otherwise the first entry is shown together with a
 * count of the others.
 */
package app.music.ui

import activity.MainActivity2
import android.content.Context
import app.library.Album
import app.library.ByteSlice
import app.library.EditAction
import app.library.FilterType
import app.library.Song
import viewmodel.MainViewModel

suspend fun saveTracksTask(notifier: MainViewModel, settings: Song, tracks: List<Song>, metadata: LinkedHashMap<FilterType, Any>, album: Album?, artwork: EditAction, statusFlow: Holder, context: Context, extras: LinkedHashMap<FilterType, Any>, embedEnabled: Holder, artworkBytes: Holder, fileSaver: MainActivity2, progressCounter: androidx.compose.runtime.MutableIntState) {
    statusFlow.value = "Writing…"
    // The settings song always comes first, and collecting the ids into a set writes each id only
    // once.
    val allSongs = listOf(settings) + tracks
    val ids: Set<Long> = allSongs.map { it.id }.toSet()
    val job = suspend { CollectLyricsJob(context, settings, metadata, artwork, tracks, extras) }

    val result = notifier.player.writeFiles(ids, job)

    // Lyrics are also stored for the first song only; the cast fails if the value is not a String.
    if (metadata.containsKey(FilterType.Lyrics)) {
        val lyrics = metadata.getValue(FilterType.Lyrics) as String
        notifier.settings.saveLyrics(settings, lyrics)
    }
    // The caches are cleared before the rescan, so colors are rebuilt from the rewritten files.
    ColorPalette.colorCache.evictAll()
    synchronized(ColorPalette.seenColors) { ColorPalette.seenColors.clear() }
    notifier.indexer.scanLibrary()
    statusFlow.value = null
    if (result.isEmpty()) {
        val suffix: String
        if (tracks.isNotEmpty()) {
            // For example, two extra tracks in album X give " and the other 2 in X".
            suffix = " and the other ${tracks.size} in ${album?.title}"
        } else {
            suffix = ""
        }
        notifier.showMessage("Written to the file$suffix", null, null)
        // Only raw byte artwork with embedding enabled is also saved as folder.jpg, and errors
        // from that save are swallowed.
        if (artwork is ByteSlice) {
            if (embedEnabled.value as Boolean) {
                artworkBytes.value = artwork.array
                runCatching {
                    fileSaver.saveCover("folder.jpg")
                }
            }
        }
    } else {
        val first = result.first()
        // For example, three results show the first one followed by " (and 2 more)".
        val more = if (result.size > 1) " (and ${result.size - 1} more)" else ""
        notifier.showMessage("$first$more", "OK", MessageAction(2))
    }
    // The counter is incremented on both the success path and the failure path.
    progressCounter.value = progressCounter.value + 1
}
