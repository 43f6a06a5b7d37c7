// Stand-in for Compose's click modifiers: clickable, combinedClickable, toggleable, selectable kept as elements the screen's touch invokes.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

/** A click target: [onClick] (a Function0), [onLongClick] (a Function0 or null), enabled, label and role. */
class ClickableElement(val onClick: Any?, val onLongClick: Any?, val enabled: Boolean, val onClickLabel: String?,
                       val role: Any?, val interactionSource: Any?, val onDoubleClick: Any? = null) : Modifier.Element {
    override fun toString() = "clickable(enabled=$enabled${if (onLongClick != null) ", longClick" else ""})"
}

/** toggleable/selectable: [value] is the current state, [onValueChange] a Function1<Boolean> or [onClick] a Function0. */
class ToggleableElement(val value: Boolean, val enabled: Boolean, val role: Any?, val onValueChange: Any?, val onClick: Any?,
                        val selectable: Boolean) : Modifier.Element {
    override fun toString() = (if (selectable) "selectable" else "toggleable") + "($value)"
}

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): ModifierChain =
    this then ClickableElement(onClick, null, enabled, onClickLabel, role, null)

/**
 * The indication is dropped, so nothing is drawn on press, unlike Compose.
 */
fun Modifier.clickable(interactionSource: Any?, indication: Any?, enabled: Boolean = true, onClickLabel: String? = null,
                       role: Any? = null, onClick: () -> Unit): ModifierChain =
    this then ClickableElement(onClick, null, enabled, onClickLabel, role, interactionSource)

/**
 * onLongClickLabel is not kept in the element; Compose uses it as the label of the long-click
 * action.
 */
fun Modifier.combinedClickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null,
                               onLongClickLabel: String? = null, onLongClick: (() -> Unit)? = null,
                               onDoubleClick: (() -> Unit)? = null, onClick: () -> Unit): ModifierChain =
    this then ClickableElement(onClick, onLongClick, enabled, onClickLabel, role, null, onDoubleClick)

fun Modifier.combinedClickable(interactionSource: Any?, indication: Any?, enabled: Boolean = true, onClickLabel: String? = null,
                               role: Any? = null, onLongClickLabel: String? = null, onLongClick: (() -> Unit)? = null,
                               onDoubleClick: (() -> Unit)? = null, onClick: () -> Unit): ModifierChain =
    this then ClickableElement(onClick, onLongClick, enabled, onClickLabel, role, interactionSource, onDoubleClick)

object Toggleables {
    fun toggleable(modifier: Modifier, value: Boolean, enabled: Boolean, role: Any?, onValueChange: Any?): ModifierChain =
        modifier then ToggleableElement(value, enabled, role, onValueChange, null, false)
    fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Any?, onClick: Any?): ModifierChain =
        modifier then ToggleableElement(selected, enabled, role, null, onClick, true)
}
