// Stand-in for Compose's GraphicsLayerScope: a layer's properties as data. LayerRecorder is the one scope, under every
// name the code uses; a renderer or a test runs a graphicsLayer block on one to read what it sets.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.PackedGeometry
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * The pivot here is a packed long named transformOriginPacked; Compose's GraphicsLayerScope holds
 * it as transformOrigin, of type TransformOrigin.
 */
interface GraphicsLayerScope : Density, graphics.LayerScope, Z.K_2 {
    val size: Size
    var shape: Shape
    /** Pivot as fractions of the size, packed (TransformOrigin). */
    var transformOriginPacked: Long
}

class LayerRecorder @JvmOverloads constructor(
    size: Size = Size.Zero,
    override val density: Float = 1f,
    override val fontScale: Float = 1f,
) : app.graphics.GraphicsLayerScope(), GraphicsLayerScope {
    init { packedSize(size.packedValue) }

    private var alphaValue = 1f
    private var scaleXValue = 1f
    private var scaleYValue = 1f
    private var translationXValue = 0f
    private var translationYValue = 0f
    private var rotationZValue = 0f
    private var shadowElevationValue = 0f
    private var clipValue = false

    override val size: Size get() = Size(packedSize())
    override var shape: Shape = RectangleShape
    override var transformOriginPacked: Long = PackedGeometry.offset(0.5f, 0.5f)

    override fun getAlpha() = alphaValue
    override fun setAlpha(alpha: Float) { alphaValue = alpha }
    override fun getScaleX() = scaleXValue
    override fun setScaleX(scaleX: Float) { scaleXValue = scaleX }
    override fun getScaleY() = scaleYValue
    override fun setScaleY(scaleY: Float) { scaleYValue = scaleY }
    override fun getTranslationX() = translationXValue
    override fun setTranslationX(translationX: Float) { translationXValue = translationX }
    override fun getTranslationY() = translationYValue
    override fun setTranslationY(translationY: Float) { translationYValue = translationY }
    override fun getRotationZ() = rotationZValue
    override fun setRotationZ(rotationZ: Float) { rotationZValue = rotationZ }
    override fun getShadowElevation() = shadowElevationValue
    override fun setShadowElevation(shadowElevation: Float) { shadowElevationValue = shadowElevation }
    override fun getClip() = clipValue
    override fun setClip(clip: Boolean) { clipValue = clip }

    override fun a(alpha: Float) = setAlpha(alpha)
    override fun m(alpha: Float) = setAlpha(alpha)
    override fun e(scaleX: Float) = setScaleX(scaleX)
    override fun f(scaleY: Float) = setScaleY(scaleY)
    override fun l(transformOrigin: Long) { transformOriginPacked = transformOrigin }

    override fun toString() = buildList {
        if (alphaValue != 1f) add("alpha=$alphaValue")
        if (scaleXValue != 1f) add("scaleX=$scaleXValue")
        if (scaleYValue != 1f) add("scaleY=$scaleYValue")
        if (translationXValue != 0f) add("translationX=$translationXValue")
        if (translationYValue != 0f) add("translationY=$translationYValue")
        if (rotationZValue != 0f) add("rotationZ=$rotationZValue")
        if (clipValue) add("clip")
    }.joinToString(", ", "Layer(", ")")
}
