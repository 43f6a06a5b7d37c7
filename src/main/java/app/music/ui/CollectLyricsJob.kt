package app.music.ui

import android.content.Context
import app.library.EditAction
import app.library.FilterType
import app.library.Song
import app.library.readLyricsFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Collects the words read for [song] and then for each of [mediaItems], skipping those without any. */
internal suspend fun CollectLyricsJob(
        context: Context, song: Song, map: LinkedHashMap<FilterType, Any>,
        cache: EditAction, mediaItems: List<Song>, resources: LinkedHashMap<FilterType, Any>,
): List<String> = buildList {
    // The song's own words come first and are read with map; every other item uses resources. A
    // null read adds nothing.
    withContext(Dispatchers.IO) { readLyricsFile(map, cache, song, context) }?.let { add(it) }
    for (item in mediaItems) {
        withContext(Dispatchers.IO) { readLyricsFile(resources, cache, item, context) }?.let { add(it) }
    }
}
