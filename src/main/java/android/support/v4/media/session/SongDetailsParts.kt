package android.support.v4.media.session

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.draw.shadow
import app.library.Album
import app.library.EditAction
import app.library.FilterType
import app.library.Settings2
import app.library.Song
import app.library.TagEdits
import app.music.ui.saveTracksTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.MainViewModel

/**
 * The other parts of b_2 (b_2.kt holds the song details screen and the MP4 box reader): the state
 * reads b_2.z calls without a receiver, the field editor, the save and the small setters the Java
 * screens call as b_2.X. b_2 extends this class, so b_2.X reaches these statics under b_2's name.
 */
abstract class SongDetailsParts : SetupParts() {
    companion object {
        // State reads of the song details screen (the delegated `by` getters).
        @JvmStatic fun A(state: androidx.compose.runtime.State<*>): Map<*, *> = state.value as Map<*, *>
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun B(state: androidx.compose.runtime.State<*>): Map<FilterType, String> = state.value as Map<FilterType, String>
        @JvmStatic fun C(state: androidx.compose.runtime.IntState): Int = state.intValue
        @JvmStatic fun D(state: androidx.compose.runtime.State<*>): String = state.value as String
        @JvmStatic fun E(state: androidx.compose.runtime.State<*>): Bitmap? = state.value as Bitmap?
        @JvmStatic fun F(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
        @JvmStatic fun H(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
        @JvmStatic fun I(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
        @JvmStatic fun J(state: androidx.compose.runtime.State<*>): Any? = state.value

        /** The unsigned big-endian 32-bit number at [offset] of [bytes]. */
        @JvmStatic fun B0(offset: Int, bytes: ByteArray): Long =
            ((bytes[offset].toLong() and 0xff) shl 24) or ((bytes[offset + 1].toLong() and 0xff) shl 16) or
                ((bytes[offset + 2].toLong() and 0xff) shl 8) or (bytes[offset + 3].toLong() and 0xff)

        /** The song editor's text field (ImageCropPanels.TagInput). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun M(label: String, text: String, placeholder: String, edited: Boolean, modifier: Any?, numeric: Boolean,
                         lines: Int, onValueChange: Any?, composer: Any?, changed: Int, defaults: Int) =
            ImageCropPanels.TagInput(label, text, placeholder, edited, (modifier ?: androidx.compose.ui.Modifier) as ui.UiModifier,
                numeric, lines, { s: String -> androidx.compose.runtime.Fn.call1(onValueChange, s); Unit },
                composer as runtime.Composer, changed, defaults)

        /** Sets a Boolean state. */
        @JvmStatic fun G(state: runtime.MutableValueHolder<Any?>, value: Boolean) {
            state.value = value
        }

        /** Puts [text] as the edited value of [field] into the edits map (ImageCropPanels.putTag). */
        @JvmStatic fun K(state: Any?, field: FilterType, text: String) =
            ImageCropPanels.putTag(state as runtime.StateHolder, field, text)

        /**
         * Saves the song details' edits once every song may be written: the edited fields go to the song, and, with the
         * album scope on, the album-wide ones (and the cover) to the album's other songs too (saveTracksTask).
         */
        @JvmStatic fun L(viewModel: MainViewModel, tagsState: Any?, editsState: Any?, applyToAlbumState: Any?, coverChangeState: Any?,
                         saveStatusState: Any?, settingsState: Any?, exportState: Any?, reloadState: Any?, album: Any?, song: Song,
                         context: Context, exportLauncher: Any?, otherSongs: ArrayList<*>, scope: CoroutineScope) {
            val tags = (tagsState as androidx.compose.runtime.State<*>).value as app.library.CachedResponse? ?: return
            val edits = (editsState as androidx.compose.runtime.State<*>).value as Map<*, *>
            @Suppress("UNCHECKED_CAST")
            val changes = TagEdits.writableChanges(tags.headers ?: emptyMap<Any?, Any?>(), edits) as LinkedHashMap<FilterType, Any>
            val cover = (coverChangeState as androidx.compose.runtime.State<*>).value as EditAction
            // The album's other songs take the album-wide fields and the cover, when the scope says so and there is one.
            val albumFields = LinkedHashMap<FilterType, Any>()
            for ((field, value) in changes) if (field in ALBUM_FIELDS) albumFields[field] = value
            val albumWide = (applyToAlbumState as androidx.compose.runtime.State<*>).value as Boolean &&
                (albumFields.isNotEmpty() || cover !== app.library.ArtworkRemoval)
            @Suppress("UNCHECKED_CAST")
            val tracks = if (albumWide) otherSongs.filter { TagEdits.isAudioFile((it as Song).fileName) } as List<Song> else emptyList()
            scope.launch {
                saveTracksTask(viewModel, song, tracks, changes, album as Album?, cover, saveStatusState as app.music.ui.Holder, context,
                    albumFields, settingsState as app.music.ui.Holder, exportState as app.music.ui.Holder,
                    exportLauncher as activity.MainActivity2, reloadState as androidx.compose.runtime.MutableIntState)
            }
        }

        /** IntSize(width, height) packed (Compose's IntSize merged here). */
        @JvmStatic fun g(width: Int, height: Int): Long = androidx.compose.ui.unit.packInts(width, height)

        /** Modifier.shadow(elevation dp, shape) (Compose's shadow merged here). */
        @JvmStatic fun u0(modifier: androidx.compose.ui.Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape) =
            modifier.shadow(androidx.compose.ui.unit.Dp(elevation), shape)

        /** The fields the scope "All n in <album>" hands on to the album's other songs. */
        private val ALBUM_FIELDS = setOf(FilterType.Artist, FilterType.Album, FilterType.AlbumArtist, FilterType.Year, FilterType.Genre)
    }
}

/** The "Also save as folder.jpg" choice as the song details screen starts with it. */
fun Settings2.snapshot(): Boolean = isFolderJpg

/** The loaded tags of the song details screen (library.TagSnapshot = CachedResponse): fields, picture, file facts. */
@Suppress("UNCHECKED_CAST")
val app.library.CachedResponse.tags: Map<FilterType, String> get() = (headers ?: emptyMap<Any?, Any?>()) as Map<FilterType, String>
val app.library.CachedResponse.picture: ByteArray? get() = body
val app.library.CachedResponse.audioInfo: app.library.FileFacts get() = info
val app.library.FileFacts.bitsPerSample: Int get() = bits
val app.library.FileFacts.bitrate: Int get() = bitrateKbps

/** A song's play count (library.PlayStats = SongStat). */
val app.library.SongStat.playCount: Int get() = plays

/** The album's name (its title) and songs as the song details screen reads them. */
val Album.name: String get() = title

/** The song's file format as the song details screen names it. */
val app.library.Song.format: String get() = formatLabel

/** A replacing cover's picture bytes (library.CoverReplaced = ByteSlice). */
val app.library.ByteSlice.bytes: ByteArray get() = data
