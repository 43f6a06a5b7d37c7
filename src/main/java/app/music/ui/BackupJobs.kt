package app.music.ui

import android.content.Context
import android.net.Uri
import viewmodel.MainViewModel

/** ReadUriTextJob's body run as a function (RestoreBackup.kt calls it so): the file's text, or null when it cannot be read. */
fun ReadUriTextJob(context: Context, uri: Uri): String? = ReadUriTextJob(context, uri, null).invokeSuspend(Unit) as String?

/** TextFileWriter's body run as a function (SaveBackup.kt calls it so): true when [text] was written to [uri]. */
fun TextFileWriter(context: Context, uri: Uri, text: String): Boolean = TextFileWriter(context, uri, text, null).invokeSuspend(Unit) as Boolean

/** The backup JSON (the view model's exportBackup, under the name SaveBackup.kt uses). */
suspend fun MainViewModel.buildExport(): String = exportBackup()

