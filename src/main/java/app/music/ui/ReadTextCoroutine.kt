package app.music.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.util.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodel.MainViewModel

/**
 * Reads the picked file's text into [target], or says that it couldn't be read when nothing
 * but blank text came back.
 */
suspend fun readText(
    viewModel: MainViewModel,
    context: Context,
    uri: Uri,
    target: MutableState<Any?>
) {
    val text = withContext(Dispatchers.IO) {
        UriTextReader(context, uri)
    }
    // Null and blank text are both treated as unreadable, and target keeps its previous value.
    if (text == null || text.isBlank()) {
        viewModel.showMessage("Couldn't read that file", null, null)
    } else {
        target.value = text
    }
}
