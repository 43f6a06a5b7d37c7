// Stand-in for Compose's size, padding, offset and window-inset modifiers (androidx.compose.foundation.layout):
// each records one element in the chain; nothing is measured.
@file:JvmName("SizeKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.record
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** fillMaxWidth/fillMaxHeight/fillMaxSize(fraction) as its own element type, as Compose has it. */
data class FillElement(val direction: String, val fraction: Float) : Modifier.Element {
    override fun toString() = "fillMax$direction" + if (fraction == 1f) "" else "($fraction)"

    companion object {
        @JvmStatic fun width(fraction: Float) = FillElement("Width", fraction)
        @JvmStatic fun height(fraction: Float) = FillElement("Height", fraction)
        @JvmStatic fun size(fraction: Float) = FillElement("Size", fraction)
    }
}

fun Modifier.fillMaxWidth(fraction: Float = 1f): ModifierChain = then(FillElement.width(fraction)) as ModifierChain
fun Modifier.fillMaxHeight(fraction: Float = 1f): ModifierChain = then(FillElement.height(fraction)) as ModifierChain
fun Modifier.fillMaxSize(fraction: Float = 1f): ModifierChain = then(FillElement.size(fraction)) as ModifierChain

fun Modifier.size(size: Dp): ModifierChain = record("size", "width" to size, "height" to size)
fun Modifier.size(width: Dp, height: Dp): ModifierChain = record("size", "width" to width, "height" to height)
fun Modifier.width(width: Dp): ModifierChain = record("width", "width" to width)
fun Modifier.height(height: Dp): ModifierChain = record("height", "height" to height)
fun Modifier.requiredSize(size: Dp): ModifierChain = record("requiredSize", "width" to size, "height" to size)
fun Modifier.requiredWidth(width: Dp): ModifierChain = record("requiredWidth", "width" to width)
fun Modifier.requiredHeight(height: Dp): ModifierChain = record("requiredHeight", "height" to height)
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): ModifierChain = record("heightIn", "min" to min, "max" to max)
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): ModifierChain = record("widthIn", "min" to min, "max" to max)
fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified,
                    maxHeight: Dp = Dp.Unspecified): ModifierChain =
    record("sizeIn", "minWidth" to minWidth, "minHeight" to minHeight, "maxWidth" to maxWidth, "maxHeight" to maxHeight)
fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): ModifierChain =
    record("defaultMinSize", "minWidth" to minWidth, "minHeight" to minHeight)
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): ModifierChain =
    record("wrapContentWidth", "align" to align, "unbounded" to unbounded)
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): ModifierChain =
    record("wrapContentHeight", "align" to align, "unbounded" to unbounded)
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): ModifierChain =
    record("wrapContentSize", "align" to align, "unbounded" to unbounded)
/**
 * A ratio of zero or below is kept without complaint, while Compose's aspectRatio throws unless
 * the ratio is above 0.
 */
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): ModifierChain =
    record("aspectRatio", "ratio" to ratio, "matchHeightConstraintsFirst" to matchHeightConstraintsFirst)

fun Modifier.padding(all: Dp): ModifierChain = padding(all, all, all, all)
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): ModifierChain = padding(horizontal, vertical, horizontal, vertical)
/**
 * Negative values are kept without complaint, while Compose's padding throws on a negative
 * padding.
 */
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): ModifierChain =
    record("padding", "start" to start, "top" to top, "end" to end, "bottom" to bottom)
/**
 * Start and end are resolved as left-to-right when the modifier is made, so right-to-left layout
 * never swaps them. Compose resolves PaddingValues against the layout direction when measuring.
 */
fun Modifier.padding(paddingValues: PaddingValues): ModifierChain =
    record("padding", "start" to paddingValues.calculateStartPadding(LayoutDirection.Ltr), "top" to paddingValues.calculateTopPadding(),
        "end" to paddingValues.calculateEndPadding(LayoutDirection.Ltr), "bottom" to paddingValues.calculateBottomPadding())
fun Modifier.absolutePadding(left: Dp = 0.dp, top: Dp = 0.dp, right: Dp = 0.dp, bottom: Dp = 0.dp): ModifierChain =
    record("absolutePadding", "left" to left, "top" to top, "right" to right, "bottom" to bottom)

fun Modifier.offset(x: Dp = 0.dp, y: Dp = 0.dp): ModifierChain = record("offset", "x" to x, "y" to y)
fun Modifier.offset(offset: Density.() -> IntOffset): ModifierChain = record("offset", "block" to offset)

/**
 * These insets paddings are only recorded. No window inset is read or applied, unlike Compose,
 * which pads by the current insets.
 */
fun Modifier.systemBarsPadding(): ModifierChain = record("systemBarsPadding")
fun Modifier.statusBarsPadding(): ModifierChain = record("statusBarsPadding")
fun Modifier.navigationBarsPadding(): ModifierChain = record("navigationBarsPadding")
fun Modifier.imePadding(): ModifierChain = record("imePadding")
fun Modifier.safeDrawingPadding(): ModifierChain = record("safeDrawingPadding")
fun Modifier.displayCutoutPadding(): ModifierChain = record("displayCutoutPadding")

interface PaddingValues {
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp
    fun calculateTopPadding(): Dp
    fun calculateRightPadding(layoutDirection: LayoutDirection): Dp
    fun calculateBottomPadding(): Dp
}

fun PaddingValues.calculateStartPadding(layoutDirection: LayoutDirection) =
    if (layoutDirection == LayoutDirection.Ltr) calculateLeftPadding(layoutDirection) else calculateRightPadding(layoutDirection)
fun PaddingValues.calculateEndPadding(layoutDirection: LayoutDirection) =
    if (layoutDirection == LayoutDirection.Ltr) calculateRightPadding(layoutDirection) else calculateLeftPadding(layoutDirection)

/** PaddingValues (start/top/end/bottom in dp), also under the obfuscated name u.W_2. */
data class PaddingValuesImpl(val start: Float, val top: Float, val end: Float, val bottom: Float) : PaddingValues, u.W_2 {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) = Dp(if (layoutDirection == LayoutDirection.Ltr) start else end)
    override fun calculateTopPadding() = Dp(top)
    override fun calculateRightPadding(layoutDirection: LayoutDirection) = Dp(if (layoutDirection == LayoutDirection.Ltr) end else start)
    override fun calculateBottomPadding() = Dp(bottom)
    override fun toString() = "PaddingValues(start=$start.dp, top=$top.dp, end=$end.dp, bottom=$bottom.dp)"
}

fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all.value, all.value, all.value, all.value)
fun PaddingValues(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): PaddingValues =
    PaddingValuesImpl(horizontal.value, vertical.value, horizontal.value, vertical.value)
/**
 * Negative values are kept without complaint, while Compose's PaddingValues throws on any negative
 * side.
 */
fun PaddingValues(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): PaddingValues =
    PaddingValuesImpl(start.value, top.value, end.value, bottom.value)

/** SizeKt.size(modifier, dp) as the Java files call it (a bare dp float). */
fun size(modifier: Modifier, size: Float): ModifierChain = modifier.size(Dp(size))
