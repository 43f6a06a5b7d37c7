// Stand-in for compat.ComposeCompat: BackHandler, Canvas and rememberSaveable with the composer.
package compat

object ComposeCompat {
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Any?, composer: runtime.ComposerImpl, changed: Int, default: Int) =
        androidx.activity.compose.backHandler(if (default and 1 != 0) true else enabled, onBack, composer)
    @JvmStatic fun canvas(modifier: Any?, onDraw: Any, composer: runtime.ComposerImpl, changed: Int) {
        androidx.compose.foundation.emitGraphic("Canvas", onDraw, null, modifier)
    }
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: Any?, composer: runtime.ComposerImpl, changed: Int, default: Int): Any? =
        androidx.compose.runtime.saveable.rememberSaveable(inputs, saver, init, composer)
}
