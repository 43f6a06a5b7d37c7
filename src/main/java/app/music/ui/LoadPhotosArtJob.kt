/*
 * Reads the picked image's bytes on the IO dispatcher, then passes them to loadPictureBytes with
 * the title, artist, album and cover holders, tagged "from Photos". It matches LoadFileArtJob
 * apart from that label.
 */
package app.music.ui

import android.content.Context
import android.net.Uri
import android.support.v4.media.session.ImageCropPanels
import app.library.UriLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.Holder
import viewmodel.MainViewModel

/** Same, for an image picked from Photos. */
internal suspend fun LoadPhotosArtJob(
    context: Context,
    uri: Uri,
    host: MainViewModel,
    titleState: Holder,
    artistState: Holder,
    albumState: Holder,
    coverState: Holder,
) {
    val bytes = withContext(Dispatchers.IO) { UriLoader(context, uri) }
    ImageCropPanels.loadPictureBytes(host, titleState, artistState, albumState, coverState, bytes, "from Photos")
}
