// Stand-in names for Compose's pointer input in package input: PointerScope (awaitPointerEvent as awaitEvent) and PointerInputs.pointerInput.
package input

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.input.pointer.PointerInputElement

interface PointerScope {
    /** The next event of [pass]. The screen sends touch through the gesture callbacks, not as events, so none comes. */
    suspend fun awaitEvent(pass: EventPass): PointerEvent = kotlinx.coroutines.awaitCancellation()
}

object PointerInputs {
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, block: Any): ModifierChain = modifier then PointerInputElement(listOf(key), block)
}
