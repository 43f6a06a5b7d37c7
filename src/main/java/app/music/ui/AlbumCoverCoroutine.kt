/*
 * Walks the songs in list order, fetching each one's SongTagLoad body on the IO dispatcher, and
 * passes the first non-null bytes to loadPictureBytes with the four section states. If every body
 * is null, or the list is empty, a message is shown instead.
 */
package app.music.ui

import android.support.v4.media.session.ImageCropPanels.Companion.loadPictureBytes
import androidx.compose.runtime.MutableState
import app.library.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodel.MainViewModel

/** Takes the first album track that can be read as having embedded art. */
suspend fun albumCover(
    songs: ArrayList<Song>,
    viewModel: MainViewModel,
    sectionText: MutableState<Any?>,
    sectionPictureArt: MutableState<Any?>,
    sectionImageArt: MutableState<Any?>,
    sectionColorArt: MutableState<Any?>
) {
    var bytes: ByteArray? = null
    for (track in songs) {
        bytes = withContext(Dispatchers.IO) { SongTagLoad(track) }.body
        if (bytes != null) {
            // Stopping at the first hit means the later songs are never read.
            break
        }
    }
    if (bytes == null) {
        viewModel.showMessage("None of the album's other songs has a cover", null, null)
    } else {
        loadPictureBytes(
            viewModel, sectionText, sectionPictureArt, sectionImageArt,
            sectionColorArt, bytes, "album’s cover"
        )
    }
}
