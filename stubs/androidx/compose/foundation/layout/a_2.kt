// Stand-in for the obfuscated androidx.compose.foundation.layout.a_2 (SizeKt/PaddingKt merged by R8): dp as bare floats,
// the $default forms with their masks (a set bit means that argument is defaulted, to 0.dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.unit.Dp

object a_2 {
    /** fillMaxWidth() element */
    @JvmField val a: FillElement = FillElement.width(1f)
    /** fillMaxSize() element */
    @JvmField val b: FillElement = FillElement.size(1f)

    /** PaddingValues$default(horizontal, vertical, mask) with vertical pruned: PaddingValues(horizontal = dp). */
    @JvmStatic fun a(horizontal: Float, mask: Int): PaddingValuesImpl {
        val h = if (mask and 1 != 0) 0f else horizontal
        return PaddingValuesImpl(h, 0f, h, 0f)
    }

    /** aspectRatio(1f), specialised (the square crop area). */
    @JvmStatic fun b(modifier: Modifier): ModifierChain = modifier.aspectRatio(1f)
    /** Modifier.fillMaxSize() */
    @JvmStatic fun e(): ModifierChain = Modifier.fillMaxSize()
    /** fillMaxWidth(modifier) */
    @JvmStatic fun f(modifier: Modifier): ModifierChain = modifier.fillMaxWidth()
    /** height(modifier, dp) */
    @JvmStatic fun g(modifier: Modifier, height: Float): ModifierChain = modifier.height(Dp(height))
    /** heightIn(modifier, min, max); NaN is Dp.Unspecified */
    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float): ModifierChain = modifier.heightIn(Dp(min), Dp(max))
    /** padding(modifier, all) */
    @JvmStatic fun j(modifier: Modifier, all: Float): ModifierChain = modifier.padding(Dp(all))
    /** padding(modifier, horizontal, vertical) */
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float): ModifierChain = modifier.padding(Dp(horizontal), Dp(vertical))
    /** padding$default(modifier, horizontal, vertical, mask) */
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): ModifierChain =
        k(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)
    /** padding(modifier, start, top, end, bottom) */
    @JvmStatic fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): ModifierChain =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
    /** padding$default(modifier, start, top, end, bottom, mask) */
    @JvmStatic fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): ModifierChain =
        m(modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)
    /** size(modifier, dp) */
    @JvmStatic fun p(modifier: Modifier, size: Float): ModifierChain = modifier.size(Dp(size))
    /** size(modifier, width, height) */
    @JvmStatic fun q(modifier: Modifier, width: Float, height: Float): ModifierChain = modifier.size(Dp(width), Dp(height))
    /** Modifier.width(dp), specialised */
    @JvmStatic fun t(width: Float): ModifierChain = Modifier.width(Dp(width))
}

/** The same padding/size forms under the readable Java name LayoutModifiers. */
object LayoutModifiers {
    @JvmStatic fun symmetricPaddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = a_2.l(modifier, horizontal, vertical, mask)
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float) = a_2.k(modifier, horizontal, vertical)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        a_2.n(modifier, start, top, end, bottom, mask)
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float) = a_2.h(modifier, min, max)
}
