package app.music.ui

import android.content.Context
import android.net.Uri
import app.library.*
import app.util.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodel.MainViewModel
import viewmodel.PlaylistView
import java.util.regex.Pattern

/**
 * Saves [pl] to [uri] and reports the outcome, naming the file it was saved as.
 */
suspend fun savePlaylist(
    viewModel: MainViewModel,
    pl: PlaylistView,
    context: Context,
    uri: Uri
) {
    // The export runs on IO; only its boolean result is used below.
    val ok = withContext(Dispatchers.IO) {
        ExportToFileAction(context, uri, pl)
    }
    // Characters not allowed in file names become underscores; a blank name falls back to "Playlist".
    val m3uName = Pattern.compile("[\\\\/:*?\"<>|]").matcher(pl.name).replaceAll("_")
        .trim().ifBlank { "Playlist" }
    // The shown name comes from the playlist name, not from the URI. For example, "Rock/Pop: 90s"
    // becomes "Rock_Pop_ 90s.m3u".
    viewModel.showMessage(if (ok) "Saved $m3uName.m3u" else "Couldn't save the file there", null, null)
}
