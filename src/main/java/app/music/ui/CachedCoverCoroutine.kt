package app.music.ui

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import app.library.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Produces this song's cover thumbnail: from the memory cache when it is there, null for keys
 * already recorded as having none, otherwise loaded on IO.
 */
suspend fun ProduceStateScope<CoverThumbnail?>.cachedCover(
    song: Song?,
    large: Boolean,
    context: Context
) {
    // With no song, the state is cleared to null instead of keeping an older cover.
    if (song == null) {
        value = null
        return
    }
    // Size is part of the key, so large and small thumbnails are cached separately. For example,
    // id 42 gives "42L" or "42S".
    val artId = song.id.toString() + (if (large) "L" else "S")
    val cache = ColorPalette.colorCache
    val seen = ColorPalette.seenColors
    val cached = cache[artId] as CoverThumbnail?
    if (cached != null) {
        value = cached
        return
    }
    // The seen set is checked while holding its monitor. A key found there yields null without
    // loading.
    value = if (synchronized(seen) { artId in seen }) {
        null
    } else {
        withContext(Dispatchers.IO) {
            LoadThumbnailAction(
                large, context, song.id, artId
            )
        }
    }
}
