package app.music.ui

import activity.ResultLauncher
import android.content.Context
import app.library.Song
import functions.Action0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import runtime.MutableValue
import viewmodel.AppViewModel
import viewmodel.MainViewModel
import java.io.File

// The actions of the cover sheet's tiles and buttons (CoverSheet), under the names it builds them by.

/** The Photos tile (kind 1: the photo picker, images only) and the A file tile (kind 2: a .jpg or .png document). */
class FilePickLauncher(private val launcher: ResultLauncher, private val kind: Int) : Action0 {
    override fun invoke(): Any {
        launcher.launch(if (kind == 1) null else arrayOf("image/jpeg", "image/png"), null)
        return Unit
    }
}

/**
 * The Camera tile (ActionRunner kind 6: the camera writes to [photoFile], shared through the FileProvider) and the
 * "Remove cover" button (the cover becomes removed, the crop source is dropped and the sheet closes).
 */
class CoverAction private constructor(
    private val camera: Boolean, private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?,
) : Action0 {
    constructor(cameraLauncher: ResultLauncher, context: Context, photoFile: File, viewModel: AppViewModel) :
        this(true, cameraLauncher, context, photoFile, viewModel)

    constructor(coverState: MutableValue<*>, sourceState: MutableValue<*>, bitmapState: MutableValue<*>, sheetState: MutableValue<*>) :
        this(false, coverState, sourceState, bitmapState, sheetState)

    override fun invoke(): Any {
        if (camera) {
            // ActionRunner kind 6: the camera writes to the file's FileProvider URI, or "No camera app on this phone".
            ActionRunner(a as host.HostActivity, b as Context, c as File, d as viewmodel.MusicViewModel).invoke()
        } else {
            holder(a).value = app.library.ArtworkKeep
            holder(b).value = "removed"
            holder(c).value = null
            holder(d).value = false
        }
        return Unit
    }
}

/** The Find online tile: SaveAlbumAction with the sheet's states. */
class FindOnlineAction(
    private val artist: String, private val album: String, private val viewModel: AppViewModel, private val scope: CoroutineScope,
    private val statusState: Any?, private val sheetState: Any?, private val bitmapState: Any?, private val coverState: Any?,
    private val sourceState: Any?,
) : Action0 {
    override fun invoke(): Any? = SaveAlbumAction(artist, album, viewModel as MainViewModel, scope, statusState as G.b0_2<*>,
        sheetState as G.b0_2<*>, bitmapState as G.b0_2<*>, coverState as G.b0_2<*>, sourceState as G.b0_2<*>).a()
}

/** The album's cover tile: takes the cover of the first other song of the album that has one. */
class AlbumCoverAction(
    private val scope: CoroutineScope, private val otherSongs: ArrayList<*>, private val viewModel: AppViewModel,
    private val bitmapState: Any?, private val coverState: Any?, private val sourceState: Any?, private val sheetState: Any?,
) : Action0 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        scope.launch {
            albumCover(otherSongs as ArrayList<Song>, viewModel as MainViewModel, holder(bitmapState), holder(coverState),
                holder(sourceState), holder(sheetState))
        }
        return Unit
    }
}

/** The "Crop to square" button: PlayerCommand's crop (decodes [coverBytes] unless a bitmap is held, then opens the crop screen). */
class SaveCoverAction(
    private val coverBytes: ByteArray?, private val viewModel: AppViewModel, private val bitmapState: Any?,
    private val sheetState: Any?, private val cropState: Any?,
) : Action0 {
    override fun invoke(): Any? = PlayerCommand(coverBytes, viewModel as MainViewModel, bitmapState as runtime.Holder<*>,
        sheetState as runtime.Holder<*>, cropState as runtime.Holder<*>).invoke()
}
