/*
 * Runs the same search as albumCover, but over album.songs. Each entry is cast to Song and its
 * SongTagLoad body is fetched on the IO dispatcher. The first non-null bytes go to
 * loadPictureBytes, labelled as coming from another song.
 */
package app.music.ui

import android.support.v4.media.session.ImageCropPanels.Companion.loadPictureBytes
import androidx.compose.runtime.MutableState
import app.library.*
import app.util.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodel.MainViewModel

/** Takes the first readable embedded picture from any of the album's songs. */
suspend fun albumSongCover(
    album: Album,
    viewModel: MainViewModel,
    sectionText: MutableState<Any?>,
    sectionPictureArt: MutableState<Any?>,
    sectionImageArt: MutableState<Any?>,
    sectionColorArt: MutableState<Any?>
) {
    var bytes: ByteArray? = null
    for (track in album.songs) {
        bytes = withContext(Dispatchers.IO) {
            // The cast throws ClassCastException if an entry is not a Song.
            SongTagLoad(track as Song)
        }.body
        if (bytes != null) break
    }
    if (bytes == null) {
        val title = album.title
        // An album with no songs also ends here, and the message names its title.
        viewModel.showMessage("“$title” has no cover in its files", null, null)
    } else {
        loadPictureBytes(
            viewModel, sectionText, sectionPictureArt, sectionImageArt,
            sectionColorArt, bytes, "from another song"
        )
    }
}
