// Stand-in for Compose's pointer input under obfuscated names: v_2.a = pointerInput, r_2 PointerInputChange (field c = packed position), B_2 the pointer-input scope (field E = packed size).
package j0

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.input.pointer.PointerInputElement

object v_2 {
    @JvmStatic fun a(modifier: Modifier, key: Any?, block: Any): ModifierChain = modifier then PointerInputElement(listOf(key), block)
}

/** PointerInputChange; c is the packed Offset of the position. */
open class r_2(@JvmField val c: Long)

/** The pointer-input scope; E is the packed IntSize (width in the high 32 bits). */
open class B_2(@JvmField val E: Long)
