package app.music.ui

import android.content.Context
import android.net.Uri
import app.library.Song
import viewmodel.MainViewModel
import java.io.File

// The cover sheet's picture loaders under the names the Java screens launch them by: each is a launch block built with
// its captures and a null continuation, and runs the Kotlin job, which hands the bytes to ImageCropPanels.loadPictureBytes.

/** Photos picker result: loads the picked image into the cover states. */
class LoadPhotosArtJob(
    private val context: Context, private val uri: Uri, private val host: MainViewModel, private val bitmapState: Any?,
    private val coverState: Any?, private val sourceState: Any?, private val sheetState: Any?, completion: Any?,
) : CoverJob() {
    override suspend fun run() = LoadPhotosArtJob(context, uri, host, holder(bitmapState), holder(coverState),
        holder(sourceState), holder(sheetState))
}

/** File picker result: loads the picked image into the cover states. */
class LoadFileArtJob(
    private val context: Context, private val uri: Uri, private val host: MainViewModel, private val bitmapState: Any?,
    private val coverState: Any?, private val sourceState: Any?, private val sheetState: Any?, completion: Any?,
) : CoverJob() {
    override suspend fun run() = LoadFileArtJob(context, uri, host, holder(bitmapState), holder(coverState),
        holder(sourceState), holder(sheetState))
}

/** Camera result: loads the photo the camera wrote to [photoFile], then deletes it. */
class SaveNewPhotoCoroutine(
    private val photoFile: File, private val host: MainViewModel, private val bitmapState: Any?,
    private val coverState: Any?, private val sourceState: Any?, private val sheetState: Any?, completion: Any?,
) : CoverJob() {
    override suspend fun run() = saveNewPhoto(photoFile, host, holder(bitmapState), holder(coverState),
        holder(sourceState), holder(sheetState))
}

/**
 * "Find online": looks the cover of [album] by [artist] up. The status text goes to [statusState]; the found
 * picture to the bitmap, cover and source states, and the sheet closes.
 */
class LookupCoverCoroutine(
    private val artist: String, private val album: String, private val host: MainViewModel, private val statusState: Any?,
    private val sheetState: Any?, private val bitmapState: Any?, private val coverState: Any?,
    private val sourceState: Any?, completion: Any?,
) : CoverJob() {
    override suspend fun run() = lookupCover(album, artist, host, holder(statusState) as androidx.compose.runtime.MutableState<String?>,
        holder(sheetState), holder(bitmapState), holder(coverState), holder(sourceState))
}

/** "Album's cover": takes the cover of the first other song of the album that has one. */
class AlbumCoverCoroutine(
    private val songs: ArrayList<Song>, private val host: MainViewModel, private val bitmapState: Any?,
    private val coverState: Any?, private val sourceState: Any?, private val sheetState: Any?, completion: Any?,
) : CoverJob() {
    override suspend fun run() = albumCover(songs, host, holder(bitmapState), holder(coverState), holder(sourceState),
        holder(sheetState))
}

/** "Another song": takes the cover of the first song of [album] that has one. */
class AlbumSongCoverCoroutine(
    private val album: app.library.Album, private val host: MainViewModel, private val bitmapState: Any?,
    private val coverState: Any?, private val sourceState: Any?, private val sheetState: Any?, completion: Any?,
) : CoverJob() {
    override suspend fun run() = albumSongCover(album, host, holder(bitmapState), holder(coverState),
        holder(sourceState), holder(sheetState))
}

