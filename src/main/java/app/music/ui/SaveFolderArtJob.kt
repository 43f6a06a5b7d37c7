package app.music.ui

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodel.MainViewModel

/** Writes the cover into the folder as folder.jpg and reports the outcome. */
internal suspend fun SaveFolderArtJob(host: MainViewModel, context: Context, uri: Uri, imageBytes: ByteArray) {
    // The write runs on the IO dispatcher; its Boolean result alone picks the message.
    val saved = withContext(Dispatchers.IO) { WriteBytesToUriTask(context, uri, imageBytes) }
    host.showMessage(if (saved) "folder.jpg saved" else "Couldn't save folder.jpg there", null, null)
}
