// Stand-in for Compose's draw modifiers (androidx.compose.ui.draw) and graphicsLayer/zIndex/layout: recorded elements;
// the lambdas are kept so a renderer or test can run them on a DrawRecorder / LayerRecorder.
@file:JvmName("DrawModifierKt")
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.record
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.clip(shape: Shape): ModifierChain = record("clip", "shape" to shape)
fun Modifier.clipToBounds(): ModifierChain = record("clip", "shape" to RectangleShape)
fun Modifier.shadow(elevation: Dp, shape: Shape = RectangleShape, clip: Boolean = elevation > 0.dp,
                    ambientColor: Color = DefaultShadowColor, spotColor: Color = DefaultShadowColor): ModifierChain =
    record("shadow", "elevation" to elevation, "shape" to shape, "clip" to clip, "ambientColor" to ambientColor, "spotColor" to spotColor)
fun Modifier.alpha(alpha: Float): ModifierChain = record("alpha", "alpha" to alpha)
fun Modifier.rotate(degrees: Float): ModifierChain = record("rotate", "degrees" to degrees)
fun Modifier.scale(scale: Float): ModifierChain = record("scale", "scaleX" to scale, "scaleY" to scale)
fun Modifier.scale(scaleX: Float, scaleY: Float): ModifierChain = record("scale", "scaleX" to scaleX, "scaleY" to scaleY)
fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): ModifierChain = record("drawBehind", "onDraw" to onDraw)
fun Modifier.drawWithContent(onDraw: ContentDrawScope.() -> Unit): ModifierChain = record("drawWithContent", "onDraw" to onDraw)

/** drawBehind(modifier, onDraw) in the obfuscated files: onDraw is a Function1 over the draw scope. */
object a_2 {
    @JvmStatic fun a(modifier: Modifier, onDraw: Any): ModifierChain = modifier.record("drawBehind", "onDraw" to onDraw)
}
