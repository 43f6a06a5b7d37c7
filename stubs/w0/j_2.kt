// Stand-in for Compose's semantics under obfuscated names: j_2.a the semantics modifier, q_2 the property setters (d description, e role, f selected, g state), i_2 the receiver.
package w0

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsElement
import androidx.compose.ui.semantics.SemanticsProperties

interface i_2 {
    fun set(key: Any?, value: Any?)
}

object j_2 {
    @JvmStatic fun a(modifier: Modifier, properties: Any): ModifierChain = modifier then SemanticsElement(false, false, properties)
}

object q_2 {
    @JvmStatic fun d(receiver: i_2, description: String) = receiver.set(SemanticsProperties.ContentDescription, listOf(description))
    @JvmStatic fun e(receiver: i_2, role: Int) = receiver.set(SemanticsProperties.Role, Role(role))
    @JvmStatic fun f(receiver: i_2, selected: Boolean) = receiver.set(SemanticsProperties.Selected, selected)
    @JvmStatic fun g(receiver: i_2, state: String) = receiver.set(SemanticsProperties.StateDescription, state)
}
