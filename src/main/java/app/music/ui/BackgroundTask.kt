package app.music.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The task ActionRunner kind 4 launches unless [isBusy] holds true; LibraryListBuilder kind 1 ends its flow (isBusy
 * back to false, the selection emptied, "Moved to the trash" with Undo). What it does in between, with [state], no
 * caller in the tree tells, and nothing builds kind 4: it is a placeholder that throws if run (see the README).
 */
class BackgroundTask(
    private val viewModel: viewmodel.MusicViewModel,
    private val isBusy: runtime.MutableValueHolder<*>,
    private val state: runtime.TrackedValueHolder<*>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        throw UnsupportedOperationException("BackgroundTask: its body is not in the first commit")
}
