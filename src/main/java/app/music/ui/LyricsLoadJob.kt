/*
 * Reads a track's tags and its stored lyrics, puts the chosen lyrics under TagField.Lyrics, and
 * publishes the merged data, the map, a loaded status, a source label and a cleared error.
 */
package app.music.ui

import state.Holder as b0_2
import app.music.data.MusicStore
import app.music.tags.LyricsLoaded
import app.music.tags.TagData
import app.music.tags.TagField
import app.music.tags.TagReader
import app.music.tags.Track
import java.util.Collections
import java.util.LinkedHashMap

private suspend fun loadLyrics(
    repository: Track,
    store: MusicStore,
    resultState: b0_2,
    lyricsMap: b0_2,
    statusState: b0_2,
    textState: b0_2,
    errorState: b0_2
) {
    val apiResult = TagReader.readTags(repository)
    val fileResult = store.settings.readLyrics(repository)
    // Trimming makes whitespace-only file lyrics count as empty, so the tag value is used instead.
    val localLyrics = fileResult.raw.trim()
    val headers = apiResult.headers
    val m1 = TagField.Lyrics
    // Lyrics from the file win; otherwise keep the ones already in the tags.
    val lyrics = localLyrics.ifEmpty {
        headers[m1] ?: ""
    }
    val map: Map<TagField, String> = if (headers.isEmpty()) {
        Collections.singletonMap(m1, lyrics)
    } else {
        // Copying the headers means apiResult.headers is never modified.
        val mutable = LinkedHashMap(headers)
        mutable[m1] = lyrics
        mutable
    }
    resultState.setValue(TagData(map, apiResult.body, apiResult.info))
    lyricsMap.setValue(map)
    statusState.setValue(LyricsLoaded)
    textState.setValue(if (apiResult.body != null) "in the file" else "none")
    errorState.setValue(null)
}
