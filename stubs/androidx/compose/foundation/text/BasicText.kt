// Stand-in for Compose's text composables: BasicText and BasicTextField emit Text / TextField nodes keeping the text, style and callbacks.
package androidx.compose.foundation.text

import androidx.compose.runtime.Fn

import androidx.compose.runtime.CurrentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange

/** Emits a Text node. [style] and the rest are kept as data. */
@JvmOverloads
fun BasicText(text: String, modifier: Modifier = Modifier, style: Any? = null, onTextLayout: Any? = null,
              overflow: Any? = null, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
              color: Any? = null) {
    val node = LayoutNode("Text")
    node.text = text
    node.modifier = modifier
    node.extra["style"] = style
    if (color != null) node.extra["color"] = color
    if (maxLines != Int.MAX_VALUE) node.extra["maxLines"] = maxLines
    val c = CurrentComposer.get()
    c.startGroupWithKey(0x7e47, null)
    try { c.emitLeaf(node) } finally { c.endGroupFrame() }
}

/** Emits a TextField node whose typed text goes to [onValueChange] (a Function1 taking the new String). */
fun emitTextField(value: String, onValueChange: Any?, modifier: Any?, enabled: Boolean, singleLine: Boolean,
                  style: Any?, decorationBox: Any?, asFieldValue: Boolean, fieldValue: TextFieldValue? = null) {
    val node = LayoutNode("TextField")
    node.text = value
    node.modifier = (modifier as? Modifier) ?: Modifier
    node.extra["onValueChange"] = onValueChange
    node.extra["enabled"] = enabled
    node.extra["singleLine"] = singleLine
    node.extra["style"] = style
    node.extra["textFieldValue"] = asFieldValue
    if (fieldValue != null) node.extra["selection"] = fieldValue.selection
    val c = CurrentComposer.get()
    c.startGroupWithKey(0x7e48, null)
    try {
        c.emitNode(node) {
            // The decoration box gets the inner field as a composable; it is drawn in place.
            @Suppress("UNCHECKED_CAST")
            when (decorationBox) {
                Fn.`is`(decorationBox, 3) -> Fn.call3(decorationBox, InnerTextField, c, 0)
                Fn.`is`(decorationBox, 1) -> Fn.call1(decorationBox, { })
            }
        }
    } finally { c.endGroupFrame() }
}

/** The inner text field handed to a decoration box: draws nothing of its own. */
object InnerTextField : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

fun BasicTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                   readOnly: Boolean = false, textStyle: Any? = null, keyboardOptions: Any? = null, keyboardActions: Any? = null,
                   singleLine: Boolean = false, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, visualTransformation: Any? = null,
                   onTextLayout: Any? = null, interactionSource: Any? = null, cursorBrush: Any? = null,
                   decorationBox: (@androidx.compose.runtime.Composable (innerTextField: () -> Unit) -> Unit)? = null) =
    emitTextField(value, onValueChange, modifier, enabled && !readOnly, singleLine, textStyle, decorationBox, false)

fun BasicTextField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                   readOnly: Boolean = false, textStyle: Any? = null, keyboardOptions: Any? = null, keyboardActions: Any? = null,
                   singleLine: Boolean = false, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, visualTransformation: Any? = null,
                   onTextLayout: Any? = null, interactionSource: Any? = null, cursorBrush: Any? = null,
                   decorationBox: (@androidx.compose.runtime.Composable (innerTextField: () -> Unit) -> Unit)? = null) =
    emitTextField(value.text, { s: String -> onValueChange(TextFieldValue(s, TextRange(s.length))) }, modifier,
        enabled && !readOnly, singleLine, textStyle, decorationBox, true, value)
