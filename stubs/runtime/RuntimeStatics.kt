// Stand-in names for Compose runtime statics in the readable files: Updater.set, updateChangedFlags, state factories, LaunchedEffect, key hash.
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.newState

/** Updater.set: applies a node setter to the node being emitted. */
internal fun setNode(composer: ComposerImpl, setter: Any?, value: Any?) = composer.apply(value, setter)

/** updateChangedFlags: the restart path keeps the low bit and forgets the static ones. */
internal fun changedFlags(flags: Int): Int {
    val lowBits = flags and 0x9249249
    val highBits = flags and 0x12492492
    return (flags and -0x36db6db7) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}

object RuntimeUtils {
    @JvmStatic fun setNodeProperty(composer: ComposerImpl, setter: Any?, value: Any?) = setNode(composer, setter, value)
    @JvmStatic fun currentCompositeKeyHash(composer: ComposerImpl): Int = composer.compoundKeyHash
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = newState(value) as MutableState<T>
    @JvmStatic fun mutableIntStateOf(value: Int) = androidx.compose.runtime.mutableIntStateOf(value)
    @JvmStatic fun LaunchedEffect(key1: Any?, key2: Any?, block: Any?, composer: ComposerImpl) =
        androidx.compose.runtime.launchedEffect(composer, block, key1, key2)
    /**
     * The composer argument is ignored here, unlike Compose's createCompositionCoroutineScope,
     * which takes the composer and builds the scope's context from the composer's apply coroutine
     * context.
     */
    @JvmStatic fun createCompositionCoroutineScope(composer: ComposerImpl) = androidx.compose.runtime.createCompositionCoroutineScope()
}

object NodeUpdates {
    @JvmStatic fun set(composer: ComposerImpl, setter: Any?, value: Any?) = setNode(composer, setter, value)
}

object Updater {
    /**
     * Applies the setter on every call, unlike Compose's Updater.set, which applies it only while
     * inserting or when the value differs from the remembered one, and then remembers the new
     * value.
     */
    @JvmStatic fun set(composer: ComposerImpl, setter: Any?, value: Any?) = setNode(composer, setter, value)
}

object ComposeRuntime {
    @JvmStatic fun set(composer: ComposerImpl, setter: Any?, value: Any?) = setNode(composer, setter, value)
    @JvmStatic fun updateChangedFlags(flags: Int) = changedFlags(flags)
    @JvmStatic fun mutableStateOf(value: Any?, policy: Any?) = newState(value, policy)
    @JvmStatic fun mutableIntStateOf(value: Int) = androidx.compose.runtime.mutableIntStateOf(value)
    @JvmStatic fun mutableFloatStateOf(value: Float) = androidx.compose.runtime.mutableFloatStateOf(value)
    /** LaunchedEffect(key, block) with the arguments as R8 left them. */
    @JvmStatic fun launchedEffect(composer: ComposerImpl, block: Any?, key: Any?) =
        androidx.compose.runtime.launchedEffect(composer, block, key)
}

object StateHelpers {
    @JvmStatic fun applySetter(composer: ComposerImpl, setter: Any?, value: Any?) = setNode(composer, setter, value)
    @JvmStatic fun valueState(value: Any?, policy: Any?) = newState(value, policy)
    @JvmStatic fun intState(value: Int) = androidx.compose.runtime.mutableIntStateOf(value)
    @JvmStatic fun floatState(value: Float) = androidx.compose.runtime.mutableFloatStateOf(value)
}

object ComposeFlags { @JvmStatic fun updateChangedFlags(flags: Int) = changedFlags(flags) }
object RecomposeFlags { @JvmStatic fun updateChangedFlags(flags: Int) = changedFlags(flags) }
object Permission { @JvmStatic fun updateChangedFlags(flags: Int) = changedFlags(flags) }
