package screens

import android.content.Context
import app.library.Album
import app.library.EditAction
import app.library.FilterType
import app.library.Song
import app.music.ui.Holder
import app.music.ui.saveTracksTask
import kotlinx.coroutines.CoroutineScope
import viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The save of the Kotlin tag editor (ImageCropPanels.saveTags) as the coroutine it launches: the same save as the song
 * details screen's (saveTracksTask), which builds the write job itself; the album named in the message is the song's.
 */
class SaveTagsTask(
    private val vm: MainViewModel, private val track: Song, private val targets: List<*>, private val merged: Map<*, *>,
    @Suppress("unused") private val writer: Any?, private val artwork: EditAction?, private val busy: Any, private val context: Context,
    private val changes: Map<*, *>, private val pending: Any, private val result: Any, private val launcher: Any,
    private val progress: Any, completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        val album = vm.repository.songsView.value.albumById[track.albumId] as Album?
        saveTracksTask(vm, track, targets as List<Song>, LinkedHashMap(merged as Map<FilterType, Any>), album, artwork ?: app.library.ArtworkRemoval,
            busy as Holder, context, LinkedHashMap(changes as Map<FilterType, Any>), pending as Holder, result as Holder,
            launcher as activity.MainActivity2, progress as androidx.compose.runtime.MutableIntState)
    }
}
