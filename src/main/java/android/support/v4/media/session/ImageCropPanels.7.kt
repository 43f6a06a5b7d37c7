package android.support.v4.media.session

import android.view.inputmethod.ExtractedText
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.library.ScanRoot
import theme.AppColors
import theme.AppTypography
import app.util.AppUtils
import viewmodel.MainViewModel
import kotlin.math.roundToInt

abstract class ImageCropPanels {
    companion object {
        @JvmStatic
        @Composable
        fun ColumnScope.ScanProgress(
            viewModel: MainViewModel,
            roots: List<ScanRoot>,
            scanning: Boolean,
            onClick: () -> Unit,
        ) {
            // Keyed on Unit, so the scan starts once when this first enters composition.
            LaunchedEffect(Unit) { viewModel.startScan() }
            val total = roots.sumOf { it.count }
            val anim = remember { Animatable(0f) }
            LaunchedEffect(scanning, total) {
                if (scanning) {
                    anim.snapTo(0f)
                    // Counts from 0 up to the total over 8 seconds, restarting from 0 whenever
                    // scanning turns on or the total changes. Nothing animates while scanning is
                    // false.
                    anim.animateTo(total.toFloat(), tween(8000, easing = FastOutSlowInEasing))
                }
            }
            val found = anim.value.roundToInt()
            // Done needs both the scanning flag and the counter reaching the total, so an empty
            // list shows Done as soon as scanning is true.
            val done = scanning && found >= total
            val infinite = rememberInfiniteTransition(label = "pulse")
            val pulse by infinite.animateFloat(
                0.35f, 1f,
                infiniteRepeatable(tween(600), RepeatMode.Reverse),
                label = "pulse",
            )
            Spacer(Modifier.weight(1f))
            AppUtils.UppercaseText(
                if (done) "Done" else "Looking through your phone",
                AppUtils.animateEntrance(Modifier),
            )
            // Pads to at least three digits. Larger counts are shown in full.
            AppUtils.StyledCaption(
                found.toString().padStart(3, '0'), 120, AppUtils.animateEntrance(Modifier),
                letterSpacing = -4f,
            )
            AppUtils.StyledText(
                if (found == 1) "song found" else "songs found",
                AppTypography.body.copy(fontSize = 18.sp),
                AppUtils.animateEntrance(Modifier),
            )
            Column(
                AppUtils.animateEntrance(Modifier, 100),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Each root covers a consecutive range of the counter. Example: counts 10 and 5
                // give ranges 0..10 and 10..15, and found = 12 marks the first done and the second
                // current, showing 002.
                var shown = 0
                for (root in roots.take(5)) {
                    val start = shown
                    val end = shown + root.count
                    // A root is finished once the counter has passed all of its songs,
                    // and current while the counter is inside its range.
                    val isDone = found >= end && scanning
                    val isCurrent = found >= start && !isDone
                    val color = if (!isDone && !isCurrent) AppColors.muted else AppColors.foreground
                    Row(
                        Modifier.heightIn(min = 28.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Spacer(
                            Modifier.size(6.dp)
                                .graphicsLayer { alpha = if (isCurrent) pulse else 1f }
                                .clip(CircleShape)
                                .background(if (!isDone && !isCurrent) AppColors.track else AppColors.foreground),
                        )
                        val raw = root.root.substringAfterLast('/')
                        // A root ending in '/' or empty has nothing after the last slash and gets
                        // the fixed label.
                        val label = if (raw.isBlank()) "Internal storage" else raw
                        AppUtils.StyledText(
                            "/$label", AppTypography.caption.copy(fontSize = 12.sp),
                            Modifier.weight(1f), color, 1,
                        )
                        // Clamped to this root's own range, so roots not yet reached show 000 and
                        // finished ones show their full count.
                        AppUtils.StyledCaption(
                            (found - start).coerceIn(0, root.count).toString().padStart(3, '0'), 15,
                            color = color,
                        )
                    }
                    shown = end
                }
            }
            Spacer(Modifier.weight(1f))
            AppUtils.ContentCard(
                { if (done) onClick() },
                Modifier.fillMaxWidth(),
                if (done) AppColors.accent else AppColors.surface,
                selected = done,
            ) { AppUtils.UppercaseText(if (done) "Continue" else "Scanning", Modifier) }
        }

        @JvmStatic
        fun IntSize.repackInts(): IntOffset = IntOffset(width, height)

        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText =
            ExtractedText().apply {
                text = value.annotatedString.text
                startOffset = 0
                partialEndOffset = text.length
                // Together with startOffset 0, -1 reports the whole text rather than a partial
                // change, so partialEndOffset is not used as a range end.
                partialStartOffset = -1
                selectionStart = value.selection.start
                selectionEnd = value.selection.end
                // The single-line flag is set only when the text has no newline.
                flags = if (!value.annotatedString.text.contains('\n'))
                    ExtractedText.FLAG_SINGLE_LINE else 0
            }

        @JvmStatic
        @Composable
        fun SegmentedProgressBar(
            position: Long,
            duration: Long,
            active: Boolean,
            onDrag: (Float?) -> Unit,
            onSeek: (Float) -> Unit,
        ) {
            val segments = if (duration <= 0) 0
            else ((position.coerceIn(0L, duration) * 30L / duration).toInt()).coerceAtMost(29)
            val head by animateColorAsState(
                if (active) AppColors.accent else AppColors.foreground,
                tween(300), label = "head",
            )
            // Kept in state because onDragEnd gets no position, so the drag's last fraction is
            // seeked on release.
            val dragFraction = remember { mutableFloatStateOf(0f) }
            Canvas(
                Modifier.fillMaxWidth().height(24.dp)
                    .semantics(mergeDescendants = true) {
                        // Reports progress as a 0..1 fraction, or 0 when the duration is not
                        // positive.
                        progressBarRangeInfo = ProgressBarRangeInfo(
                            if (duration > 0) position.coerceIn(0L, duration).toFloat() / duration else 0f,
                            0f..1f,
                        )
                        setProgress { fraction ->
                            onSeek(fraction)
                            true
                        }
                    }
                    .pointerInput(Unit) {
                        detectTapGestures { offset ->
                            onSeek((offset.x / size.width).coerceIn(0f, 1f))
                        }
                    }
                    .pointerInput(Unit) {
                        // Tap and drag each have their own pointerInput so both detectors run.
                        // onDrag gets the live fraction while dragging and null once the drag
                        // ends.
                        detectHorizontalDragGestures(
                            onDragEnd = {
                                onSeek(dragFraction.floatValue)
                                onDrag(null)
                            },
                            onHorizontalDrag = { change, _ ->
                                dragFraction.floatValue = (change.position.x / size.width).coerceIn(0f, 1f)
                                onDrag(dragFraction.floatValue)
                            },
                        )
                    },
            ) {
                // 30 bars; the bar at the current position takes the animated head colour.
                val slot = size.width / 30
                for (i in 0 until 30) {
                    val color = when {
                        i < segments -> AppColors.foreground
                        i == segments -> head
                        else -> AppColors.track
                    }
                    // Each bar takes 60% of its slot, leaving a 40% gap before the next one.
                    drawRect(color, topLeft = Offset(i * slot, 0f), size = Size(slot * 0.6f, size.height))
                }
            }
        }
    }
}
