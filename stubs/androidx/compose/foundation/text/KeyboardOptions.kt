// Stand-in for Compose's keyboard settings of a text field (KeyboardType, ImeAction, KeyboardCapitalization as ints,
// KeyboardOptions, KeyboardActions and its scope), kept as data for the text-field node.
package androidx.compose.foundation.text

/**
 * These are plain Int constants with Compose's numbers, whereas Compose declares KeyboardType,
 * ImeAction and KeyboardCapitalization as inline value classes, so here they are not kept apart
 * from any other Int.
 */
object KeyboardType {
    const val Text = 1; const val Ascii = 2; const val Number = 3; const val Phone = 4; const val Uri = 5
    const val Email = 6; const val Password = 7; const val NumberPassword = 8; const val Decimal = 9
}

object ImeAction {
    const val Default = 1; const val None = 0; const val Go = 2; const val Search = 3; const val Send = 4
    const val Previous = 5; const val Next = 6; const val Done = 7
}

object KeyboardCapitalization {
    const val None = 0; const val Characters = 1; const val Words = 2; const val Sentences = 3
}

open class KeyboardOptions(
    val capitalization: Int = KeyboardCapitalization.None,
    val autoCorrect: Boolean = true,
    val keyboardType: Int = KeyboardType.Text,
    val imeAction: Int = ImeAction.Default,
) {
    override fun equals(other: Any?) = other is KeyboardOptions && other.capitalization == capitalization &&
        other.autoCorrect == autoCorrect && other.keyboardType == keyboardType && other.imeAction == imeAction
    override fun hashCode() = ((capitalization * 31 + keyboardType) * 31 + imeAction) * 2 + if (autoCorrect) 1 else 0
    override fun toString() = "KeyboardOptions(keyboardType=$keyboardType, imeAction=$imeAction, capitalization=$capitalization)"

    companion object {
        @JvmField val Default = KeyboardOptions()
    }
}

/** The receiver of a keyboard action (also under the obfuscated name B.k0_2). */
interface KeyboardActionScope : B.k0_2 {
    fun defaultKeyboardAction(imeAction: Int)
}

class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    companion object {
        @JvmField val Default = KeyboardActions()
    }
}
