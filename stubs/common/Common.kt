// Invented merged holder: kotlin's `to` with its arguments swapped (keyedBy(value, key) = key to value) and the app's
// artwork composables, which go to the one implementation in widgets.
package common

import androidx.compose.ui.Modifier

object Common {
    @JvmStatic fun keyedBy(value: Any?, key: Any?): Pair<Any?, Any?> = key to value
    /** SongArtwork(song, size, modifier, large, b, composer, changed, defaults). */
    @JvmStatic fun SongArtwork(song: app.library.Song, size: Int, modifier: Modifier?, large: Boolean, b: Boolean, composer: Any?,
                               changed: Int, defaults: Int) = widgets.SongArtwork(song, modifier ?: Modifier, large)
    @JvmStatic fun rememberArtwork(song: app.library.Song, large: Boolean, composer: Any?, changed: Int): Any? =
        widgets.rememberArtwork(song, large)
}
