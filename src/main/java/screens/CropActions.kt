package screens

import android.graphics.Bitmap
import android.support.v4.media.session.CropScreen
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.music.ui.PillButtonContent
import app.music.ui.transformBitmap
import functions.NullaryFunction
import functions.OneArgFunction
import geometry.PackedOffset
import graphics.BitmapImage
import runtime.FloatValue
import runtime.MutableValue
import runtime.UiComposer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

// The crop screen (CropScreen in ImageCropPanels.kt) shows the bitmap scaled so that its short side [side] fills the
// square, times zoom, moved by pan (a packed offset in pixels from the centre). The state CropScreen calls fitScale holds
// the square's side on screen in pixels (measured while drawing), as ZoomPanHandler reads it. The crop is what the
// square shows: its centre as fractions of the bitmap's width and height, its side as a fraction of [side] (1 / zoom);
// (0.5, 0.5, 1) is the whole centred square.

private fun panOf(pan: MutableValue<Any?>): Offset = Offset((pan.value as PackedOffset).packedValue)

/** Drag and pinch move and zoom the bitmap under the square: BitmapTransformJob's detector with ZoomPanHandler. */
class CropGestureBlock(
    private val zoom: FloatValue, private val pan: MutableValue<Any?>, private val bitmap: Bitmap, private val side: Float,
    private val viewSide: FloatValue, private val continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { transformBitmap(scope as j0.B_2, zoom as G.e0_2, pan as G.b0_2<Any?>, bitmap, side, viewSide as G.e0_2) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** Draws the bitmap at its scale and pan, centred in the square, and keeps the square's side on screen. */
class CropPreviewDrawer(
    private val bitmap: Bitmap, private val side: Float, private val image: BitmapImage, private val viewSide: FloatValue,
    private val zoom: FloatValue, private val pan: MutableValue<Any?>,
) : OneArgFunction {
    override fun invoke(receiver: Any?): Any {
        val scope = receiver as DrawScope
        if (viewSide.floatValue != scope.size.minDimension) viewSide.floatValue = scope.size.minDimension
        val scale = scope.size.minDimension / side * zoom.floatValue
        val offset = panOf(pan)
        val width = bitmap.width * scale
        val height = bitmap.height * scale
        scope.drawImage(
            image,
            dstOffset = IntOffset((scope.size.width / 2f + offset.x - width / 2f).roundToInt(), (scope.size.height / 2f + offset.y - height / 2f).roundToInt()),
            dstSize = IntSize(width.roundToInt(), height.roundToInt()),
        )
        return Unit
    }
}

/** "Use this": hands the square to [onCropped] as (centre x, centre y, side) fractions. */
class CropConfirmAction(
    private val bitmap: Bitmap, private val side: Float, private val onCropped: (Any?, Any?, Any?) -> Any?, private val viewSide: FloatValue,
    private val zoom: FloatValue, private val pan: MutableValue<Any?>,
) : NullaryFunction {
    override fun invoke(): Any {
        val scale = viewSide.floatValue / side * zoom.floatValue
        val offset = panOf(pan)
        val centreX = (bitmap.width / 2f - offset.x / scale) / bitmap.width
        val centreY = (bitmap.height / 2f - offset.y / scale) / bitmap.height
        onCropped(centreX, centreY, 1f / zoom.floatValue)
        return Unit
    }
}

/** The crop screen's button labels: the pill contents "Cancel" and "Use this". */
object CropButtonContents {
    @JvmField val dismissContent: PillButtonContent = PillButtonContent.cancelButton
    @JvmField val confirmContent: PillButtonContent = PillButtonContent.useThisButton
}

/** The restart lambda of CropScreen: composes it again with the same arguments. */
class CropScreenRestarter(
    private val bitmap: Bitmap, private val onDismiss: () -> Any?, private val onCropped: (Any?, Any?, Any?) -> Any?, private val changed: Int,
) : f3.e_2 {
    override fun h(composer: Any?, changedArg: Any?): Any {
        CropScreen(bitmap, onDismiss, onCropped, composer as UiComposer, changed or 1)
        return Unit
    }
}
