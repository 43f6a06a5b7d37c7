package screens

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.music.ui.CropBitmapAction
import app.music.ui.SaveFolderArtJob
import app.music.ui.holder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.MainViewModel

// The song details screen's (b_2.kt) names for the cover pieces: the crop screen's "Use this" and the folder.jpg save.

/** "Use this" on the crop screen: CropBitmapAction (the square becomes the new cover, the crop screen closes). */
fun CropConfirm(bitmap: Bitmap, coverChangeState: Any?, coverSourceState: Any?, cropVisibleState: Any?): CropBitmapAction =
    CropBitmapAction(bitmap, coverChangeState as G.b0_2<*>, coverSourceState as G.b0_2<*>, cropVisibleState as G.b0_2<*>)

/** The "Save folder.jpg" dialog's result: writes the cover bytes held in [exportState] to the chosen document. */
class ExportHandler(
    private val scope: CoroutineScope, private val exportState: Any?, private val viewModel: MainViewModel,
    private val context: Context,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val uri = result as? Uri ?: return
        val bytes = holder(exportState).value as? ByteArray ?: return
        scope.launch { SaveFolderArtJob(viewModel, context, uri, bytes) }
    }
}
