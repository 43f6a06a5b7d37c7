package screens

import android.support.v4.media.session.SongDetailsParts
import android.support.v4.media.session.b_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.library.ArtworkRemoval
import app.library.CachedResponse
import app.library.FilterType
import runtime.MutableValueHolder
import viewmodel.MainViewModel
import widgets.AppText

// The lambdas of the song details screen (b_2.z), under the names b_2.kt gives them. Those that stand in the tree as
// Java classes under another name are those classes.

/** Saves the edits, asking Android for write access first (SongInfoScreen's save). */
typealias SaveAction = app.music.ui.SaveSongAction

/** The write request's result: saves on RESULT_OK, else "Nothing was changed". */
typealias WriteAccessHandler = app.music.ui.ActivityResultHandler

/** A text field's typing: the text goes into the edits under the field. */
typealias FieldChange = app.music.ui.TextInputHandler

/** Photos (0), a file (1) or the camera's shot (2) becomes the pending cover. */
typealias CoverPickedHandler = app.music.ui.CoverImportHandler

/** The crop screen's "Use this": the cropped square becomes the pending cover. */
typealias CropConfirm = app.music.ui.CropBitmapAction

/** The sheet "Copy the cover from" another song of the library. */
typealias LibraryCoverSheetContent = app.music.ui.CoverSheetContent

/** The "folder.jpg" document's result: the pending cover bytes are written there (ActionHandler's kind 3). */
typealias ExportHandler = app.music.ui.ActionHandler

/** Back from the song details screen (29: the top bar of a song that is not in the library). */
class ViewModelAction(private val viewModel: MainViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onBack()
}

/** The top bar's back: closes the song details screen. */
class CloseDetailsAction(private val viewModel: MainViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onBack()
}

/** Opens (1) or closes (2) the cover sheet; 0 closes the crop screen. */
class SheetAction(private val kind: Int, private val state: MutableValueHolder<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = kind == 1
    }
}

/** Closes the library cover sheet. */
class DismissAction(private val kind: Int, private val state: MutableValueHolder<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}

/** Chooses whether the album-wide fields go to this song only or to the whole album. */
class ScopeSelect(private val kind: Int, private val state: MutableValueHolder<Any?>, private val albumWide: Boolean) : () -> Unit {
    override fun invoke() {
        state.value = albumWide
    }
}

/** Puts the loaded tags back: no edits, the file's cover, no custom genre. */
class ResetAction(
    private val changeCount: Int, private val tags: Map<*, *>, private val editsState: MutableValueHolder<Any?>,
    private val coverChangeState: MutableValueHolder<Any?>, private val tagsState: MutableValueHolder<Any?>,
    private val coverSourceState: MutableValueHolder<Any?>, private val customGenreState: MutableValueHolder<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (changeCount == 0) return
        editsState.value = tags
        coverChangeState.value = ArtworkRemoval
        coverSourceState.value = if ((tagsState.value as CachedResponse?)?.body != null) "in the file" else "none"
        customGenreState.value = false
    }
}

/**
 * The song details screen's small setters by kind: 10 describes the cover for accessibility, 11 and 12 take the
 * typed genre and lyrics into the edits.
 */
class StateSetter(private val kind: Int, private val state: Any?) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            10 -> (arg as SemanticsPropertyReceiver).contentDescription =
                "Cover " + ((state as MutableValueHolder<*>).value as String)
            11 -> SongDetailsParts.K(state, FilterType.Genre, arg as String)
            else -> SongDetailsParts.K(state, FilterType.Lyrics, arg as String)
        }
    }
}

/** The restart lambda of b_2.z: composes the song details screen again. */
class SongDetailsRestart(private val viewModel: MainViewModel, private val songId: Long, private val changed: Int, private val kind: Int) :
    f3.e_2 {
    override fun h(composer: Any?, changedArg: Any?): Any {
        b_2.z(viewModel, songId, composer as runtime.ComposerImpl, changed or 1)
        return Unit
    }
}

/** What the top bar (0) and the Reset button (1) show: the number of unsaved changes, and "Reset". */
class ChangeCountContent(private val changeCount: Int, private val kind: Int) : f3.f_2 {
    override fun g(scope: Any?, composer: Any?, changed: Any?): Any {
        if (kind == 0) {
            if (changeCount > 0) AppText(if (changeCount == 1) "1 change" else "$changeCount changes")
        } else {
            AppText("Reset")
        }
        return Unit
    }
}

/** The save button's text: the save in progress, or how many changes it writes. */
class SaveButtonContent(private val changeCount: Int, private val canSave: Boolean, private val statusState: MutableValueHolder<Any?>) :
    f3.f_2 {
    override fun g(scope: Any?, composer: Any?, changed: Any?): Any {
        val status = statusState.value as String?
        AppText(status ?: if (changeCount == 0) "No changes" else if (changeCount == 1) "Save 1 change" else "Save $changeCount changes")
        return Unit
    }
}

/** The button texts of the song details screen. */
object ButtonContents {
    @JvmField val changeCover: f3.f_2 = object : f3.f_2 {
        override fun g(scope: Any?, composer: Any?, changed: Any?): Any {
            AppText("Change cover")
            return Unit
        }
    }
}

/** The icons of the song details screen. */
object DetailIcons {
    /** A picture frame with a mountain, for a song without a cover. */
    @JvmStatic fun image(): e0.f_2 = app.music.ui.PlayerIcons.buildIcon { builder: Any? ->
        app.music.ui.PlayerIcons.fillPath(builder as e0.e_2, "M5 3h14a2 2 0 0 1 2 2v14a2 2 0 0 1-2 2H5a2 2 0 0 1-2-2V5a2 2 0 0 1 2-2z" +
            "M5 5v10.6l3.3-3.3a1 1 0 0 1 1.4 0l2.3 2.3 4.3-4.3a1 1 0 0 1 1.4 0L19 12.6V5zm3.5 1.5a1.5 1.5 0 1 1 0 3 1.5 1.5 0 0 1 0-3z")
        Unit
    }
}

/**
 * The genre chips: the song's own and the common genres, one selected when it is the edited genre; tapping the
 * selected one clears the genre; "Other…" opens the text field for a genre of one's own.
 */
class GenreChips(
    private val genres: List<*>, private val editedGenre: String, private val customGenreState: MutableValueHolder<Any?>,
    private val editsState: Any?,
) : f3.f_2 {
    override fun g(scope: Any?, composer: Any?, changed: Any?): Any {
        for (genre in genres) {
            genre as String
            val selected = strings.Texts.matches(genre, editedGenre) && customGenreState.value != true
            Chip(genre, selected) {
                SongDetailsParts.K(editsState, FilterType.Genre, if (selected) "" else genre)
                customGenreState.value = false
            }
        }
        Chip("Other…", customGenreState.value == true) { customGenreState.value = true }
        return Unit
    }

    private fun Chip(text: String, selected: Boolean, onClick: () -> Unit) {
        widgets.Card(onClick, androidx.compose.ui.Modifier, if (selected) theme.AppColors.accent else theme.AppColors.surface, selected) {
            AppText(text)
        }
    }
}

/**
 * Loads the song's tags for the editor: the file's fields, picture and facts (TagReader), with the words the app keeps
 * for the song in place of the tag's when there are any; the edits start as the loaded fields, the cover unchanged.
 */
fun LoadTagsEffect(
    song: app.library.Song, viewModel: MainViewModel, tagsState: Any?, editsState: Any?, coverChangeState: Any?,
    coverSourceState: Any?, cropSourceState: Any?, continuation: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    val loaded = app.music.tags.TagReader.readTags(song)
    val saved = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        app.library.LyricsCache.fileFor(viewModel.settings, song).takeIf { it.isFile }?.readText()?.trim().orEmpty()
    }
    val fields = LinkedHashMap<Any?, Any?>(loaded.headers ?: emptyMap<Any?, Any?>())
    if (saved.isNotEmpty()) fields[FilterType.Lyrics] = saved
    @Suppress("UNCHECKED_CAST")
    (tagsState as MutableValueHolder<Any?>).value = CachedResponse(fields, loaded.body, loaded.info)
    @Suppress("UNCHECKED_CAST")
    (editsState as MutableValueHolder<Any?>).value = fields
    @Suppress("UNCHECKED_CAST")
    (coverChangeState as MutableValueHolder<Any?>).value = ArtworkRemoval
    @Suppress("UNCHECKED_CAST")
    (coverSourceState as MutableValueHolder<Any?>).value = if (loaded.body != null) "in the file" else "none"
    @Suppress("UNCHECKED_CAST")
    (cropSourceState as MutableValueHolder<Any?>).value = null
}
