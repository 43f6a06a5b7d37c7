package app.library

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** TagWriter run as a function: writes [fields] and [cover] into [song]'s file; null on success, else the message to show. */
@Suppress("UNCHECKED_CAST")
suspend fun readLyricsFile(fields: Map<*, *>, cover: EditAction, song: Song, context: Context): String? = coroutineScope {
    (TagWriter(fields, cover, song, context, null) as suspend CoroutineScope.() -> Any?).invoke(this) as String?
}
