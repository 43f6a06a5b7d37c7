// Stand-in for Compose's MutableInteractionSourceImpl (h_2) and collectIsPressedAsState's effect lambda (l_2) under obfuscated names.
package t

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** MutableInteractionSourceImpl: a shared flow of interactions. */
open class h_2 : androidx.compose.foundation.interaction.MutableInteractionSource {
    override val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
    override suspend fun emit(interaction: Interaction) = interactions.emit(interaction)
    override fun tryEmit(interaction: Interaction): Boolean = interactions.tryEmit(interaction)
}

/** The LaunchedEffect body of collectIsPressedAsState: keeps [pressed] true while the source is pressed. */
class l_2(private val source: Any?, private val pressed: Any?, private val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        androidx.compose.foundation.interaction.collectPressed(source, pressed as androidx.compose.runtime.MutableState<*>)
    }
}
