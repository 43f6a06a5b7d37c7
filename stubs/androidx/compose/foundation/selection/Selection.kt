// Stand-in for Compose's toggleable and selectable modifiers (kept as elements the screen's touch invokes).
package androidx.compose.foundation.selection

import androidx.compose.foundation.Toggleables
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Any? = null, onValueChange: (Boolean) -> Unit): ModifierChain =
    Toggleables.toggleable(this, value, enabled, role, onValueChange)

/**
 * The interactionSource and indication arguments are dropped, whereas Compose uses them for press
 * interactions and the drawn indication.
 */
fun Modifier.toggleable(value: Boolean, interactionSource: Any?, indication: Any?, enabled: Boolean = true, role: Any? = null,
                        onValueChange: (Boolean) -> Unit): ModifierChain = Toggleables.toggleable(this, value, enabled, role, onValueChange)

fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: Any? = null, onClick: () -> Unit): ModifierChain =
    Toggleables.selectable(this, selected, enabled, role, onClick)

fun Modifier.selectable(selected: Boolean, interactionSource: Any?, indication: Any?, enabled: Boolean = true, role: Any? = null,
                        onClick: () -> Unit): ModifierChain = Toggleables.selectable(this, selected, enabled, role, onClick)
