@file:JvmName("SelectionBarKt")

package widgets

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.library.Song
import app.music.ui.ActionMenuCallback
import app.music.ui.PlaylistAction
import app.music.ui.PreviewComposables
import app.music.ui.UiAction
import viewmodel.MainViewModel

/**
 * The selection toolbar's song actions for the selected [songs] (a list screen's multi-select hosts it): "Share" sends
 * them through the chooser (UiAction 2), "Trash" asks first (ActionMenuCallback 0, which needs Android 11, and
 * the PreviewComposables text), then hands the media store's trash request to the system; once it is allowed the
 * selection ends ([onTrashed]) and "Moved to the trash" offers Undo, which asks the store to take them back (PlaylistAction kind 2).
 */
@androidx.compose.runtime.Composable
fun SelectionActions(vm: MainViewModel, songs: List<Song>, onTrashed: () -> Unit) {
    val context = LocalContext.current
    val confirm = remember { mutableStateOf(false) }
    val trashed = remember { mutableStateOf<List<Song>>(emptyList()) }
    val trash = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val gone = trashed.value
            onTrashed()
            vm.showMessage("Moved to the trash", "Undo") {
                // The Undo can come after this toolbar left the screen (the trashed songs' list may be gone), so its
                // request goes through a launcher of the activity's registry, dropped once answered.
                val registry = (context as androidx.activity.ComponentActivity).activityResultRegistry
                var undo: androidx.activity.ManagedActivityResultLauncher? = null
                undo = registry.register("hq.trash.undo", ActivityResultContracts.StartIntentSenderForResult()) { undo?.unregister() }
                PlaylistAction(undo, context, gone).a()
            }
        }
    }
    Row(Modifier) {
        Text("Share", Modifier.clickable(enabled = songs.isNotEmpty()) { UiAction(2, ArrayList(songs), context).a() }
            .semantics { contentDescription = "Share ${songs.size} songs" })
        Text("Trash", Modifier.clickable(enabled = songs.isNotEmpty()) { ActionMenuCallback(0, vm, confirm as G.b0_2<*>).a() }
            .semantics { contentDescription = "Move ${songs.size} songs to the trash" })
    }
    ConfirmDialog(confirm.value, { confirm.value = false }, "Move to trash", "Cancel", {
        confirm.value = false
        trashed.value = songs
        runCatching {
            val uris = songs.map { util.ResultUtils.songUri(it.id) }
            val request = android.provider.MediaStore.createTrashRequest(context.contentResolver, uris, true)
            trash.launch(IntentSenderRequest(request.intentSender))
        }
    }, true, null, PreviewComposables.deleteWarning)
}
