package app.library

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

object LyricsApi {
    /** Performs a GET and returns the response code with the body, or a null body when the response
     *  is not JSON or has no stream. */
    fun fetchResponse(url: String): Pair<Int, String?> {
        val connection = URL(url).openConnection() as HttpURLConnection
        return try {
            connection.connectTimeout = 10_000
            connection.readTimeout = 15_000
            connection.setRequestProperty("User-Agent", "HQ Music/0.1.0 (Android music player)")
            connection.setRequestProperty("Accept", "application/json")
            val code = connection.responseCode
            // Only bodies that declare a JSON content type are handed back.
            val isJson = connection.contentType?.contains("json", ignoreCase = true) == true
            // Non-2xx responses read errorStream, which may be null; the body is then null.
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val body = stream?.use { it.readBytes().toString(Charsets.UTF_8) }
            // A non-JSON body is still read to the end, then dropped, so only the code is
            // returned.
            code to (body.takeIf { isJson })
        } finally {
            // Disconnect runs even if reading responseCode or the stream throws.
            connection.disconnect()
        }
    }

    /** Parses one lyrics record; a JSON null `syncedLyrics` or `plainLyrics` stays null. */
    fun parseLyricsRecord(json: JSONObject): LyricsHit {
        // A fractional duration is truncated, e.g. 215.7 becomes 215; a missing duration gives 0.
        val dur = json.optDouble("duration", 0.0).toInt()
        // isNull is also true for an absent key, so a missing field gives null rather than an
        // empty string.
        val synced = if (json.isNull("syncedLyrics")) null else json.optString("syncedLyrics")
        val plain = if (json.isNull("plainLyrics")) null else json.optString("plainLyrics")
        val instrumental = json.optBoolean("instrumental", false)
        return LyricsHit(synced, dur, plain, instrumental)
    }

    fun openConnection(url: String): HttpURLConnection = (URL(url).openConnection() as HttpURLConnection).apply {
        connectTimeout = 10_000
        // This read timeout is 20 s, longer than the 15 s used by fetchResponse.
        readTimeout = 20_000
        instanceFollowRedirects = true
        setRequestProperty("User-Agent", "HQ Music/0.1.0 (Android music player)")
    }

    /** Picks non-blank synced lyrics, then non-blank plain lyrics, then the instrumental flag. */
    fun chooseLyrics(hit: LyricsHit): LyricsChoice =
        hit.synced?.takeIf { it.isNotBlank() }?.let { LyricsChoice.Found(it, isSynced = true) }
            ?: hit.plain?.takeIf { it.isNotBlank() }?.let { LyricsChoice.Found(it, isSynced = false) }
            ?: if (hit.instrumental) LyricsChoice.Instrumental else LyricsChoice.None
    /** Returns the entry that follows [currentIndex] in [order], wrapping around at the end. */
    @JvmStatic
    fun nextInCycle(currentIndex: Int, order: List<Int>): Int = order[(order.indexOf(currentIndex) + 1) % order.size]

    /** A song's path relative to the storage root: `Folder/Name`, or just `Name` at the root. */
    fun songPath(song: Song): String = if (song.folder.isEmpty()) song.fileName else "${song.folder}/${song.fileName}"

    /** English noun pluralization for count labels ("1 Result" / "2 Results"). */
    @JvmStatic
    fun pluralize(word: String, count: Int): String = "$count " + if (count == 1) word else word + "s"

    /** Total duration as `mm:ss`, or `h:mm:ss` when ≥ 1 h. */
    @JvmStatic
    fun formatDuration(totalMs: Long): String {
        // Negative input is clamped to 0; e.g. 3_725_000 ms gives 1 h, 2 min, 5 s, or "1:02:05".
        val totalSeconds = (if (totalMs < 0) 0 else totalMs) / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        // Under one hour, minutes are zero-padded too: 65_000 ms gives "01:05".
        return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds)
        else "%02d:%02d".format(minutes, seconds)
    }

    /** Builds an `#EXTM3U` playlist of `#EXTINF:<seconds>,<artist> - <title>` entries, each followed by
     *  the song's path under `/storage/emulated/0`. */
    fun toM3uPlaylist(songs: List<Song>): String = buildString {
        append("#EXTM3U\n")
        for (song in songs) {
            // Seconds are truncated, not rounded: 59_999 ms is written as 59.
            append("#EXTINF:").append(song.durationMs / 1000).append(',')
                .append(song.artist).append(" - ").append(song.title).append('\n')
            append("/storage/emulated/0/")
            // Songs at the root have no folder segment, so no extra slash is written.
            if (song.folder.isNotEmpty()) append(song.folder).append('/')
            append(song.fileName).append('\n')
        }
    }

}
