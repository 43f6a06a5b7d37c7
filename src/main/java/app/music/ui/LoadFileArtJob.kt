package app.music.ui

import android.content.Context
import android.net.Uri
import android.support.v4.media.session.ImageCropPanels
import app.library.UriLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.Holder
import viewmodel.MainViewModel

/** Loads the bytes behind [uri] off the main thread and hands them over, labelled "from a file". */
internal suspend fun LoadFileArtJob(
    context: Context,
    uri: Uri,
    host: MainViewModel,
    titleState: Holder,
    artistState: Holder,
    albumState: Holder,
    coverState: Holder,
) {
    // Reading the uri may block, so it runs on the IO dispatcher; the handover waits until the
    // bytes are read.
    val bytes = withContext(Dispatchers.IO) { UriLoader(context, uri) }
    // Only this label differs from the Photos job.
    ImageCropPanels.loadPictureBytes(host, titleState, artistState, albumState, coverState, bytes, "from a file")
}
