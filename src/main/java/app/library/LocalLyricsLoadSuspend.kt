package app.library

import android.os.Environment
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class LocalLyricsLoadSuspend(
    private val loader: LyricsCache,
    private val song: Song,
) {
    suspend fun run(): LoadedLyrics {
        // The nudge is read once and attached to every result, including the empty one.
        val nudge = loader.prefs.getInt("nudge/" + LyricsCache.hashKey(song), 0)
        // (1) saved lyrics file for this song
        val saved = LyricsCache.fileFor(loader, song).takeIf { it.isFile }?.let { AppUtils.readFileText(it) }?.takeIf { it.isNotBlank() }
        if (saved != null) return LoadedLyrics(LrcParser.parseLrc(saved), LyricsSource.Added, saved, nudge)
        // (2) adjacent .lrc/.txt with the same file stem in the song's folder; a failed read falls through
        // to the next candidate.
        val base = song.fileName.substringBeforeLast('.', song.fileName)
        // base drops only the last extension: "a.b.mp3" gives "a.b"; a name without a dot is kept
        // whole.
        val dir = File(Environment.getExternalStorageDirectory(), song.folder)
        // The sequence is lazy, so the .txt file is only read when the .lrc file gives nothing.
        val sidecar = listOf("$base.lrc", "$base.txt").asSequence().map { File(dir, it) }
            .mapNotNull { runCatching { it.takeIf { f -> f.isFile }?.let { f -> AppUtils.readFileText(f) } }.getOrNull()?.takeIf { t -> t.isNotBlank() } }
            .firstOrNull()
        if (sidecar != null) return LoadedLyrics(LrcParser.parseLrc(sidecar), LyricsSource.Sidecar, sidecar, nudge)
        // (3) embedded tag, read on the IO dispatcher.
        val embedded = withContext(Dispatchers.IO) { (LyricsLoader(song, null) as suspend kotlinx.coroutines.CoroutineScope.() -> String?)(this) }
        if (embedded != null) return LoadedLyrics(LrcParser.parseLrc(embedded), LyricsSource.Embedded, embedded, nudge)
        // No source was found: empty text and NoLyrics, but the stored nudge is kept.
        return LoadedLyrics(NoLyrics, LyricsSource.None, "", nudge)
    }
}
