// Stand-in names for Compose's pointer input in package input: PointerScope and PointerInputs.pointerInput.
package input

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.input.pointer.PointerInputElement

interface PointerScope

object PointerInputs {
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, block: Any): ModifierChain = modifier then PointerInputElement(listOf(key), block)
}
