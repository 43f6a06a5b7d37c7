package app.music.ui

import android.content.Context
import android.net.Uri
import viewmodel.PlaylistView

/** ExportToFileAction's body run as a function (SavePlaylistCoroutine calls it so): true when the .m3u text was written to [uri]. */
fun ExportToFileAction(context: Context, uri: Uri, pl: PlaylistView): Boolean =
    ExportToFileAction(context, uri, pl, null).m(Unit) as Boolean
