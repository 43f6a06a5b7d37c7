// Stand-in for Compose's rememberSaveable and SaveableStateHolder: values are remembered for the composition's life (no saved-state restore here).
package androidx.compose.runtime.saveable

import androidx.compose.runtime.SentinelValue
import androidx.compose.runtime.inGroup
import runtime.ComposerImpl

/** rememberSaveable with the composer: [init] (a Function0) runs again when one of [inputs] changes. */
fun rememberSaveable(inputs: Array<out Any?>, saver: Any?, init: Any?, composer: ComposerImpl): Any? {
    var invalid = false
    for (k in inputs) invalid = composer.changed(k) or invalid
    var v = composer.rememberedValue()
    @Suppress("UNCHECKED_CAST")
    if (invalid || v === SentinelValue.EMPTY) { v = androidx.compose.runtime.Fn.call0(init); composer.updateRememberedValue(v) }
    return v
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Any? = null, key: String? = null, init: () -> T): T =
    inGroup(init.javaClass.name.hashCode()) { c -> rememberSaveable(inputs, saver, init, c) as T }

/** SaveableStateHolder: each key's content composes in its own group. */
interface SaveableStateHolder {
    fun SaveableStateProvider(key: Any, content: () -> Unit)
    fun removeState(key: Any)
}

class SaveableStateHolderImpl : SaveableStateHolder, saveable.StateHolder {
    override fun SaveableStateProvider(key: Any, content: () -> Unit) {
        val c = androidx.compose.runtime.CurrentComposer.get()
        c.startGroupWithKey(0x5a7e, key)
        try { content() } finally { c.endGroupFrame() }
    }
    override fun removeState(key: Any) {}
}

fun rememberSaveableStateHolder(): SaveableStateHolder = androidx.compose.runtime.remember { SaveableStateHolderImpl() }
