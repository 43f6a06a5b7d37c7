package app.music.ui

import android.support.v4.media.session.ImageCropPanels.Companion.loadPictureBytes
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodel.MainViewModel
import java.io.File

/** Camera handoff: loads the photo written to [photoFile] into the picture sections, then deletes the file. */

suspend fun saveNewPhoto(
    photoFile: File,
    viewModel: MainViewModel,
    sectionText: MutableState<Any?>,
    sectionPictureArt: MutableState<Any?>,
    sectionImageArt: MutableState<Any?>,
    sectionColorArt: MutableState<Any?>
) {
    // The read runs on IO; the loading below runs on the caller's dispatcher.
    val bytes = withContext(Dispatchers.IO) { app.music.ui.FileReadTask(photoFile) }
    loadPictureBytes(
        viewModel, sectionText, sectionPictureArt, sectionImageArt,
        sectionColorArt, bytes, "new photo"
    )
    // The file is deleted only after loadPictureBytes returns. The result of delete is not
    // checked.
    photoFile.delete()
}
