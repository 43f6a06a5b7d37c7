// Stand-in for Compose's interaction sources: a flow of press interactions the screen's touches emit; collectIsPressedAsState.
package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

interface Interaction

object PressInteraction {
    class Press(val pressPosition: Any? = null) : Interaction
    class Release(val press: Press) : Interaction
    class Cancel(val press: Press) : Interaction
}

interface InteractionSource {
    val interactions: Flow<Interaction>
}

interface MutableInteractionSource : InteractionSource {
    suspend fun emit(interaction: Interaction)
    fun tryEmit(interaction: Interaction): Boolean
}

/** The interaction source class under the real name (t.h_2 holds the flow). */
open class MutableInteractionSourceImpl : t.h_2()

fun MutableInteractionSource(): MutableInteractionSource = MutableInteractionSourceImpl()

/** collectIsPressedAsState: a state that is true between a Press and its Release/Cancel. */
fun InteractionSource.collectIsPressedAsState(): androidx.compose.runtime.State<Boolean> {
    val pressed = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    androidx.compose.runtime.LaunchedEffect(this) { collectPressed(this@collectIsPressedAsState, pressed) }
    return pressed
}

internal suspend fun collectPressed(source: Any?, pressed: androidx.compose.runtime.MutableState<*>) {
    val flow = (source as? InteractionSource)?.interactions ?: return
    val presses = ArrayList<PressInteraction.Press>()
    @Suppress("UNCHECKED_CAST")
    val state = pressed as androidx.compose.runtime.MutableState<Any?>
    flow.collect {
        when (it) {
            is PressInteraction.Press -> presses.add(it)
            is PressInteraction.Release -> presses.remove(it.press)
            is PressInteraction.Cancel -> presses.remove(it.press)
        }
        state.value = presses.isNotEmpty()
    }
}
