// Stand-in for compat.ComposeCompat: BackHandler, Canvas and rememberSaveable with the composer.
package compat

object ComposeCompat {
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Any?, composer: runtime.ComposerImpl, changed: Int, default: Int) =
        androidx.activity.compose.backHandler(if (default and 1 != 0) true else enabled, onBack, composer)
    /** Canvas(modifier, onDraw): drawn once like the Kotlin Canvas, so what the draw block measures (the crop square's side) is known. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun canvas(modifier: Any?, onDraw: Any, composer: runtime.ComposerImpl, changed: Int) {
        androidx.compose.foundation.Canvas(modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier,
            onDraw as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)
    }
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: Any?, composer: runtime.ComposerImpl, changed: Int, default: Int): Any? =
        androidx.compose.runtime.saveable.rememberSaveable(inputs, saver, init, composer)
}
