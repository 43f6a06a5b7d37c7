// Stand-in for Compose runtime statics merged by R8 into G.d_2: R Updater.set, V updateChangedFlags, J mutableStateOf, e/f LaunchedEffect, N rememberUpdatedState, B derivedStateOf.
package G

import androidx.compose.runtime.Fn

import androidx.compose.runtime.DerivedStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.newState
import runtime.ComposerImpl

object d_2 {
    @JvmStatic fun R(composer: ComposerImpl, setter: Any?, value: Any?) = composer.apply(value, setter)
    @JvmStatic fun V(flags: Int): Int = runtime.ComposeFlags.updateChangedFlags(flags)
    @JvmStatic fun J(value: Any?, policy: Any?): SnapshotMutableStateImpl = newState(value, policy)
    /** LaunchedEffect(key, block) as R8 left it: (composer, block, key). */
    @JvmStatic fun e(composer: ComposerImpl, block: Any?, key: Any?) = androidx.compose.runtime.launchedEffect(composer, block, key)
    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic fun f(key1: Any?, key2: Any?, block: Any?, composer: ComposerImpl) =
        androidx.compose.runtime.launchedEffect(composer, block, key1, key2)
    @JvmStatic fun N(value: Any?, composer: ComposerImpl): SnapshotMutableStateImpl =
        androidx.compose.runtime.rememberUpdatedState(composer, value)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun B(calculation: Any?): DerivedStateImpl<Any?> = DerivedStateImpl { androidx.compose.runtime.Fn.call0(calculation) }
}
