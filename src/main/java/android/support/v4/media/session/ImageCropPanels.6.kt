package android.support.v4.media.session

import O2.b_2
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import icon.AppIcon
import java.util.Arrays
import kotlinx.coroutines.launch
import theme.AppColor
import theme.AppTypography
import ui.AppIcons
import widgets.AppButton
import widgets.AppText
import widgets.SectionLabel
import widgets.appear
import widgets.reducedMotion

object ImageCropPanels {

    // ── MUSIC ACCESS ─────────────────────────────────────────────────────────────
    // The permission prompt. The main button asks for access (or opens the app's
    // settings once access was denied); "BACK" only shows when reached from a sheet.
    @JvmStatic
    @Composable
    fun ColumnScope.musicAccessScreen(
        deniedOnce: Boolean, fromSheet: Boolean,
        onNotNow: () -> Unit, onAllow: () -> Unit,
    ) {
        // This spacer and the one before the button share the free height equally, which centres
        // the text block.
        Spacer(Modifier.weight(1f))
        Box(
            Modifier.appear().size(72.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(AppColor.surface),
            contentAlignment = Alignment.Center,
        ) {
            AppIcon(AppIcons.music, AppColor.accent, size = 32.dp)
        }
        AppText(
            "Let it see your music and audio",
            AppTypography.display.copy(fontSize = 30.sp, lineHeight = 34.sp),
            Modifier.appear(80),
        )
        AppText(
            if (deniedOnce) "Android said no, and may not ask again. Open the app's settings, then Permissions › Music and audio › Allow."
            else "Android asks next. That’s all it needs to find and play songs. Editing a song’s details asks again, once, when you first save.",
            AppTypography.body.copy(fontSize = 16.sp, lineHeight = 24.sp),
            Modifier.appear(140),
            AppColor.cream2,
        )
        Column(
            Modifier.appear(200)
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(Color.White.copy(alpha = 0.06f))
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            SectionLabel("Also asked")
            AppText(
                "Notifications, for the player on the lock screen and in the shade. You can say no; the music still plays.",
                AppTypography.body.copy(fontSize = 14.sp, lineHeight = 20.sp),
            )
        }
        Spacer(Modifier.weight(1f))
        act(
            if (deniedOnce) "Open app settings" else "Allow access",
            onClick = onAllow,
        )
        if (fromSheet) {
            Box(
                Modifier.fillMaxWidth().height(44.dp).clickable(onClick = onNotNow),
                contentAlignment = Alignment.Center,
            ) {
                AppText("BACK", AppTypography.label.copy(fontSize = 12.sp), color = AppColor.cream2)
            }
        }
    }

    /** A full-screen sheet that fades in and out with [openAccess] and can be dragged
     *  down to call [onClose]. */
    @JvmStatic
    @Composable
    fun musicAccessSheet(openAccess: Boolean, onClose: () -> Unit, content: @Composable () -> Unit) {
        val shown = remember { mutableStateOf(openAccess) }
        val progress = remember { Animatable(if (openAccess) 1f else 0f) }
        val drag = remember { Animatable(0f) }
        val reduced = reducedMotion()
        val scope = rememberCoroutineScope()
        // Opening sets shown before animating so the sheet is composed while it fades in. Closing
        // clears shown only after the fade ends, so the sheet stays visible while it animates out.
        LaunchedEffect(openAccess) {
            if (openAccess) {
                shown.value = true
                // Clears any offset left from the drag that closed the sheet last time, so it
                // reopens in place.
                drag.snapTo(0f)
                if (reduced) progress.snapTo(1f) else progress.animateTo(1f)
            } else {
                if (reduced) progress.snapTo(0f) else progress.animateTo(0f)
                shown.value = false
            }
        }

        // Stays composed until the closing animation has finished.
        if (!shown.value) return

        // Starts at 1f and is overwritten with the real height on each draw. The drag-release
        // threshold reads it from here.
        val sheetHeight = remember { mutableStateOf(1f) }
        // Drag offset never goes below 0, so the sheet can be pulled down but not lifted above its
        // resting place.
        val dragState = rememberDraggableState { delta ->
            scope.launch { drag.snapTo((drag.value + delta).coerceAtLeast(0f)) }
        }
        // When a drag ends more than half the sheet height down, onClose is called. Otherwise the
        // sheet slides back to 0.
        Box(
            Modifier.fillMaxSize()
                .graphicsLayer {
                    sheetHeight.value = size.height
                    alpha = progress.value
                    // With reduced motion the sheet only fades; otherwise it also slides. For
                    // example, at progress 0.5 with height 800 it sits 400 down, plus any drag
                    // offset.
                    translationY = if (reduced) drag.value else drag.value + (1f - progress.value) * size.height
                }
                .background(AppColor.ground)
                // Swallows taps so they don't reach what lies underneath.
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {}
                .draggable(
                    dragState,
                    Orientation.Vertical,
                    onDragStopped = {
                        if (drag.value > sheetHeight.value / 2f) onClose() else drag.animateTo(0f)
                    },
                ),
            contentAlignment = Alignment.TopCenter,
        ) {
            content()
        }
    }

    @JvmStatic
    fun rectFromOffsetAndSize(offset: Offset, size: Size): Rect {
        val left = offset.x
        val top = offset.y
        val right = offset.x + size.width
        val bottom = offset.y + size.height
        return Rect(left, top, right, bottom)
    }

    @JvmStatic
    @Composable
    fun act(
        label: String, modifier: Modifier = Modifier, onClick: () -> Unit,
    ) {
        // Always fills the width, whatever modifier is passed.
        AppButton(onClick, modifier.fillMaxWidth(), AppColor.cream) {
            AppText(label, AppTypography.label)
        }
    }

    @JvmStatic
    fun toIntArray(collection: Collection<*>): IntArray {
        // An int-array-backed list is copied straight from its backing range.
        if (collection is b_2) {
            // Copies from index j up to, but not including, k of the array i.
            return Arrays.copyOfRange(collection.i, collection.j, collection.k)
        }
        val array = collection.toTypedArray()
        // Every element must be a non-null Number. A null throws NullPointerException and any
        // other type throws ClassCastException. Fractions are truncated by toInt.
        return IntArray(array.size) { index -> (array[index]!! as Number).toInt() }
    }

    /** Copies [range].second bytes starting at [range].first. */
    @JvmStatic
    fun sliceBytes(bytes: ByteArray, range: Pair<Int, Int>): ByteArray =
        bytes.copyOfRange(range.first, range.first + range.second)

    @JvmStatic
    fun clampToInt(value: Long): Int {
        if (value > Int.MAX_VALUE) {
            return Int.MAX_VALUE
        }
        if (value < Int.MIN_VALUE) {
            return Int.MIN_VALUE
        }
        return value.toInt()
    }

    @JvmStatic
    fun applyShadow(modifier: Modifier, elevation: Dp, shape: RoundedCornerShape): Modifier {
        val clip = elevation > 0.dp
        if (elevation <= 0.dp && !clip) return modifier
        return modifier.shadow(elevation, shape, clip, DefaultShadowColor, DefaultShadowColor)
    }
}
