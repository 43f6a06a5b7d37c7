/*
 * Fetches cover art for the album artist and title on the IO dispatcher and branches on the
 * result. CoverArt bytes go to loadPictureBytes, followed by a message naming the match kind.
 * NotFound, Offline and BusyState.instance each show only a message. lookingUp holds a status text
 * during the fetch and is cleared once the branch finishes.
 */
package app.music.ui

import android.support.v4.media.session.ImageCropPanels.Companion.loadPictureBytes
import androidx.compose.runtime.MutableState
import app.library.*
import app.util.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodel.MainViewModel

/**
 * Looks the album's cover up online and, if one is found, loads its bytes into the picture
 * sections; otherwise says why no cover came back.
 */
suspend fun lookupCover(
    albumTitle: String,
    albumArtist: String,
    viewModel: MainViewModel,
    lookingUp: MutableState<String?>,
    lookupBusy: MutableState<Any?>,
    sectionText: MutableState<Any?>,
    sectionPictureArt: MutableState<Any?>,
    sectionImageArt: MutableState<Any?>
) {
    lookingUp.value = "Looking…"
    // lookupBusy is set to false before the fetch. It is then passed to loadPictureBytes in the
    // fourth section slot, where the other callers pass their colour section.
    lookupBusy.value = false
    val artMeta = withContext(Dispatchers.IO) {
        CoverArtFetcher(albumArtist, albumTitle).fetch()
    }
    when (artMeta) {
        is CoverArt -> {
            loadPictureBytes(
                viewModel, sectionText, sectionPictureArt, sectionImageArt,
                lookupBusy, artMeta.data, "found online"
            )
            viewModel.showMessage(
                "Looked up “${albumTitle} · ${albumArtist}”: first cover of ${artMeta.kind} matches used",
                null, null
            )
        }
        NotFound -> {
            viewModel.showMessage("No cover found for “${albumTitle} · ${albumArtist}”", null, null)
        }
        Offline -> {
            viewModel.showMessage("Couldn't reach the cover service. Check the connection", null, null)
        }
        // This branch matches by equality, as NotFound and Offline do, and a result that matches
        // no branch shows nothing.
        BusyState.instance -> {
            viewModel.showMessage("The cover service is busy. Try again in a moment", null, null)
        }
    }
    lookingUp.value = null
}
