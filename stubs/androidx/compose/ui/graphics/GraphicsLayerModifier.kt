// Stand-in for Compose's graphicsLayer modifier: the layer block recorded (run it on a LayerRecorder to read it).
@file:JvmName("GraphicsLayerModifierKt")
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.record

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): ModifierChain = record("graphicsLayer", "block" to block)

fun Modifier.graphicsLayer(scaleX: Float = 1f, scaleY: Float = 1f, alpha: Float = 1f, translationX: Float = 0f,
                           translationY: Float = 0f, rotationZ: Float = 0f, clip: Boolean = false): ModifierChain =
    record("graphicsLayer", "scaleX" to scaleX, "scaleY" to scaleY, "alpha" to alpha, "translationX" to translationX,
        "translationY" to translationY, "rotationZ" to rotationZ, "clip" to clip)

/** graphicsLayer(modifier, block) in the obfuscated files: block is a Function1 over the layer scope. */
object a_2 {
    @JvmStatic fun a(modifier: Modifier, block: Any): ModifierChain = modifier.record("graphicsLayer", "block" to block)
}
