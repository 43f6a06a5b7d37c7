package app.library

import app.music.MusicUtils
import kotlinx.coroutines.delay
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.URLEncoder

/** Looks up cover art for [artist] and [album] from MusicBrainz + the Cover Art Archive and
 * hands back the image bytes. Each call is its own suspend, so the caller can stop it
 * by cancelling whichever coroutine launched it. */
class CoverArtFetcher(private val artist: String, private val album: String) {

    /** Tries up to a few matching releases until it finds one with real artwork.
     * Returns [CoverArt] on success, [BusyState] when the service is rate-limiting or unavailable,
     * [NoCoverArt] when nothing usable was found and [CoverArtError] on a network failure. */
    suspend fun fetch(): Any? {
        return try {
            val query = URLEncoder.encode(MusicUtils.buildSearchQuery(artist, album), "UTF-8")
            val conn = LyricsApi.openConnection(System.getProperty("hq.musicbrainz.base", "https://musicbrainz.org") + "/ws/2/release/" +
                "?query=$query&fmt=json&limit=6")
            val status = conn.responseCode
            // Rate limiting and outages get their own result, so they are not mistaken for an
            // album with no cover.
            if (status == 429 || status == 503) return BusyState.instance
            if (status != 200) return NoCoverArt
            val body = conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            val releases = JSONObject(body).optJSONArray("releases") ?: return NoCoverArt
            val ids = (0 until releases.length())
                .map { releases.getJSONObject(it) }
                .filter { it.optInt("score") >= 80 }
                .map { it.getString("id") }
            for (id in ids) {
                var conn = LyricsApi.openConnection(System.getProperty("hq.coverart.base", "https://coverartarchive.org") + "/release/$id/front-500")
                var redirects = 0
                while (true) {
                    val s = conn.responseCode
                    // Postfix increment lets at most four redirects through. A fifth 3xx, or one
                    // with no Location header, ends the loop and fails the 200 check below, so
                    // that release is skipped.
                    if (s in 301..308 && redirects++ < 4) {
                        val location = conn.getHeaderField("Location") ?: break
                        conn = LyricsApi.openConnection(location)
                    } else {
                        break
                    }
                }
                if (conn.responseCode == 200) {
                    val imgBytes = conn.inputStream.use { it.readBytes() }
                    // Bodies of 1000 bytes or fewer count as no artwork, and the next release is
                    // tried.
                    if (imgBytes.size > 1000) return CoverArt(ids.size, imgBytes)
                }
                // Spaces out requests to the archive. It is also where cancelling the calling
                // coroutine takes effect between releases.
                delay(250)
            }
            NoCoverArt
        } catch (_: IOException) {
            CoverArtError
        } catch (_: JSONException) {
            NoCoverArt
        }
    }
}
