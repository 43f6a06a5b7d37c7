// Stand-in names for Compose effect plumbing in the readable files: DisposeHandle (DisposableEffectResult), CompositionScopedCoroutineScopeCanceller.
package runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

interface DisposeHandle : androidx.compose.runtime.DisposableEffectResult

/** rememberCoroutineScope's slot value: the scope is cancelled when the slot is forgotten. */
class CompositionScopedCoroutineScopeCanceller(@JvmField val coroutineScope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() { coroutineScope.cancel(androidx.compose.runtime.LeftCompositionCancellationException()) }
    override fun onAbandoned() = onForgotten()
}
