/*
 * Builds the export text, writes it to the chosen uri on the IO dispatcher, then tells the person
 * whether the write succeeded.
 */
package app.music.ui

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodel.MainViewModel

// the export, written to whatever file the person chose
internal suspend fun saveBackup(messenger: MainViewModel, context: Context, uri: Uri) {
    val text = messenger.buildExport()
    val saved = withContext(Dispatchers.IO) { TextFileWriter(context, uri, text) }
    messenger.showMessage(
        if (saved) "Backup saved. Keep the file somewhere safe" else "Couldn't save the backup there",
        null,
        null,
    )
}
