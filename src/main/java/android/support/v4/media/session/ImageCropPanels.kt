/*
 * Builds the setup, now-playing, crop and tag-editing screens in Compose and rewrites MP4
 * metadata, along with small helpers for parsing, bounds checks, text layout and packing values
 * into longs. SetupScreen holds a step number from ComposeCompat.rememberSaveable and shows
 * WelcomeScreen at 0, musicAccessScreen at 1, ScanProgress at 2 and renderFolderSettings at any
 * other value, with each step's callback cached in composer slots. Saving tags starts in saveTags,
 * which gathers the edited fields and launches a SaveTagsTask. On disk, rewriteWithTags lists the
 * top-level boxes, checks their layout with findFragmentProblem, rebuilds moov through
 * applyMetadataTags, readBoxes, sliceBytes and buildBox, then copies the bytes around it with
 * copyRange and checks the output length. Several composables emit layout nodes by hand and must
 * keep their start and end calls paired and in order.
 */
package android.support.v4.media.session

import activity.ResultLauncher
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.BadParcelableException
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import androidx.compose.foundation.layout.FillElement
import compat.SuppressedMethod
import coroutines.Builders
import kotlinx.coroutines.CoroutineScope as Scope
import graphics.ColorFactory
import graphics.ColorValues
import graphics.SolidColorBrush
import keys.KeyHashUpdater
import linear.ColumnArea
import linear.Spacing
import model.ArtworkEdit
import model.ArtworkUnchanged
import app.library.ByteSlice
import model.LabelSemantics
import model.TagDiffs
import model.TagKey
import model.TagSnapshot
import model.TagWriter
import model.Track
import node.NodeSetters
import parsing.Digits
import parsing.IntArrayList
import runtime.Composer
import runtime.IntStateHolder
import runtime.Markers
import runtime.NodeUpdates
import runtime.StateHolder
import screens.SaveTagsTask
import screens.TagFieldRestart
import screens.ValueChangeHandler
import screens.WelcomeScreenRestart
import semantics.SemanticsModifiers
import shape.Shapes
import textfield.KeyboardConfig
import textfield.TextFields
import textfield.TextHelpers
import theme.Fonts
import theme.Palette
import typography.TextStyling
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier
import units.TextUnits
import app.util.AppUtils
import version.JavaVersion
import viewmodel.MainViewModel
import java.util.Collections
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.library.formatDuration
import app.lyrics.LyricsSheet
import app.music.ui.ArtworkPager
import app.music.ui.PlayerIcons
import app.music.ui.RepeatModeBadge
import app.music.ui.fallbackPalette
import app.output.openOutputSwitcher
import app.player.rememberArtworkPalette
import app.player.rememberPlaybackPosition
import app.ui.components.PlayerIconButton
import app.ui.components.SectionCaption
import app.ui.components.SleepTimerSheet
import app.ui.components.TimeText
import app.ui.components.ToastHost
import app.ui.components.artworkGlow
import app.ui.components.rememberOutputRoute
import app.ui.components.rememberSleepRemaining
import app.ui.components.staggeredEntrance
import app.ui.sheets.QueueSheet
import app.ui.sheets.TintedIcon
import O2.b_2
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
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
import android.view.inputmethod.ExtractedText
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.library.ScanRoot
import theme.AppColors
import kotlin.math.roundToInt
import A.e_2
import G.V_2
import G.b0_2
import G.d_2
import G.p_2
import I2.E0_2
import I2.F0_2
import I2.q_2
import S.g_2
import S.l_2
import S.o_2
import Z.t_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import l.z_2
import library.MusicFolder
import library.TagField
import library.TagUpdate
import o.e0_2
import o.g0_2
import o.j0_2
import theme.DesignTokens
import theme.TextStyles
import u.Z_2
import u.n_2
import u.s_2
import viewmodel.LibraryViewModel
import y0.D_2
import actions.IndexedAction
import android.graphics.Paint
import android.text.Layout
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import compat.ComposeCompat
import composing.GroupSteps
import composition.NodeKeys
import contracts.ResultContract
import density.DensityImpl
import density.LinearFontScale
import effects.ComposeEffects
import fontscale.FontScaleConverters
import functions.NullaryFunction
import functions.OneArgFunction
import geometry.PackedOffset
import graphics.BitmapImage
import graphics.Colors
import input.PointerInputs
import interaction.InteractionSource
import layout.Arrangements
import layout.Boxes
import layout.ColumnPolicies
import layout.ColumnPolicy
import layout.ColumnScopeImpl
import layout.InsetSpec
import layout.RowPolicies
import layout.RowPolicy
import layout.RowWeights
import library.MusicRepository
import measure.MeasurePolicy
import node.NodeFactory
import node.NodeSetter
import ranges.TextRanges
import runtime.FloatValue
import runtime.IntValue
import runtime.LocalMap
import runtime.Marker
import runtime.MutableValue
import runtime.ObservedState
import runtime.RestartScope
import runtime.Slots
import runtime.StateHelpers
import runtime.UiComposer
import screens.CropButtonContents
import screens.CropConfirmAction
import screens.CropGestureBlock
import screens.CropPreviewDrawer
import screens.CropScreenRestarter
import app.music.ui.PlaylistAction as PermissionRequestAction
import app.music.ui.FilterLazyListBuilder
import screens.SetupScreenRestarter
import screens.StepAction
import textdirection.ResolvedDirection
import textlayout.LayoutInput
import textlayout.TextLayout
import textmetrics.EllipsisHelper
import textmetrics.EllipsisHelpers
import theme.AppTheme
import theme.TextSizes
import ui.Modifiers
import viewmodel.ViewModelAction
import widgets.Widgets
import G.S0_2
import android.net.Uri
import app.library.BoxHeader
import app.library.MetadataTags
import app.library.PlaybackSettings
import app.hq.sound.PlayerUiState
import app.hq.sound.SleepState
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.LinkedHashMap
import java.util.logging.Level
import java.util.logging.Logger
import android.support.v4.media.session.ImageCropPanels.Companion.SegmentedProgressBar as SeekBar
import android.support.v4.media.session.ImageCropPanels.Companion.WelcomeScreen
import android.support.v4.media.session.ImageCropPanels.Companion.ScanProgress
import android.support.v4.media.session.ImageCropPanels.Companion.musicAccessScreen
import androidx.compose.foundation.layout.ColumnScopeInstance
import android.support.v4.media.session.ImageCropPanels.Companion.readUInt32 as readUInt32BigEndian
import android.support.v4.media.session.ImageCropPanels.Companion.sliceBytes as sliceBox
import android.support.v4.media.session.b_2.Companion.z0 as readMp4Boxes

abstract class ImageCropPanels {
    companion object {
        /**
         * Each reader below casts StateHolder.value to one expected type, so a holder carrying
         * anything else throws ClassCastException. The nullable casts let null through, but the
         * Boolean casts in readFlag, readBooleanState and readToggle throw on null.
         */
        @JvmStatic
        fun readMap(state: StateHolder): Map<*, *>? {
            return state.value as Map<*, *>?
        }

        // Parses a decimal int; returns null for empty, malformed or out-of-range input.
        @JvmStatic
        fun tryParseInt(s: String): Int? {
            // The value is built as a Long and narrowed to Int at the end, so the digit loop only
            // has to guard against Long overflow. For example, "-42" gives -42, "42" gives 42, and
            // both "" and "-" give null. "3000000000" parses as a Long but fails the narrowing
            // check at the end, so it also returns null.
            val parsed: Long? = run parse@{
                if (s.isEmpty()) {
                    return@parse null
                }
                var start = 0
                // Only a leading '-' is treated as a sign. start skips it, and the sign is settled
                // once the loop runs out of characters.
                if (s[0] == '-') {
                    start = 1
                }
                if (start == s.length) {
                    return@parse null
                }
                var index = start + 1
                val first = s[start]
                // Characters at or above U+0080 are rejected at once. Others are looked up in
                // Digits.VALUES, and any result outside 0 to 9 ends the parse with null, both for
                // the first digit here and for each later one in the loop.
                val firstDigit: Int = if (first < '\u0080') Digits.VALUES[first.code].toInt() else -1
                if (firstDigit < 0 || firstDigit >= 10) {
                    return@parse null
                }
                // Accumulates negatively so Long.MIN_VALUE can be represented.
                var accumulator = -firstDigit.toLong()
                val radix = 10L
                // limit is the most negative value that can still be multiplied by 10 without
                // leaving the Long range. An accumulator below it would overflow on the next
                // digit, so the loop returns null first.
                val limit = Long.MIN_VALUE / radix
                while (true) {
                    if (index >= s.length) {
                        // When the string ends, a negative input returns the accumulator as it is
                        // and a positive one is negated. Long.MIN_VALUE has no positive
                        // counterpart, so "9223372036854775808" without a sign gives null here,
                        // while the same digits after '-' give Long.MIN_VALUE before the Int
                        // narrowing.
                        if (start != 0) {
                            return@parse accumulator
                        }
                        if (accumulator == Long.MIN_VALUE) {
                            return@parse null
                        }
                        return@parse -accumulator
                    }
                    val next = s[index]
                    index++
                    val digit: Int = if (next < '\u0080') Digits.VALUES[next.code].toInt() else -1
                    if (digit < 0 || digit >= 10 || accumulator < limit) {
                        return@parse null
                    }
                    val scaled = accumulator * radix
                    val digitValue = digit.toLong()
                    // This makes sure that subtracting the digit cannot go below Long.MIN_VALUE.
                    // The test compares against digitValue + Long.MIN_VALUE, so the comparison
                    // itself cannot overflow.
                    if (scaled < digitValue + Long.MIN_VALUE) {
                        return@parse null
                    }
                    accumulator = scaled - digitValue
                }
                @Suppress("UNREACHABLE_CODE")
                null
            }
            // The Long is kept only if it survives a round trip through Int, so anything outside
            // -2147483648 to 2147483647 becomes null.
            if (parsed != null && parsed == parsed.toInt().toLong()) {
                return parsed.toInt()
            }
            return null
        }

        @JvmStatic
        fun readEditedMap(state: StateHolder): Map<*, *>? {
            return state.value as Map<*, *>?
        }

        // Reads four bytes as an unsigned big-endian 32-bit value.
        @JvmStatic
        fun readUInt32(offset: Int, bytes: ByteArray): Long {
            // Each byte is masked with 0xff before shifting, so negative bytes do not sign-extend.
            // Bytes 00 00 01 00 give 256, and FF FF FF FF gives 4294967295 rather than -1. The
            // caller must keep offset + 3 inside the array, or the read throws.
            val high = ((bytes[offset].toLong() and 0xffL) shl 24) or ((bytes[offset + 1].toLong() and 0xffL) shl 16) or
                ((bytes[offset + 2].toLong() and 0xffL) shl 8)
            return (bytes[offset + 3].toLong() and 0xffL) or high
        }

        @JvmStatic
        fun readInt(state: IntStateHolder): Int {
            return state.intValue
        }

        @JvmStatic
        fun ensureClassLoader(bundle: Bundle?): Bundle? {
            if (bundle == null) {
                return null
            }
            // The class loader is set before the contents are touched, so Parcelable values in the
            // bundle can be resolved. isEmpty() then forces the bundle to unparcel now, so a
            // BadParcelableException shows up here and the caller gets null instead of a bundle
            // that fails later.
            bundle.classLoader = ImageCropPanels::class.java.classLoader
            try {
                bundle.isEmpty()
                return bundle
            } catch (e: BadParcelableException) {
                Log.e("MediaSessionCompat", "Could not unparcel the data.")
                return null
            }
        }

        @JvmStatic
        fun readString(state: StateHolder): String? {
            return state.value as String?
        }

        @JvmStatic
        fun readBitmap(state: StateHolder): Bitmap? {
            return state.value as Bitmap?
        }

        @JvmStatic
        fun readFlag(state: StateHolder): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        fun writeFlag(state: StateHolder, flag: Boolean) {
            state.value = flag
        }

        @JvmStatic
        fun readBooleanState(state: StateHolder): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        fun readToggle(state: StateHolder): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        fun readText(state: StateHolder): String? {
            return state.value as String?
        }

        @JvmStatic
        fun putTag(state: StateHolder, key: TagKey, text: String) {
            @Suppress("UNCHECKED_CAST")
            val value = state.value as Map<Any?, Any?>
            // A new map object is always written back rather than changing the old one, so readers
            // of the holder see a different value. An empty map becomes an immutable single-entry
            // map. Later calls copy into a LinkedHashMap, which keeps insertion order and
            // overwrites an existing key in its current position.
            val map: Map<Any?, Any?>
            if (value.isEmpty()) {
                map = Collections.singletonMap(key, text)
            } else {
                val copy = LinkedHashMap<Any?, Any?>(value)
                copy[key] = text
                map = copy
            }
            state.value = map
        }

        @JvmStatic
        fun saveTags(
            viewModel: MainViewModel, snapshotState: StateHolder, editsState: StateHolder, batchState: StateHolder,
            artworkState: StateHolder, busyState: StateHolder, pendingState: StateHolder, resultState: StateHolder,
            progressState: IntStateHolder, writer: TagWriter, track: Track, context: Context, launcher: ResultLauncher,
            list: ArrayList<*>, scope: Scope
        ) {
            // Nothing happens while no snapshot is loaded. merged and changes both come from
            // TagDiffs applied to the snapshot's tags and the current edits map, and both are
            // passed to the task unchanged.
            val value = snapshotState.value as TagSnapshot? ?: return
            val edits = editsState.value as Map<*, *>?
            val tags = value.tags
            val merged = TagDiffs.mergedEntries(tags, edits)
            val changes = TagDiffs.changedEntries(tags, editsState.value as Map<*, *>?)
            val targets: List<*>
            // Batch saving only goes ahead when there is something to write.
            if (batchState.value as Boolean && (!changes.isEmpty() || (artworkState.value as ArtworkEdit?) !is ArtworkUnchanged)) {
                // For a batch save, every item in list is cast to Track, so a non-Track element
                // throws ClassCastException. Only tracks whose source passes TagDiffs.isWritable
                // become targets. A null artwork edit counts as something to write, because null
                // is not ArtworkUnchanged. With batch off, or with no changes and unchanged
                // artwork, targets stays empty.
                val writable = ArrayList<Any?>()
                targets = writable
                for (item in list) {
                    val candidate = item as Track
                    if (TagDiffs.isWritable(candidate.source)) {
                        writable.add(item)
                    }
                }
            } else {
                targets = emptyList<Any?>()
            }
            // The save runs as a SaveTagsTask launched on scope through Builders.launch, so this
            // method returns once the launch call does. The artwork edit is read again here, and
            // every state holder and the launcher are passed into the task.
            val artwork = artworkState.value as ArtworkEdit?
            Builders.launch(
                scope, null,
                SaveTagsTask(viewModel, track, targets, merged, writer, artwork, busyState, context, changes, pendingState,
                    resultState, launcher, progressState, null),
                3
            )
        }

        @JvmStatic
        fun TagInput(
            label: String,
            text: String,
            placeholder: String,
            edited: Boolean,
            modifier: UiModifier,
            numeric: Boolean,
            lines: Int,
            onValueChange: (String) -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // numeric and lines are copied into locals because bits in defaults replace them with
            // false and 1 before use. The restart block at the end captures these locals, which
            // hold the resolved values whenever the body ran.
            var numericInput = numeric
            var lineCount = lines
            composer.startRestartGroup(358548364)
            // Each parameter adds a pair of flags to dirty: the higher value when composer reports
            // the argument changed, the lower when it did not. This check is skipped when the
            // caller already supplied bits for that parameter in changed. label gives 4 or 2, text
            // 32 or 16, placeholder 256 or 128, and each later pair sits further left.
            val withText = (if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed) or
                (if (composer.changed(text)) 32 else 16)
            var dirty = (if ((changed and 0x180) == 0) withText or (if (composer.changed(placeholder)) 256 else 128) else withText) or
                (if (composer.changedBoolean(edited)) 2048 else 1024)
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            // Bit 0x20 of defaults marks numeric as omitted and bit 0x40 marks lines as omitted.
            // An omitted parameter gets a fixed pattern in its dirty slot instead of being
            // compared, and takes its default value below.
            val numericDefault = defaults and 0x20
            if (numericDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(numericInput)) 131072 else 65536)
            }
            val linesDefault = defaults and 0x40
            if (linesDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInt(lineCount)) 1048576 else 524288)
            }
            val result = dirty or (if (composer.changedInstance(onValueChange)) 8388608 else 4194304)
            // The whole body is skipped only when the masked dirty flags equal the fixed pattern
            // tested here and the composer reports it is skipping. Otherwise every node below is
            // emitted again.
            if ((result and 0x492493) == 4793490 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (numericDefault != 0) {
                    numericInput = false
                }
                if (linesDefault != 0) {
                    lineCount = 1
                }
                val clipped = AppUtils.clip(modifier, Shapes.rounded(18))
                val filled = androidx.compose.foundation.a_2.a(ColorFactory.fromArgb(4279900698L), clipped)
                val sidePadding = 14f
                val padded = androidx.compose.foundation.layout.a_2.m(filled, sidePadding, 8f, sidePadding, 10f)
                val columnPolicy = ColumnPolicies.columnPolicy(Spacing.spacedBy(2f), Alignments.start, composer, 6)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentLocals()
                val columnModifier = ModifierMaterializer.materialize(composer, padded)
                val factory = NodeSetters.factory
                // Every node follows the same sequence: startReusableNode, create or reuse the
                // node, set the measure policy, locals, key hash and modifier, then compose its
                // children. The key hash is written only when inserting or when the remembered
                // value differs. Each node must later be closed with a matching
                // composer.end(true), or the composer's groups go out of step.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setPolicy
                NodeUpdates.set(composer, setPolicy, columnPolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdates.set(composer, setLocals, columnLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    KeyHashUpdater.update(columnKey, composer, columnKey, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdates.set(composer, setModifier, columnModifier)
                val gap = 6f
                val rowArrangement = Spacing.spacedBy(gap)
                val rowAlignment = Alignments.centerVertically
                val emptyModifier = EmptyModifier.INSTANCE
                val rowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 54)
                val rowKey = composer.compoundKeyHash
                val rowLocals = composer.currentLocals()
                val rowModifier = ModifierMaterializer.materialize(composer, emptyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, setPolicy, rowPolicy)
                NodeUpdates.set(composer, setLocals, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    KeyHashUpdater.update(rowKey, composer, rowKey, setKeyHash)
                }
                NodeUpdates.set(composer, setModifier, rowModifier)
                // labelChanged keeps only label's two flag bits. It is passed to smallText so that
                // call can skip on its own, and labelChanged == 4 later means the label changed.
                val labelChanged = result and 0xe
                AppUtils.smallText(label, null, 0L, 0, composer, labelChanged, 14)
                // Dot beside the label, lit when the field has been edited.
                val dotModifier = AppUtils.clip(androidx.compose.foundation.layout.a_2.p(emptyModifier, gap), Shapes.circle)
                // The dot always takes part in layout. Only its fill switches, Palette.accent when
                // edited is true and ColorValues.transparent otherwise, so the label row keeps the
                // same shape in both states.
                Boxes.box(androidx.compose.foundation.a_2.a(if (edited) Palette.accent else ColorValues.transparent, dotModifier), composer, 0)
                composer.end(true)
                val style: TextStyling
                // Numeric fields use Fonts.sized(22). Text fields use the body font, with 14
                // instead of 16 for the size and 21 instead of 22 for the line height once more
                // than one line is shown.
                if (numericInput) {
                    style = TextStyling.copy(Fonts.sized(22), 0L, 0L, null, TextUnits.sp(0), 0, 0L, 16777087)
                } else {
                    style = TextStyling.copy(Fonts.body, 0L, if (lineCount > 1) TextUnits.sp(14) else TextUnits.sp(16), null, 0L, 0,
                        TextUnits.sp(if (lineCount > 1) 21 else 22), 16646141)
                }
                // minHeight is lineCount × 21 when there is more than one line, so 3 lines give
                // 63, and 28 otherwise. The box alignment also switches, to top-start for
                // multi-line fields and center-start for a single line.
                val minHeight = if (lineCount > 1) (lineCount * 21).toFloat() else 28f
                val fillWidth: FillElement = androidx.compose.foundation.layout.a_2.a
                val boxModifier = androidx.compose.foundation.layout.a_2.h(fillWidth, minHeight, Float.NaN)
                val boxPolicy = Boxes.boxPolicy(if (lineCount > 1) Alignments.topStart else Alignments.centerStart, false)
                val boxKey = composer.compoundKeyHash
                val boxLocals = composer.currentLocals()
                val boxNodeModifier = ModifierMaterializer.materialize(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, setPolicy, boxPolicy)
                NodeUpdates.set(composer, setLocals, boxLocals)
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    KeyHashUpdater.update(boxKey, composer, boxKey, setKeyHash)
                }
                NodeUpdates.set(composer, setModifier, boxNodeModifier)
                composer.startReplaceGroup(-1263959378)
                // Placeholder is only shown while the field is empty.
                if (text.length == 0 && placeholder.length > 0) {
                    val hintColor = Palette.muted
                    // Shifting by 6 moves placeholder's flag pair from 128 or 256 down to 2 or 4,
                    // the first parameter slot of styledText. The or-ed constants fill flags for
                    // styledText's later arguments.
                    val shifted = result shr 6
                    AppUtils.styledText(placeholder, style, null, hintColor, lineCount, null, composer,
                        (shifted and 0xe) or 0xc00 or (shifted and 0xe000), 36)
                }
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val labelDirty = labelChanged == 4
                var semanticsBlock = composer.rememberedValue()
                val empty = Markers.EMPTY
                // The semantics block is cached in the composition slot. It is rebuilt only when
                // label changed or the slot is still empty, so it follows the label without being
                // allocated on every pass.
                if (labelDirty || semanticsBlock === empty) {
                    semanticsBlock = LabelSemantics(label, 3)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val semantics = semanticsBlock as Function1<*, *>
                composer.end(false)
                val fieldModifier = SemanticsModifiers.semantics(fillWidth, semantics)
                val accent = Palette.accent
                val fieldStyle = TextStyling.copy(style, accent, 0L, null, 0L, 0, 0L, 16777214)
                val singleLine = lineCount == 1
                val cursorBrush = SolidColorBrush(accent)
                val keyboard = KeyboardConfig(if (numericInput) 3 else 1, 122)
                composer.startReplaceGroup(-1633490746)
                // The change handler is rebuilt when numeric's flag pair reads 131072 or
                // onValueChange's reads 8388608, the values that mark each as changed, because
                // ValueChangeHandler captures both. Reusing a stale handler would keep the old
                // callback or the old numeric mode.
                val handlerDirty = ((result and 0x70000) == 131072) or ((result and 0x1c00000) == 8388608)
                var handler = composer.rememberedValue()
                if (handlerDirty || handler === empty) {
                    handler = ValueChangeHandler(onValueChange, numericInput)
                    composer.updateRememberedValue(handler)
                }
                @Suppress("UNCHECKED_CAST")
                val valueHandler = handler as (String) -> Unit
                composer.end(false)
                // The field gets the semantics-wrapped modifier, an accent-coloured style and
                // cursor, and single-line mode only when lineCount is 1. (result shr 3) and 0xe
                // moves text's flag pair from 16 or 32 down to 2 or 4 for the first slot.
                TextFields.basicTextField(text, valueHandler, fieldModifier, false, fieldStyle, keyboard, null, singleLine, 0, 0,
                    null, null, cursorBrush, null, composer, (result shr 3) and 0xe, 24576, 48792)
                // The first end closes the text box node and the second closes the outer column.
                // The label row was already closed right after the dot.
                composer.end(true)
                composer.end(true)
            }
            // When the composer returns a restart scope, it gets a TagFieldRestart holding every
            // argument plus changed and defaults, so this field can be run again without its
            // parent.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = TagFieldRestart(label, text, placeholder, edited, modifier, numericInput, lineCount,
                    onValueChange, changed, defaults)
            }
        }

        /**
         * The welcome page is composed into the caller's column: flexible space, the dot logo, the
         * headline, the body text, more flexible space and the Start button. These parts are
         * staggered through AppUtils.appear with 0, 100, 160 and 220 in that order.
         */
        @JvmStatic
        fun WelcomeScreen(onStart: () -> Unit, composer: Composer, changed: Int) {
            val column = ColumnArea.INSTANCE
            composer.startRestartGroup(-771173744)
            // Only onStart is compared. The body is skipped when its flag pair reads unchanged and
            // the composer is skipping.
            val result = (if (composer.changedInstance(onStart)) 32 else 16) or changed
            if ((result and 0x13) != 18 || !composer.isSkipping()) {
                val emptyModifier = EmptyModifier.INSTANCE
                // The two ColumnArea.fillRemaining boxes, this one and the one before the button,
                // sit on either side of the logo and text block.
                Boxes.box(ColumnArea.fillRemaining(column), composer, 0)
                val logoModifier = androidx.compose.foundation.layout.a_2.q(AppUtils.appear(emptyModifier, 0, null, false, 15), 220f, 118f)
                val spacing = 8f
                val gridPolicy = ColumnPolicies.columnPolicy(Spacing.spacedBy(spacing), Alignments.start, composer, 6)
                val gridKey = composer.compoundKeyHash
                val gridLocals = composer.currentLocals()
                val gridModifier = ModifierMaterializer.materialize(composer, logoModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, NodeSetters.setPolicy, gridPolicy)
                NodeUpdates.set(composer, NodeSetters.setLocals, gridLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != gridKey) {
                    KeyHashUpdater.update(gridKey, composer, gridKey, setKeyHash)
                }
                NodeUpdates.set(composer, NodeSetters.setModifier, gridModifier)
                composer.startReplaceGroup(-1217016545)
                // Logo drawn as a 5x9 grid of dots; '1' marks a lit dot.
                val rows = "000111000001111100011100110011000110011111110".chunked(9)
                // Each chunk of nine characters becomes its own Row node, so the loop emits one
                // row node per chunk and one Box per character inside it.
                for (row in rows) {
                    val rowPolicy = RowPolicies.rowPolicy(Spacing.spacedBy(spacing), Alignments.top, composer, 6)
                    val rowKey = composer.compoundKeyHash
                    val rowLocals = composer.currentLocals()
                    val rowModifier = ModifierMaterializer.materialize(composer, emptyModifier)
                    val rowFactory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, NodeSetters.setPolicy, rowPolicy)
                    NodeUpdates.set(composer, NodeSetters.setLocals, rowLocals)
                    val rowKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKey) {
                        KeyHashUpdater.update(rowKey, composer, rowKey, rowKeyHash)
                    }
                    NodeUpdates.set(composer, NodeSetters.setModifier, rowModifier)
                    composer.startReplaceGroup(1762124328)
                    // Every cell gets the same clipped circle modifier. Only the fill differs:
                    // Palette.accent for '1' and a fixed ARGB colour for any other character.
                    for (index in 0 until row.length) {
                        val cell = row[index]
                        val cellModifier = AppUtils.clip(androidx.compose.foundation.layout.a_2.p(emptyModifier, 17f), Shapes.circle)
                        Boxes.box(androidx.compose.foundation.a_2.a(if (cell == '1') Palette.accent else ColorFactory.fromArgb(4280427042L), cellModifier),
                            composer, 0)
                    }
                    composer.end(false)
                    composer.end(true)
                }
                // The first end closes the replace group around the rows and the second closes the
                // logo column node. Dropping either would leave the composer's groups out of step
                // with the emitted nodes.
                composer.end(false)
                composer.end(true)
                AppUtils.styledText("Your music.\nOn this phone.",
                    TextStyling.copy(Fonts.display, 0L, TextUnits.sp(34), null, 0L, 0, TextUnits.sp(37), 16646141),
                    AppUtils.appear(emptyModifier, 100, null, false, 14), 0L, 0, null, composer, 6, 56)
                AppUtils.styledText("Plays the files you already have. No account, no streaming. Nothing leaves the phone unless you ask it to find a song\u2019s lyrics.",
                    TextStyling.copy(Fonts.body, 0L, TextUnits.sp(16), null, 0L, 0, TextUnits.sp(24), 16646141),
                    AppUtils.appear(emptyModifier, 160, null, false, 14), Palette.secondary, 0, null, composer, 3078, 48)
                Boxes.box(ColumnArea.fillRemaining(column), composer, 0)
                // act makes the shared full-width button, and onStart is passed straight to it as
                // the click handler.
                act("Start", AppUtils.appear(emptyModifier, 220, null, false, 14), onStart)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = WelcomeScreenRestart(changed, onStart)
            }
        }

        /**
         * Decodes picked image bytes at a reduced size, then stores the bitmap, a square crop, the
         * name and a false flag. Null or unreadable bytes only show a message and leave every
         * state holder untouched.
         */
        @JvmStatic
        fun loadPictureBytes(
            viewModel: MainViewModel, bitmapState: StateHolder, cropState: StateHolder, nameState: StateHolder,
            flagState: StateHolder, bytes: ByteArray?, name: String?
        ) {
            val bitmap: Bitmap?
            if (bytes != null) {
                val options = BitmapFactory.Options()
                var sampleSize = 1
                // A bounds-only decode reads the dimensions without allocating pixels. outWidth
                // stays at or below 0 when the bytes are not a readable image, which leads to the
                // message below.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                if (options.outWidth > 0) {
                    // Halve the resolution until the short side would drop below 1200 pixels.
                    while (true) {
                        // The sample size doubles while the short side divided by the next size
                        // stays at least 1200. For a 5000 × 4000 picture, 4000 / 2 = 2000 keeps 2,
                        // then 4000 / 4 = 1000 stops, so it decodes at 2500 × 2000. A short side
                        // under 2400 keeps sampleSize 1.
                        val shortSide = Math.min(options.outWidth, options.outHeight)
                        val doubled = sampleSize * 2
                        if (shortSide / doubled < 1200) {
                            break
                        }
                        sampleSize = doubled
                    }
                    val length = bytes.size
                    val decodeOptions = BitmapFactory.Options()
                    decodeOptions.inSampleSize = sampleSize
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, length, decodeOptions)
                } else {
                    bitmap = null
                }
            } else {
                bitmap = null
            }
            if (bitmap == null) {
                viewModel.showMessage("That isn't a picture this phone can read", null, null)
                return
            }
            // The crop is made from the decoded bitmap before any state is written. cropped.size
            // is used for both the width and height of the ByteSlice.
            val cropped = AppUtils.cropSquare(bitmap, 0.5f, 0.5f, 1.0f)
            bitmapState.value = bitmap
            val size = cropped.size
            cropState.value = ByteSlice(cropped.bytes as ByteArray, size, size)
            nameState.value = name
            writeFlag(flagState, false)
        }

        /**
         * Throws IndexOutOfBoundsException for a negative index or one at or past the size. An
         * empty list rejects every index.
         */
        @JvmStatic
        fun checkIndex(i: Int, list: List<*>) {
            val size = list.size
            if (i < 0 || i >= size) {
                throw IndexOutOfBoundsException("Index " + i + " is out of bounds. The list has " + size + " elements.")
            }
        }

        /**
         * Checks run in order. Reversed bounds throw IllegalArgumentException first, then a
         * negative start or an end past the size throws IndexOutOfBoundsException. to equal to the
         * size is allowed, and so is an empty range with from == to.
         */
        @JvmStatic
        fun readRange(from: Int, to: Int, list: List<*>) {
            val size = list.size
            if (from > to) {
                throw IllegalArgumentException("Indices are out of order. fromIndex (" + from + ") is greater than toIndex (" + to + ").")
            }
            if (from < 0) {
                throw IndexOutOfBoundsException(TextHelpers.concat("fromIndex (", from, ") is less than 0."))
            }
            if (to > size) {
                throw IndexOutOfBoundsException("toIndex (" + to + ") is more than than the list size (" + size + ")")
            }
        }

        // Replaces any identical exclusive span over the same range before setting the new one.
        @JvmStatic
        fun setExclusiveSpan(spannableStringBuilder: SpannableStringBuilder, obj: Any, i: Int, i2: Int) {
            // getSpans returns every span of obj's class that touches the range. Only those with
            // exactly the same start, end and flags value 33 are removed, so overlapping spans of
            // the same class stay.
            for (obj2 in spannableStringBuilder.getSpans(i, i2, obj.javaClass)) {
                if (spannableStringBuilder.getSpanStart(obj2) == i && spannableStringBuilder.getSpanEnd(obj2) == i2 && spannableStringBuilder.getSpanFlags(obj2) == 33) {
                    spannableStringBuilder.removeSpan(obj2)
                }
            }
            spannableStringBuilder.setSpan(obj, i, i2, 33)
        }

        @JvmStatic
        fun addSuppressedCompat(th: Throwable, th2: Throwable) {
            // A throwable is never added to itself. A null JavaVersion.major takes the direct
            // addSuppressed path. Below 19, the reflective SuppressedMethod.addSuppressed is used
            // when it exists, and nothing is recorded when it does not.
            if (th !== th2) {
                val major = JavaVersion.major
                // Older runtimes go through reflection instead of calling addSuppressed directly.
                if (major != null && major < 19) {
                    val method = SuppressedMethod.addSuppressed
                    if (method != null) {
                        method.invoke(th, th2)
                        return
                    }
                } else {
                    th.addSuppressed(th2)
                }
            }
        }

        @JvmStatic
        fun asList(vararg values: Int): List<*> {
            // An empty vararg returns the shared Collections.EMPTY_LIST. Otherwise an IntArrayList
            // over the whole array, from 0 to its size, is returned.
            if (values.size == 0) {
                return Collections.EMPTY_LIST
            }
            return IntArrayList(values, 0, values.size)
        }

        // Now-playing screen: glow backdrop, source header, artwork, title, seek bar,
        // transport controls, output/sleep/queue buttons and their sheets.
        @JvmStatic
        @Composable
        fun NowPlayingContent(vm: MainViewModel) {
            // Every input is observed through collectAsState, so any emission from the library,
            // the player state, the song stats or the play source recomposes the screen.
            val library by vm.library.songs.collectAsState()
            val playerState by vm.player.state.collectAsState()
            val songStats by vm.songStats.collectAsState()
            val playSource by vm.player.playSource.collectAsState()
            // The current song is looked up by id in the library. A missing id and an id the
            // library does not contain both give null.
            val song = playerState.currentSongId?.let { library.songById(it) }
            val context = LocalContext.current
            var showQueue by remember { mutableStateOf(false) }
            var showSleepTimer by remember { mutableStateOf(false) }
            var showLyrics by remember { mutableStateOf(false) }
            val sleepState by (vm.sleepTimer.state as kotlinx.coroutines.flow.StateFlow<SleepState>).collectAsState()
            // With no song the screen draws nothing. The effect reruns whenever the connected or
            // restored flag changes, and closes the screen only if the player still has no current
            // song id. A song id the library cannot resolve therefore leaves an empty screen open.
            if (song == null) {
                LaunchedEffect(playerState.isConnected, playerState.isRestored) {
                    if (playerState.currentSongId == null) vm.closeNowPlaying()
                }
                return
            }

            // Glow colour comes from the artwork palette, else from a fallback keyed by album.
            val palette = rememberArtworkPalette(song, true)
            val glowTarget = palette?.accent ?: fallbackPalette(song.album).accent
            val glowColor by animateColorAsState(glowTarget, tween(600), label = "glow")
            val settings by vm.prefs.values.collectAsState()
            // Glow alpha animates over 600 ms to 0 when the glow setting is off, to 0.5 while
            // playing and to 0.22 while paused.
            val glowAlpha by animateFloatAsState(
                if (!settings.glowEnabled) 0f else if (playerState.isPlaying) 0.5f else 0.22f,
                tween(600),
                label = "glowAlpha"
            )
            // liked is false when songStats has no entry for the song's key or that entry's liked
            // is not true.
            val liked = songStats[song.key]?.liked == true

            // The outer Box draws the main column first and the toast and sheets after it, so
            // those overlays sit on top of the column.
            Box(Modifier.fillMaxSize().artworkGlow(glowColor, glowAlpha, 280.dp) { }) {
                Column(Modifier.fillMaxSize().systemBarsPadding().padding(bottom = 18.dp)) {
                    // Drag handle
                    Box(
                        Modifier.align(Alignment.CenterHorizontally)
                            .clickable { vm.closeNowPlaying() }
                            .padding(20.dp, 14.dp, 20.dp, 6.dp)
                            .semantics { role = Role.Button }
                    ) {
                        // The outer handle box applies clickable before its padding, so the touch
                        // area includes the padding around this 40 × 5 bar.
                        Box(Modifier.size(40.dp, 5.dp).clip(CircleShape).background(AppColors.TextTertiary))
                    }

                    Row(
                        Modifier.staggeredEntrance().fillMaxWidth().padding(start = 16.dp, top = 4.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            Modifier.weight(1f).clickable { vm.openPlaySource(song) },
                            verticalArrangement = Arrangement.spacedBy(2.dp)
                        ) {
                            // With no play source set, the caption falls back to "album" and the
                            // line below shows the song's album name.
                            SectionCaption("Playing from ${playSource?.label ?: "album"}")
                            AppText(
                                playSource?.title ?: song.album,
                                AppTypography.body.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium),
                                maxLines = 1
                            )
                        }
                        PlayerIconButton(PlayerIcons.Lyrics, "Lyrics", { showLyrics = true })
                        PlayerIconButton(PlayerIcons.Equalizer, "Sound and equaliser", { vm.openSoundSettings() })
                        PlayerIconButton(PlayerIcons.Edit, "Edit song details", { vm.editSongDetails(song) })
                    }

                    BoxWithConstraints(Modifier.staggeredEntrance(80).fillMaxWidth().padding(top = 18.dp)) {
                        ArtworkPager(playerState, vm, library)
                    }

                    Row(
                        Modifier.staggeredEntrance(140).padding(start = 28.dp, top = 18.dp, end = 24.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            AppText(song.title, AppTypography.title.copy(fontSize = 24.sp, lineHeight = 28.sp), maxLines = 1)
                            AppText(
                                song.artist,
                                AppTypography.body,
                                Modifier.clickable { vm.openArtist(song) },
                                AppColors.TextSecondary,
                                maxLines = 1
                            )
                        }
                        PlayerIconButton(
                            PlayerIcons.Heart,
                            "Like",
                            { vm.toggleLike(song) },
                            Modifier.semantics { selected = liked },
                            size = 48.dp,
                            iconSize = 20.dp
                        )
                    }
                    // This weighted empty Box takes all spare height, which pushes the seek bar,
                    // transport row and bottom row down to the bottom of the column.
                    Box(Modifier.weight(1f))

                    var position = rememberPlaybackPosition(vm.player, playerState)
                    var seekFraction by remember { mutableStateOf<Float?>(null) }
                    // The player's duration is used when it is positive, otherwise the song's
                    // stored duration.
                    val duration = if (playerState.durationMs > 0L) playerState.durationMs else song.durationMs
                    // While dragging, show the dragged position instead of the playback position.
                    val dragFraction = seekFraction
                    if (dragFraction != null) {
                        // Dragging to 0.25 on a 200000 ms song shows 50000 ms, and fractions
                        // outside 0 to 1 are clamped first. Without a drag, a reported position
                        // past the end is capped at the duration.
                        position = (dragFraction.coerceIn(0f, 1f) * duration).toLong()
                    } else if (position > duration) {
                        position = duration
                    }

                    Column(
                        Modifier.staggeredEntrance(200).padding(horizontal = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // onDrag stores the live fraction, or null once the bar's drag ends.
                        // onSeek turns the fraction into milliseconds against the same duration
                        // and clears seekFraction, so the display goes back to the playback
                        // position.
                        SeekBar(
                            position,
                            duration,
                            playerState.isPlaying,
                            { seekFraction = it },
                            { fraction ->
                                vm.seekTo((fraction * duration).toLong())
                                seekFraction = null
                            }
                        )
                        Row(verticalAlignment = Alignment.Bottom) {
                            TimeText(
                                formatDuration(position),
                                22,
                                color = if (playerState.isPlaying) AppColors.Accent else AppColors.TextSecondary
                            )
                            // A rate of 44100 shows as " · 44.1 kHz", and a rate of 0 or less adds
                            // nothing. String.format uses the default locale, so the decimal
                            // separator follows the device.
                            val rateSuffix = if (playerState.sampleRate > 0)
                                " \u00b7 ${String.format("%.1f", playerState.sampleRate / 1000.0F).trim()} kHz"
                            else ""
                            AppText(
                                song.formatLabel + rateSuffix,
                                AppTypography.label.copy(letterSpacing = 1.sp),
                                Modifier.weight(1f),
                                AppColors.TextSecondary,
                                overflow = TextOverflow.Ellipsis
                            )
                            TimeText(formatDuration(duration), 22, color = AppColors.TextTertiary)
                        }
                    }

                    // transport
                    Row(
                        Modifier.staggeredEntrance(260).fillMaxWidth().padding(start = 20.dp, top = 20.dp, end = 20.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        PlayerIconButton(
                            PlayerIcons.Shuffle,
                            "Shuffle",
                            { vm.setShuffle(!playerState.shuffle) },
                            Modifier.semantics { selected = playerState.shuffle },
                            size = 48.dp,
                            background = if (playerState.shuffle) AppColors.Accent else AppColors.ButtonBackground,
                            tint = if (playerState.shuffle) AppColors.OnAccent else AppColors.Accent
                        )
                        PlayerIconButton(PlayerIcons.Previous, "Previous", { vm.previous() }, size = 60.dp, iconSize = 22.dp)
                        PlayerIconButton(
                            if (playerState.isPlaying) PlayerIcons.Pause else PlayerIcons.Play,
                            if (playerState.isPlaying) "Pause" else "Play",
                            { vm.playPause() },
                            size = 88.dp,
                            iconSize = if (playerState.isPlaying) 30.dp else 32.dp,
                            background = AppColors.Accent,
                            tint = AppColors.OnAccent
                        )
                        PlayerIconButton(PlayerIcons.Next, "Next", { vm.next() }, size = 60.dp, iconSize = 22.dp)
                        // Any non-zero repeatMode highlights the button. 1 and 2 pick their own
                        // labels, any other value reads "Repeat off", and the badge receives the
                        // raw mode.
                        val repeatOn = playerState.repeatMode != 0
                        val repeatLabel = when (playerState.repeatMode) {
                            1 -> "Repeat this song"
                            2 -> "Repeat all"
                            else -> "Repeat off"
                        }
                        PlayerIconButton(
                            PlayerIcons.Repeat,
                            repeatLabel,
                            { vm.cycleRepeatMode() },
                            size = 48.dp,
                            background = if (repeatOn) AppColors.Accent else AppColors.ButtonBackground,
                            tint = if (repeatOn) AppColors.OnAccent else AppColors.Accent,
                            badge = { RepeatModeBadge(playerState.repeatMode) }
                        )
                    }

                    // output / sleep timer / queue
                    Row(
                        Modifier.staggeredEntrance(320).padding(start = 16.dp, top = 22.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        val output = rememberOutputRoute()
                        // Tapping calls openOutputSwitcher with the composition's context.
                        // contentDescription carries the route name, and the icon switches on
                        // output.isBluetooth.
                        Row(
                            Modifier.weight(1f).height(52.dp)
                                .clickable { openOutputSwitcher(context) }
                                .clip(CircleShape)
                                .background(AppColors.ButtonBackground)
                                .padding(horizontal = 14.dp)
                                .semantics { contentDescription = output.name },
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            TintedIcon(if (output.isBluetooth) PlayerIcons.Bluetooth else PlayerIcons.Speaker, AppColors.Accent)
                            AppText(
                                output.name,
                                AppTypography.body.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium),
                                maxLines = 1
                            )
                        }

                        val sleepRemaining = rememberSleepRemaining(sleepState)
                        Row(
                            Modifier.height(52.dp)
                                .clickable { showSleepTimer = true }
                                .clip(CircleShape)
                                .background(if (sleepState.active) AppColors.Accent else AppColors.ButtonBackground)
                                .padding(horizontal = 14.dp)
                                .semantics { selected = sleepState.active },
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            TintedIcon(PlayerIcons.Alarm, if (sleepState.active) AppColors.OnAccent else AppColors.Accent)
                            // While the sleep timer is active, the pill turns accent and shows
                            // "End" for an end-of-track timer or the time from
                            // rememberSleepRemaining otherwise. When inactive, only the icon
                            // shows.
                            if (sleepState.active) {
                                TimeText(
                                    if (sleepState.endOfTrack) "End" else formatDuration(sleepRemaining),
                                    17,
                                    color = AppColors.OnAccent
                                )
                            }
                        }

                        Row(
                            Modifier.height(52.dp)
                                .clickable { showQueue = true }
                                .clip(CircleShape)
                                .background(AppColors.Accent)
                                .padding(start = 14.dp, end = 16.dp)
                                .semantics { stateDescription = playerState.queue.size.toString() },
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            TintedIcon(PlayerIcons.Queue, AppColors.OnAccent)
                            // Songs after the current one in the queue
                            val upcoming = if (playerState.queueIndex < 0) emptyList()
                            else playerState.queue.drop(playerState.queueIndex + 1)
                            // The count is zero-padded to two digits, so 3 upcoming songs show
                            // "03" and 100 or more show every digit. With queueIndex below 0 it
                            // reads "00", while the state description always uses the whole queue
                            // size.
                            TimeText(upcoming.size.toString().padStart(2, '0'), 17, color = AppColors.OnAccent)
                        }
                    }
                }

                // The queue and sleep sheets are always composed and receive their visibility
                // flags. The lyrics sheet is composed only while showLyrics is true, and each
                // close callback clears its flag.
                ToastHost(vm.toast.value)
                QueueSheet(vm, showQueue, library, playerState, { vm.openQueue() }, { showQueue = false })
                SleepTimerSheet(vm, showSleepTimer, sleepState, { showSleepTimer = false })
                if (showLyrics) LyricsSheet(vm, song, { showLyrics = false })
            }
        }

        // ── MUSIC ACCESS ─────────────────────────────────────────────────────────────
        // The permission prompt. The main button asks for access (or opens the app's
        // settings once access was denied); "BACK" only shows when reached from a sheet.
        @JvmStatic
        @Composable
        fun ColumnScope.musicAccessScreen(
            deniedOnce: Boolean, fromSheet: Boolean,
            onNotNow: () -> Unit, onAllow: () -> Unit,
        ) {
            // The weighted spacers here and before the button share the free height, so the text
            // block sits between them and the button is placed near the bottom of the column.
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
            // deniedOnce switches both this explanation and the button label, so one screen covers
            // the first request and the case that sends the user to the app's settings.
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
            // When fromSheet is false the BACK box is not composed, and onNotNow cannot be reached
            // from this screen.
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
            // progress runs from 0 when hidden to 1 when open and drives both alpha and the slide.
            // It starts at 1 when openAccess is already true, so a sheet that begins open does not
            // animate in.
            val progress = remember { Animatable(if (openAccess) 1f else 0f) }
            val drag = remember { Animatable(0f) }
            val reduced = reducedMotion()
            val scope = rememberCoroutineScope()
            // Opening marks the sheet shown and clears any leftover drag before animating in.
            // Closing animates out first and only then sets shown to false. With reduced motion,
            // both directions snap instead of animating.
            LaunchedEffect(openAccess) {
                if (openAccess) {
                    shown.value = true
                    drag.snapTo(0f)
                    if (reduced) progress.snapTo(1f) else progress.animateTo(1f)
                } else {
                    if (reduced) progress.snapTo(0f) else progress.animateTo(0f)
                    shown.value = false
                }
            }

            // Stays composed until the closing animation has finished.
            if (!shown.value) return

            // sheetHeight starts at 1 and is overwritten with the measured height on every layer
            // pass. The drag-stop test reads it to decide whether the sheet moved more than
            // halfway.
            val sheetHeight = remember { mutableStateOf(1f) }
            // Deltas add up in drag and are floored at 0, so dragging upward never lifts the sheet
            // above its resting place. Each update is a launched snapTo, because Animatable
            // changes suspend.
            val dragState = rememberDraggableState { delta ->
                scope.launch { drag.snapTo((drag.value + delta).coerceAtLeast(0f)) }
            }
            // Releasing a drag of more than half the measured height calls onClose. A shorter drag
            // animates back to 0 and the sheet stays open.
            Box(
                Modifier.fillMaxSize()
                    .graphicsLayer {
                        sheetHeight.value = size.height
                        alpha = progress.value
                        // The sheet moves down by the unfinished part of its height plus the drag.
                        // At progress 0.5 on a 2000-pixel sheet with no drag, it sits 1000 pixels
                        // down. With reduced motion only the drag moves it.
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

        /**
         * Builds the rectangle from offset to offset plus size. Offset (10, 20) and size 30 × 40
         * give left 10, top 20, right 40 and bottom 60.
         */
        @JvmStatic
        fun rectFromOffsetAndSize(offset: Offset, size: Size): Rect {
            val left = offset.x
            val top = offset.y
            val right = offset.x + size.width
            val bottom = offset.y + size.height
            return Rect(left, top, right, bottom)
        }

        /**
         * The shared primary button: the passed modifier always gains fillMaxWidth, and the label
         * uses AppTypography.label on an AppColor.cream button.
         */
        @JvmStatic
        @Composable
        fun act(
            label: String, modifier: Modifier = Modifier, onClick: () -> Unit,
        ) {
            AppButton(onClick, modifier.fillMaxWidth(), AppColor.cream) {
                AppText(label, AppTypography.label)
            }
        }

        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            // An int-array-backed list is copied straight from its backing range.
            if (collection is b_2) {
                return Arrays.copyOfRange(collection.i, collection.j, collection.k)
            }
            // Other collections are copied through an array. Each element must be a non-null
            // Number, so a null element throws, and a Long or Double element is narrowed by toInt.
            val array = collection.toTypedArray()
            return IntArray(array.size) { index -> (array[index]!! as Number).toInt() }
        }

        /** Copies [range].second bytes starting at [range].first. */
        @JvmStatic
        fun sliceBytes(bytes: ByteArray, range: Pair<Int, Int>): ByteArray =
            bytes.copyOfRange(range.first, range.first + range.second)

        /** The whole box (type, offset, size) as readBoxes lists it. */
        @JvmStatic
        fun sliceBytes(bytes: ByteArray, box: Triple<String, Int, Int>): ByteArray = sliceBytes(bytes, Pair(box.second, box.third))

        /**
         * 3000000000 clamps to 2147483647 and -3000000000 clamps to -2147483648. Values already in
         * range come back unchanged.
         */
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

        /**
         * An elevation of 0 or less returns the modifier untouched. A positive one adds a shadow
         * with clipping on, using the default shadow colour for both the ambient and spot colours.
         */
        @JvmStatic
        fun applyShadow(modifier: Modifier, elevation: Dp, shape: RoundedCornerShape): Modifier {
            val clip = elevation > 0.dp
            if (elevation <= 0.dp && !clip) return modifier
            return modifier.shadow(elevation, shape, clip, DefaultShadowColor, DefaultShadowColor)
        }

        @JvmStatic
        @Composable
        fun ColumnScope.ScanProgress(
            viewModel: MainViewModel,
            roots: List<ScanRoot>,
            scanning: Boolean,
            onClick: () -> Unit,
        ) {
            // The scan starts once, when this content enters composition, because the key Unit
            // never changes.
            LaunchedEffect(Unit) { viewModel.startScan() }
            val total = roots.sumOf { it.count }
            val anim = remember { Animatable(0f) }
            // The counter restarts from 0 and eases toward total over 8000 ms whenever scanning or
            // total changes while scanning is true. When scanning turns false, the counter stays
            // where it was.
            LaunchedEffect(scanning, total) {
                if (scanning) {
                    anim.snapTo(0f)
                    anim.animateTo(total.toFloat(), tween(8000, easing = FastOutSlowInEasing))
                }
            }
            // found is the animated counter rounded to an integer. It reaches total only when the
            // 8-second animation finishes, whatever pace the scan actually has.
            val found = anim.value.roundToInt()
            // done needs scanning to be true. With total 0 it is true at once, because 0 >= 0.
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
            // The count is padded to three digits, so 7 reads "007" and 1234 keeps all four
            // digits.
            AppUtils.StyledCaption(
                found.toString().padStart(3, '0'), 120, AppUtils.animateEntrance(Modifier),
                null, -4f,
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
                var shown = 0
                // Only the first five roots are listed. Each root covers a range of the running
                // count, so counts of 10 and 5 give the ranges 0–10 and 10–15.
                for (root in roots.take(5)) {
                    val start = shown
                    val end = shown + root.count
                    // A root is finished once the counter has passed all of its songs,
                    // and current while the counter is inside its range.
                    val isDone = found >= end && scanning
                    // With found at 12 while scanning, the first root is done, and the second is
                    // current and shows 2 (12 − 10, clamped to 0..5). When scanning is false no
                    // root is done, so every root whose start is at or below found counts as
                    // current and pulses.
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
                        // The label is the text after the last '/', so "/a/b/Music" shows
                        // "/Music". A root ending in '/', or one that is blank, shows "/Internal
                        // storage".
                        val raw = root.root.substringAfterLast('/')
                        val label = if (raw.isBlank()) "Internal storage" else raw
                        AppUtils.StyledText(
                            "/$label", AppTypography.caption.copy(fontSize = 12.sp),
                            Modifier.weight(1f), color, 1,
                        )
                        AppUtils.StyledCaption(
                            (found - start).coerceIn(0, root.count).toString().padStart(3, '0'), 15,
                            Modifier, color, 0f,
                        )
                    }
                    shown = end
                }
            }
            Spacer(Modifier.weight(1f))
            // The card calls onClick only once done is true. Before that it reads "Scanning" on
            // the surface colour, and taps do nothing.
            AppUtils.ContentCard(
                { if (done) onClick() },
                Modifier.fillMaxWidth(),
                if (done) AppColors.accent else AppColors.surface,
                done,
            ) { AppUtils.UppercaseText(if (done) "Continue" else "Scanning", Modifier) }
        }

        /**
         * Reuses the width as x and the height as y.
         */
        @JvmStatic
        fun IntSize.repackInts(): IntOffset = IntOffset(width, height)

        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText =
            ExtractedText().apply {
                text = value.annotatedString.text
                startOffset = 0
                partialEndOffset = text.length
                // partialStartOffset -1 reports the whole text rather than a changed range. The
                // selection is copied as it is, and the single-line flag is set only when the text
                // has no newline.
                partialStartOffset = -1
                selectionStart = value.selection.start
                selectionEnd = value.selection.end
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
            // segments counts the bars already passed out of 30. 60000 ms of 180000 ms gives 60000
            // × 30 / 180000 = 10. The position is clamped to 0..duration first, and the cap at 29
            // keeps the head bar drawn at the very end. A duration of 0 or less gives 0.
            val segments = if (duration <= 0) 0
            else ((position.coerceIn(0L, duration) * 30L / duration).toInt()).coerceAtMost(29)
            // The head bar's colour animates over 300 ms, to accent while active and to foreground
            // otherwise.
            val head by animateColorAsState(
                if (active) AppColors.accent else AppColors.foreground,
                tween(300), label = "head",
            )
            // dragFraction holds the last fraction seen during a drag, so the drag-end handler can
            // seek to it. It is remembered across recompositions and keeps its value between
            // drags.
            val dragFraction = remember { mutableFloatStateOf(0f) }
            Canvas(
                Modifier.fillMaxWidth().height(24.dp)
                    .semantics(mergeDescendants = true) {
                        // Accessibility services see the position as a fraction from 0 to 1 and
                        // can set it, which goes straight to onSeek and reports success. A
                        // duration of 0 or less reports 0.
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
                        // A tap seeks to its horizontal fraction of the width, clamped to 0..1,
                        // without calling onDrag.
                        detectTapGestures { offset ->
                            onSeek((offset.x / size.width).coerceIn(0f, 1f))
                        }
                    }
                    .pointerInput(Unit) {
                        // Each drag move updates dragFraction and reports it through onDrag. On
                        // release, the bar seeks to the last fraction and then sends null, so the
                        // caller stops overriding the displayed position.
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
                // Each of the 30 bars fills a slot of width / 30 but is drawn 0.6 of that wide,
                // which leaves a gap. With segments at 10, bars 0–9 use foreground, bar 10 uses
                // head, and 11–29 use the track colour.
                for (i in 0 until 30) {
                    val color = when {
                        i < segments -> AppColors.foreground
                        i == segments -> head
                        else -> AppColors.track
                    }
                    drawRect(color, topLeft = Offset(i * slot, 0f), size = Size(slot * 0.6f, size.height))
                }
            }
        }
    }
}

@Throws(IOException::class)
fun buildBox(type: String, vararg parts: ByteArray): ByteArray {
    val output = ByteArrayOutputStream()
    // The size field counts the 8-byte header plus all parts, so a "data" box with parts of 4, 4
    // and 5 bytes starts with 21 written as four big-endian bytes. The 8 assumes the type encodes
    // to exactly four bytes in the charset used.
    val bodySize = parts.sumOf { it.size }
    output.write(intToBytes(8 + bodySize))
    output.write(type.toByteArray(o3.a_2.b))
    parts.forEach { output.write(it) }
    return output.toByteArray()
}

fun checkRadix(radix: Int) {
    // Accepts radixes 2 through 36 and throws IllegalArgumentException for anything else. The
    // message is built only when the check fails.
    require(2 <= radix && radix < 37) { "radix " + radix + " was not in valid range " + l3.d_2(2, 36, 1) }
}

fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    // Bounds are checked before order, so fromIndex 5, toIndex 3 and size 2 throw
    // IndexOutOfBoundsException, not IllegalArgumentException. toIndex equal to size and an empty
    // range are both allowed.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    require(fromIndex <= toIndex) { "fromIndex: $fromIndex > toIndex: $toIndex" }
}

fun toIntChecked(value: Long): Int {
    val result = value.toInt()
    // A Long that does not survive narrowing throws IllegalArgumentException, so 2147483648 fails
    // with "Out of range: 2147483648". The message is formatted only on failure.
    require(result.toLong() == value) { lenientFormat("Out of range: %s", value) }
    return result
}

/** Lists the boxes between [start] and [end] as (type, offset, size); a size of 0 runs to [end]. */
fun readBoxes(bs: ByteArray, start: Int, end: Int): ArrayList<Triple<String, Int, Int>> {
    val out = ArrayList<Triple<String, Int, Int>>()
    var pos = start
    // Each box needs at least its 8-byte header before end. Its size is the big-endian value at
    // pos, and the four bytes after that are its type.
    while (pos + 8 <= end) {
        var size = readUInt32BigEndian(pos, bs)
        if (size == 0L) size = (end - pos).toLong()
        // A box shorter than its header, or one that runs past end, stops the listing, so nothing
        // after a bad header is reported. A 24-byte box at pos 100 is listed as (type, 100, 24)
        // and the scan continues at 124.
        if (size < 8 || pos + size > end) break
        val type = String(bs, pos + 4, 4, o3.a_2.b)
        out.add(Triple(type, pos, size.toInt()))
        pos += size.toInt()
    }
    return out
}

/**
 * Passes item and theme through g0_2.b into renderItemList. The incoming background and shape are
 * kept only when the body is skipped. Otherwise the fixed values S.b_2.i and n.d_2.k are used, and
 * those are what the restart lambda stores.
 */
fun renderMediaItem(
    item: Any?,
    modifier: o_2,
    drawInBox: f3.c_2,
    background: g_2,
    theme: String,
    shape: n.d_2,
    voice: O.a_2,
    composer: p_2,
    changed: Int,
) {
    composer.V(2132720749)
    // item adds 4 when composer.f reports it changed and 2 otherwise. 0x30c00 is or-ed in as fixed
    // flags for the later parameters.
    val inputChanged = changed or (if (composer.f(item)) 4 else 2) or 0x30c00
    val alignment: g_2
    val key: n.d_2
    if ((0x92493 and inputChanged) == 599186 && composer.B()) {
        composer.P()
        alignment = background
        key = shape
    } else {
        alignment = S.b_2.i
        key = n.d_2.k
        renderItemList(
            g0_2.b(item, theme, composer, (inputChanged and 0xe) or 0x30),
            modifier,
            drawInBox,
            key,
            voice,
            composer,
            224688,
        )
    }
    // When composer.t() returns a scope, its field d gets an n.e_2 built from the arguments, with
    // alignment and key as resolved above.
    val scope = composer.t()
    if (scope != null) {
        scope.d = n.e_2(item, modifier, drawInBox, alignment, theme, key, voice, changed)
    }
}

/**
 * Keeps an ordered list of keys for the values items has shown and a store of content for each
 * key, then emits one node that composes each key's content in its own keyed group. The same
 * flag-pair scheme as the other composables decides whether the body is skipped.
 */
fun renderItemList(
    items: e0_2,
    modifier: o_2,
    drawInBox: f3.c_2,
    shape: f3.c_2,
    voice: O.a_2,
    composer: p_2,
    changed: Int,
) {
    val drawSheet: g_2 = S.b_2.i
    composer.V(-114689412)
    var inputChanged = if ((changed and 6) == 0) (if (composer.f(items)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        inputChanged = inputChanged or (if (composer.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        inputChanged = inputChanged or (if (composer.h(drawInBox)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        inputChanged = inputChanged or (if (composer.f(drawSheet)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        inputChanged = inputChanged or (if (composer.h(shape)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        inputChanged = inputChanged or (if (composer.h(voice)) 131072 else 65536)
    }
    if ((0x12493 and inputChanged) == 74898 && composer.B()) {
        composer.P()
    } else {
        composer.k(q0.f0_2.l)
        // itemsChanged is true when items' flag pair reads 4. In that case entries, keys and
        // buffers are recreated and stored; otherwise the cached objects are reused.
        val itemsChanged = (inputChanged and 0xe) == 4
        val entries =
            composer.K().let {
                if (itemsChanged || it == G.l_2.a) n.n_2(items).also { part -> composer.d0(part) } else it
            } as n.n_2
        val keys =
            composer.K().let {
                if (itemsChanged || it == G.l_2.a) {
                    Q.s_2<Any?>().also { part ->
                        part.addAll(S2.l_2.J0(arrayOf(items.c())))
                        composer.d0(part)
                    }
                } else it
            } as Q.s_2<Any?>
        val buffers =
            composer.K().let {
                if (itemsChanged || it == G.l_2.a) z_2().also { part -> composer.d0(part) } else it
            } as z_2
        // After this step keys always contains items.c(). If it did not, the list is reset to that
        // single value.
        if (!keys.contains(items.c())) {
            keys.clear()
            keys.add(items.c())
        }
        // When items.c() equals items.d.value, the list is trimmed to that one value. buffers.a()
        // is then called if buffers.e is not 1 or buffers.b(items.c()) is true.
        if (items.c() == items.d.value) {
            if (keys.size != 1 || keys[0] != items.c()) {
                keys.clear()
                keys.add(items.c())
            }
            if (buffers.e != 1 || buffers.b(items.c())) {
                buffers.a()
            }
        }
        // A target value that differs from items.c() and is not yet in keys either replaces the
        // entry whose shape.b key equals the target's, keeping that entry's position, or is
        // appended when no entry matches.
        if (items.c() == items.d.value || keys.contains(items.d.value)) {
        } else {
            val iterator = keys.listIterator()
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if (shape.b(iterator.next()) == shape.b(items.d.value)) {
                    break
                }
                index++
            }
            when (index) {
                -1 -> keys.add(items.d.value)
                else -> keys.set(index, items.d.value)
            }
        }
        // Contents are rebuilt unless buffers.b is true for both the target and the current value.
        // buffers.a() runs first, then each key in order gets a composable from O.f_2.b wrapping
        // n.f_2.
        if (buffers.b(items.d.value) && buffers.b(items.c())) {
            composer.U(915535767)
            composer.p(false)
        } else {
            composer.U(912931457)
            buffers.a()
            val size = keys.size
            var i = 0
            while (i < size) {
                val slot = keys[i]
                buffers.i(
                    slot,
                    O.f_2.b(
                        885640742,
                        n.f_2(items, slot, drawInBox, entries, keys, voice),
                        composer,
                    ),
                )
                i++
            }
            composer.p(false)
        }
        val render = items.f()
        val entriesChanged = composer.f(entries)
        val stateChanged = composer.f(render) or entriesChanged
        val state =
            composer.K().let {
                if (stateChanged || it == G.l_2.a) (drawInBox.b(entries) as n.z_2)
                    .also { part -> composer.d0(part) } else it
            } as n.z_2
        val pendingChanged = composer.f(entries)
        val pending =
            composer.K().let {
                if (pendingChanged || it == G.l_2.a) d_2.J(false, V_2.n).also { part ->
                    composer.d0(part)
                } else it
            } as b0_2<Any?>
        val pressed = d_2.N(state.d, composer)
        val transition = entries.a
        // pending becomes false once the transition's c() equals its d.value, and true while
        // pressed.value is non-null. In any other case it keeps its last value.
        when {
            transition.c() == transition.d.value -> pending.setValue(false)
            pressed.value != null -> pending.setValue(true)
        }
        var background: o_2 = l_2.a
        // While pending, an extra modifier built with n.m_2 is cached and rebuilt when
        // sizeAnimation changes. Otherwise background stays l_2.a, and either way it is appended
        // to modifier.
        if (pending.value as Boolean) {
            composer.U(249037309)
            val sizeAnimation = g0_2.a(transition, j0_2.h, null, composer, 0, 2)
            val animationChanged = composer.f(sizeAnimation)
            var cached = composer.K()
            if (animationChanged || cached == G.l_2.a) {
                val currentValue = pressed.value
                cached = a.a_2.J(background).g(n.m_2(entries, sizeAnimation, pressed))
                composer.d0(cached)
            }
            background = cached as o_2
            composer.p(false)
        } else {
            composer.U(249353726)
            composer.p(false)
        }
        val backgroundModifier = modifier.g(background)
        val registry =
            composer.K().let {
                if (it == G.l_2.a) n.j_2(entries).also { part -> composer.d0(part) } else it
            } as n.j_2
        val team = composer.P
        val shadow = composer.m()
        val artist = S.a_2.c(composer, backgroundModifier)
        val factory = p0.j_2.b
        composer.X()
        if (composer.O_3) composer.l(factory) else composer.g0()
        d_2.R(composer, p0.j_2.f, registry)
        d_2.R(composer, p0.j_2.e, shadow)
        val setCompositeKey = p0.j_2.g
        if (composer.O_3 || composer.K() != team) {
            n.a_2.g(team, composer, team, setCompositeKey)
        }
        d_2.R(composer, p0.j_2.d, artist)
        composer.U(-1491001814)
        val size = keys.size
        // Each key is composed under a group started by composer.Q with shape.b(part) as its key.
        // A key with no stored content gets only the empty group.
        for (i in 0 until size) {
            val part = keys[i]
            composer.Q(shape.b(part), 1908315325, null, 0)
            val content = buffers.e(part) as f3.e_2?
            if (content == null) {
                composer.U(-971711888)
            } else {
                composer.U(1908317105)
                content.h(composer, 0)
            }
            composer.p(false)
            composer.p(false)
        }
        composer.p(false)
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = n.g_2(items, modifier, drawInBox, shape, voice, changed)
    }
}

/**
 * The folder step shows a headline, a note, a list with one row per folder (name, parent, file
 * count and folder.on), and a button that calls onGrantPermission. Each row's click action is a
 * UiAction(1, onChoosePreset, folder) cached for that row.
 */
fun renderFolderSettings(
    onChoosePreset: LibraryViewModel,
    folders: List<MusicFolder>,
    onGrantPermission: f3.a_2,
    composer: p_2,
    changed: Int,
) {
    val columnScope = u.v_2.a
    composer.V(-1319544005)
    var inputChanged = if ((changed and 6) == 0) (if (composer.f(columnScope)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        inputChanged = inputChanged or (if (composer.h(onChoosePreset)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        inputChanged = inputChanged or (if (composer.h(folders)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        inputChanged = inputChanged or (if (composer.h(onGrantPermission)) 2048 else 1024)
    }
    if ((inputChanged and 0x493) == 1170 && composer.B()) {
        composer.P()
    } else {
        val headlineStyle =
            D_2.a(TextStyles.headline, 0L, h0.c_2.T(28), null, 0L, 0, h0.c_2.T(32), 16646141)
        val base = l_2.a
        a.a_2.p(
            "Which folders count as music?",
            headlineStyle,
            a.a_2.m0(androidx.compose.foundation.layout.a_2.n(base, 0.0f, 24f, 0.0f, 0.0f, 13), 0, null, false, 15),
            0L,
            0,
            null,
            composer,
            6,
            56,
        )
        val bodyStyle = TextStyles.body
        a.a_2.p(
            "Voice notes and recordings are off to start with. Change it any time in Settings.",
            D_2.a(bodyStyle, 0L, 0L, null, 0L, 0, h0.c_2.T(22), 16646143),
            a.a_2.m0(base, 60, null, false, 14),
            DesignTokens.mutedText,
            0,
            null,
            composer,
            3078,
            48,
        )
        val boxModifier = u.v_2.a(columnScope)
        val surface = n_2.e(S.b_2.i, false)
        val cfg = composer.P
        val text = composer.m()
        val modifier = S.a_2.c(composer, boxModifier)
        val block = p0.j_2.b
        composer.X()
        if (composer.O_3) composer.l(block) else composer.g0()
        val setPolicy = p0.j_2.f
        d_2.R(composer, setPolicy, surface)
        val setLocals = p0.j_2.e
        d_2.R(composer, setLocals, text)
        val setKey = p0.j_2.g
        if (composer.O_3 || composer.K() != cfg) {
            n.a_2.g(cfg, composer, cfg, setKey)
        }
        val setModifier = p0.j_2.d
        d_2.R(composer, setModifier, modifier)
        val listBase = a.a_2.m0(base, 120, null, false, 14)
        val fillMax = androidx.compose.foundation.layout.a_2.a
        val clipped = a.a_2.I(listBase.g(fillMax), e_2.a(DesignTokens.cornerRadius))
        val listModifier =
            androidx.compose.foundation.layout.a_2.k(
                p.m0.q(androidx.compose.foundation.a_2.a(t_2.b(t_2.c, 0.06f), clipped), p.m0.o(composer)),
                14f,
                6f,
            )
        val alignStart = S.b_2.u
        val listPolicy = s_2.a(u.i_2.b, alignStart, composer, 0)
        val listKey = composer.P
        val listLocals = composer.m()
        val listMaterialized = S.a_2.c(composer, listModifier)
        composer.X()
        if (composer.O_3) composer.l(block) else composer.g0()
        d_2.R(composer, setPolicy, listPolicy)
        d_2.R(composer, setLocals, listLocals)
        if (composer.O_3 || composer.K() != listKey) {
            n.a_2.g(listKey, composer, listKey, setKey)
        }
        d_2.R(composer, setModifier, listMaterialized)
        composer.U(-514225087)
        // An empty folder list shows only this message, and the loop below then adds no rows.
        if (folders.isEmpty()) {
            a.a_2.p(
                "No audio files were found on this phone yet.",
                bodyStyle,
                androidx.compose.foundation.layout.a_2.l(base, 0.0f, 18f, 1),
                DesignTokens.secondaryText,
                0,
                null,
                composer,
                3510,
                48,
            )
        }
        composer.p(false)
        composer.U(-514219480)
        folders.forEach { folder ->
            val rowBase = androidx.compose.foundation.layout.a_2.h(fillMax, 60f, Float.NaN)
            composer.U(-1633490746)
            // The click action is rebuilt when the view model or the folder changes, so each row
            // acts on its own folder.
            val clickChanged = composer.h(onChoosePreset) or composer.f(folder)
            val onClick =
                composer.K().let {
                    if (clickChanged || it == G.l_2.a) app.music.ui.UiAction(1, onChoosePreset, folder)
                        .also { part -> composer.d0(part) } else it
                } as f3.a_2
            composer.p(false)
            val clickable = a.a_2.d0(rowBase, false, null, onClick, 3)
            composer.U(5004770)
            val folderChanged = composer.f(folder)
            val drawInBox =
                composer.K().let {
                    if (folderChanged || it == G.l_2.a) E0_2(folder, 0).also { part -> composer.d0(part) } else it
                } as f3.c_2
            composer.p(false)
            val row = w0.j_2.a(clickable, drawInBox)
            val arrangement = Z_2.b(u.i_2.g(12f), S.b_2.s, composer, 54)
            val texts = composer.P
            val items = composer.m()
            val voice = S.a_2.c(composer, row)
            val rowFactory = p0.j_2.b
            composer.X()
            if (composer.O_3) composer.l(rowFactory) else composer.g0()
            val rowSetPolicy = p0.j_2.f
            d_2.R(composer, rowSetPolicy, arrangement)
            val rowSetLocals = p0.j_2.e
            d_2.R(composer, rowSetLocals, items)
            val rowSetKey = p0.j_2.g
            if (composer.O_3 || composer.K() != texts) {
                n.a_2.g(texts, composer, texts, rowSetKey)
            }
            val rowSetModifier = p0.j_2.d
            d_2.R(composer, rowSetModifier, voice)
            val textModifier = u.b0_2.a()
            val textPolicy = s_2.a(u.i_2.g(2f), alignStart, composer, 6)
            val textKey = composer.P
            val textLocals = composer.m()
            val textMaterialized = S.a_2.c(composer, textModifier)
            composer.X()
            if (composer.O_3) composer.l(rowFactory) else composer.g0()
            d_2.R(composer, rowSetPolicy, textPolicy)
            d_2.R(composer, rowSetLocals, textLocals)
            if (composer.O_3 || composer.K() != textKey) {
                n.a_2.g(textKey, composer, textKey, rowSetKey)
            }
            d_2.R(composer, rowSetModifier, textMaterialized)
            // The name comes from o3.j_2.c1 with '/' and the path as its fallback. "Internal
            // storage" replaces it when o3.j_2.R0 returns true, and the parent line goes through
            // o3.j_2.e1 the same way.
            val path = folder.root
            val post =
                o3.j_2
                    .c1(path, '/', path)
                    .let { if (o3.j_2.R0(it)) "Internal storage" else it }
            a.a_2.p(post, TextStyles.body, null, 0L, 1, null, composer, 24624, 44)
            val parent = o3.j_2.e1(path, '/', "").let { if (o3.j_2.R0(it)) "Internal storage" else it }
            val count = folder.count
            // The caption reads "parent · 1 file" for one file and uses "files" for every other
            // count, 0 included.
            a.a_2.p(
                "$parent · $count ${if (count == 1) "file" else "files"}",
                TextStyles.caption,
                null,
                DesignTokens.secondaryText,
                1,
                null,
                composer,
                27696,
                36,
            )
            composer.p(true)
            a.a_2.n(folder.on, null, composer, 0)
            composer.p(true)
        }
        composer.p(false)
        composer.p(true)
        composer.p(true)
        val buttonColor = DesignTokens.accent
        // The button content is built by O.f_2.b from q_2(1, folders). The final flags shift
        // onGrantPermission's pair from 1024 or 2048 down to 2 or 4, the first slot.
        val buttonContent = O.f_2.b(1615643183, q_2(1, folders), composer)
        a.a_2.j(
            onGrantPermission,
            androidx.compose.foundation.layout.a_2.a,
            buttonColor,
            0.0f,
            false,
            false,
            buttonContent,
            composer,
            ((inputChanged shr 9) and 0xe) or 0x1801b0,
            56,
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = F0_2(onChoosePreset, folders, onGrantPermission, changed)
    }
}

/** Maps the edited fields to their MP4 atom names; track and track total are parsed as numbers. */
fun buildTagChanges(changes: Map<TagField, String>, bs: ByteArray?): TagUpdate {
    val mapping = mapOf(
        TagField.Title to "©nam",
        TagField.Artist to "©ART",
        TagField.Album to "©alb",
        TagField.AlbumArtist to "aART",
        TagField.Composer to "©wrt",
        TagField.Year to "©day",
        TagField.Genre to "©gen",
        TagField.Lyrics to "©lyr",
    )
    // Entries outside the eight mapped fields, such as track and track total, are left out of the
    // text changes. Each kept entry is re-keyed by its atom name, so a Title of "x" becomes "©nam"
    // to "x".
    val strChanges =
        changes
            .filterKeys { it in mapping }
            .entries
            .associate { mapping[it.key]!! to it.value }
    // A field missing from changes stays null. A present one is passed through o3.j_2.g1 and then
    // parsed, and text that still fails toIntOrNull becomes 0.
    val track = changes[TagField.Track]?.let { o3.j_2.g1(it).toString().toIntOrNull() ?: 0 }
    val trackTotal = changes[TagField.TrackTotal]?.let { o3.j_2.g1(it).toString().toIntOrNull() ?: 0 }
    return TagUpdate(strChanges, track, trackTotal, bs)
}

// Full-screen editor that lets the user frame a bitmap as a square and confirm the crop.
fun CropScreen(
    bitmap: Bitmap, onDismiss: () -> Any?,
    onCropped: (Any?, Any?, Any?) -> Any?, composer: UiComposer, changed: Int
) {
    // The body is skipped only when bitmap and onCropped both read unchanged. onDismiss is never
    // compared; it is used by the back handler and the dismiss button and is kept in the restart
    // block.
    composer.beginRestartGroup(311551719)
    val dirty = changed or (if (composer.hasInstanceChanged(bitmap)) 4 else 2) or
        (if (composer.hasInstanceChanged(onCropped)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.canSkip()) {
        composer.skipGroup()
    } else {
        composer.beginGroup(1849434622)
        // zoom, pan and fitScale live in composition slots and survive recomposition, starting at
        // 1, Y.c_2(0L) and 1. The same holders are handed to the gesture block, the preview drawer
        // and the confirm action.
        var zoomSlot = composer.nextSlot()
        val empty: Marker = Slots.empty
        if (zoomSlot === empty) {
            zoomSlot = StateHelpers.floatState(1.0f)
            composer.storeSlot(zoomSlot)
        }
        val zoom = zoomSlot as FloatValue
        var panSlot = GroupSteps.nextInNewGroup(composer, false, 1849434622)
        if (panSlot === empty) {
            panSlot = StateHelpers.valueState(Y.c_2(0L), Marker.defaultPolicy)
            composer.storeSlot(panSlot)
        }
        val pan = panSlot as MutableValue<Any?>
        var fitSlot = GroupSteps.nextInNewGroup(composer, false, 1849434622)
        if (fitSlot === empty) {
            fitSlot = StateHelpers.floatState(1.0f)
            composer.storeSlot(fitSlot)
        }
        val fitScale = fitSlot as FloatValue
        composer.endGroup(false)
        composer.beginGroup(5004770)
        // The BitmapImage wrapper is recreated only when the bitmap argument changes.
        val bitmapChanged = composer.hasChanged(bitmap)
        var imageSlot = composer.nextSlot()
        if (bitmapChanged || imageSlot === empty) {
            imageSlot = BitmapImage(bitmap)
            composer.storeSlot(imageSlot)
        }
        val image = imageSlot as BitmapImage
        composer.endGroup(false)
        // side is the bitmap's shorter edge, 3000 for a 4000 × 3000 bitmap. It is an input to all
        // three cached callbacks.
        val side = minOf(bitmap.width, bitmap.height).toFloat()
        ComposeCompat.backHandler(false, onDismiss, composer, 48, 1)
        val emptyModifier: EmptyModifier = EmptyModifier.INSTANCE
        val screenModifier: Modifier = androidx.compose.foundation.a_2.a(
            AppTheme.screenBackground, androidx.compose.foundation.layout.a_2.b
        )
        composer.beginGroup(1849434622)
        var interactionSlot = composer.nextSlot()
        if (interactionSlot === empty) {
            interactionSlot = InteractionSource()
            composer.storeSlot(interactionSlot)
        }
        val interactionSource = interactionSlot as InteractionSource
        var clickSlot = GroupSteps.nextInNewGroup(composer, false, 1849434622)
        if (clickSlot === empty) {
            // The interaction source and the background click handler IndexedAction(2) are created
            // once and passed to the clickable that covers the whole screen.
            clickSlot = IndexedAction(2)
            composer.storeSlot(clickSlot)
        }
        val onBackgroundClick = clickSlot as NullaryFunction
        composer.endGroup(false)
        val columnModifier: Modifier = androidx.compose.foundation.layout.a_2.j(
            Modifiers.applyInsets(
                androidx.compose.foundation.a_2.c(screenModifier, interactionSource, false, onBackgroundClick, 28),
                InsetSpec(3, 6)
            ), 24f
        )
        val columnPolicy: ColumnPolicy = ColumnPolicies.column(Arrangements.spacedBy(16f), Alignments.centerHorizontally, composer, 6)
        val columnKey = composer.compositeKeyHash
        val columnLocals: LocalMap = composer.localMap()
        val columnContent: Modifier = Modifiers.materialize(composer, columnModifier)
        val factory: NodeFactory = NodeSetters.constructor
        composer.beginNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.reuseNode()
        }
        val setMeasurePolicy: NodeSetter = NodeSetters.setMeasurePolicy
        StateHelpers.applySetter(composer, setMeasurePolicy, columnPolicy)
        val setLocalMap: NodeSetter = NodeSetters.setLocalMap
        StateHelpers.applySetter(composer, setLocalMap, columnLocals)
        val setCompositeKey: NodeSetter = NodeSetters.setCompositeKey
        if (composer.inserting || composer.nextSlot() != columnKey) {
            NodeKeys.updateKey(columnKey, composer, columnKey, setCompositeKey)
        }
        val setModifier: NodeSetter = NodeSetters.setModifier
        StateHelpers.applySetter(composer, setModifier, columnContent)
        val columnScope: ColumnScopeImpl = ColumnScopeImpl.INSTANCE
        Widgets.title("Crop to square", null, AppTheme.titleColor, 0, composer, 390, 10)
        val boxModifier: Modifier = ColumnScopeImpl.fillWeight(columnScope)
        val boxPolicy: MeasurePolicy = Boxes.policy(Alignments.contentAlignment, false)
        val boxKey = composer.compositeKeyHash
        val boxLocals: LocalMap = composer.localMap()
        val boxContent: Modifier = Modifiers.materialize(composer, boxModifier)
        composer.beginNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.reuseNode()
        }
        StateHelpers.applySetter(composer, setMeasurePolicy, boxPolicy)
        StateHelpers.applySetter(composer, setLocalMap, boxLocals)
        if (composer.inserting || composer.nextSlot() != boxKey) {
            NodeKeys.updateKey(boxKey, composer, boxKey, setCompositeKey)
        }
        StateHelpers.applySetter(composer, setModifier, boxContent)
        val clippedArea: Modifier = Widgets.clip(
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.a),
            Shapes.rounded(AppTheme.cornerRadius)
        )
        val cropArea: Modifier = androidx.compose.foundation.a_2.a(AppTheme.cropAreaColor, clippedArea)
        composer.beginGroup(-1224400529)
        // The gesture block is rebuilt only when the bitmap or side changes. zoom, pan and
        // fitScale are passed as state holders, not plain values, so the cached block works on the
        // current holders without being rebuilt.
        val gestureInputsChanged = composer.hasInstanceChanged(bitmap) or composer.hasFloatChanged(side)
        val gestureSlot = composer.nextSlot()
        val gestureBlock: Any?
        if (!gestureInputsChanged && gestureSlot !== empty) {
            gestureBlock = gestureSlot
        } else {
            gestureBlock = CropGestureBlock(zoom, pan, bitmap, side, fitScale, null)
            composer.storeSlot(gestureBlock)
        }
        val onGesture = gestureBlock as Function2<Any?, Any?, Any?>
        composer.endGroup(false)
        val gestureArea: Modifier = PointerInputs.pointerInput(cropArea, bitmap, onGesture)
        composer.beginGroup(-1224400529)
        // The drawer also depends on the image wrapper, so a new bitmap invalidates it through
        // both bitmap and image.
        val drawInputsChanged = composer.hasInstanceChanged(bitmap) or composer.hasFloatChanged(side) or
            composer.hasInstanceChanged(image)
        var drawSlot = composer.nextSlot()
        if (drawInputsChanged || drawSlot === empty) {
            val drawer = CropPreviewDrawer(bitmap, side, image, fitScale, zoom, pan)
            composer.storeSlot(drawer)
            drawSlot = drawer
        }
        val onDraw = drawSlot as OneArgFunction
        composer.endGroup(false)
        ComposeCompat.canvas(gestureArea, onDraw, composer, 0)
        composer.endGroup(true)
        Widgets.text("Drag to frame it, pinch to zoom.", TextSizes.small, null, AppTheme.hintColor, 0, null, composer, 3126, 52)
        val rowPolicy: RowPolicy = RowPolicies.row(Arrangements.spacedBy(8f), Alignments.centerVertically, composer, 6)
        val rowKey = composer.compositeKeyHash
        val rowLocals: LocalMap = composer.localMap()
        val rowContent: Modifier = Modifiers.materialize(composer, emptyModifier)
        composer.beginNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.reuseNode()
        }
        StateHelpers.applySetter(composer, setMeasurePolicy, rowPolicy)
        StateHelpers.applySetter(composer, setLocalMap, rowLocals)
        if (composer.inserting || composer.nextSlot() != rowKey) {
            NodeKeys.updateKey(rowKey, composer, rowKey, setCompositeKey)
        }
        StateHelpers.applySetter(composer, setModifier, rowContent)
        Widgets.button(onDismiss, null, Colors.mutedColor, 0.0f, true, false, CropButtonContents.dismissContent, composer, 1597830, 42)
        composer.beginGroup(-1224400529)
        // The confirm action is also rebuilt when onCropped changed, which is what the test (dirty
        // and 0x380) == 256 picks out.
        val confirmInputsChanged = composer.hasInstanceChanged(bitmap) or composer.hasFloatChanged(side) or
            ((dirty and 0x380) == 256)
        var confirmSlot = composer.nextSlot()
        if (confirmInputsChanged || confirmSlot === empty) {
            val confirm = CropConfirmAction(bitmap, side, onCropped, fitScale, zoom, pan)
            composer.storeSlot(confirm)
            confirmSlot = confirm
        }
        val onConfirm = confirmSlot as NullaryFunction
        composer.endGroup(false)
        Widgets.button(onConfirm, RowWeights.fill(), 0L, 0.0f, false, false, CropButtonContents.confirmContent, composer, 1572864, 60)
        // These close the button row node and then the column node, in that order.
        composer.endGroup(true)
        composer.endGroup(true)
    }
    val scope: RestartScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.onRecompose = CropScreenRestarter(bitmap, onDismiss, onCropped, changed)
    }
}

fun charsEqualIgnoreCase(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    val upperFirst = Character.toUpperCase(first)
    val upperSecond = Character.toUpperCase(second)
    // Comparing the lower-case forms of the upper-case forms also matches letters whose upper
    // cases differ but whose lower cases agree. 'a' and 'A' already match on the upper-case test.
    return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
}

fun createDensity(context: Context): DensityImpl {
    val fontScale = context.resources.configuration.fontScale
    // FontScaleConverters.forScale can return null for a scale it does not handle.
    // LinearFontScale, built from the same fontScale, is used then.
    return DensityImpl(
        context.resources.displayMetrics.density, fontScale,
        FontScaleConverters.forScale(fontScale) ?: LinearFontScale(fontScale)
    )
}

// Shift for an ellipsized left-to-right line whose left edge lies before zero.
fun ltrEllipsisShift(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    val layoutHelper: EllipsisHelper = EllipsisHelpers.instance
    if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
        val lineStart = layout.getLineStart(line)
        // ellipsisX is the distance from the line's left edge to where the ellipsis begins.
        // visibleWidth adds the measured width of "…" to it.
        val ellipsisX = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
        val visibleWidth = paint.measureText("\u2026") + ellipsisX
        val abs: Float
        val target: Float
        // Width 300, lineLeft -40, ellipsisX 200 and a 10-wide ellipsis give visibleWidth 210.
        // Normal alignment returns (300 − 210) + 40 = 130, and centre alignment returns 45 + 40 =
        // 85. Every other line returns 0.
        when (layout.getParagraphAlignment(line)) {
            Layout.Alignment.ALIGN_CENTER -> {
                abs = Math.abs(lineLeft)
                target = (layout.width - visibleWidth) / 2.0f
            }
            else -> {
                abs = Math.abs(lineLeft)
                target = layout.width - visibleWidth
            }
        }
        return target + abs
    }
    return 0.0f
}

// Shift for an ellipsized right-to-left line whose right edge lies past the layout width.
fun rtlEllipsisShift(layout: Layout, line: Int, paint: Paint): Float {
    val layoutHelper: EllipsisHelper = EllipsisHelpers.instance
    if (layout.getEllipsisCount(line) > 0) {
        val paragraphDirection = layout.getParagraphDirection(line)
        if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
            val lineStart = layout.getLineStart(line)
            val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
            val ellipsisX = layout.getLineRight(line) - primaryHorizontal
            val visibleWidth = paint.measureText("\u2026") + ellipsisX
            val overflow: Float
            val target: Float
            when (layout.getParagraphAlignment(line)) {
                Layout.Alignment.ALIGN_CENTER -> {
                    overflow = layout.width - layout.getLineRight(line)
                    target = (layout.width - visibleWidth) / 2.0f
                }
                else -> {
                    overflow = layout.width - layout.getLineRight(line)
                    target = layout.width - visibleWidth
                }
            }
            // Width 300, lineRight 340, an ellipsis start at 140 and a 10-wide ellipsis give
            // ellipsisX 200 and visibleWidth 210. overflow is −40, so normal alignment returns −40
            // − 90 = −130 and centre alignment returns −40 − 45 = −85.
            return overflow - target
        }
    }
    return 0.0f
}

// Setup flow: welcome, music access, scan progress, then folder settings.
fun SetupScreen(vm: MainViewModel, skipWelcome: Boolean, onGranted: NullaryFunction, composer: UiComposer, changed: Int) {
    // Skips when vm and skipWelcome both read unchanged. onGranted is not compared and is only
    // captured by the cached actions and the restart block.
    composer.beginRestartGroup(-695671114)
    val dirty = changed or (if (composer.hasInstanceChanged(vm)) 4 else 2) or
        (if (composer.hasBooleanChanged(skipWelcome)) 32 else 16)
    if ((dirty and 0x93) == 146 && composer.canSkip()) {
        composer.skipGroup()
    } else {
        val inputs = arrayOf<Any?>()
        composer.beginGroup(5004770)
        val skipBits = dirty and 0x70
        val skipChanged = if (skipBits == 32) 1 else 0
        var initSlot = composer.nextSlot()
        val empty: Marker = Slots.empty
        // The factory for the initial step yields 1 when skipWelcome is true, so setup opens on
        // music access, and 0 otherwise. It is recreated when skipWelcome's flag pair reads
        // changed.
        if (skipChanged != 0 || initSlot === empty) {
            initSlot = object : NullaryFunction { override fun invoke(): Any = StateHelpers.intState(if (skipWelcome) 1 else 0) }
            composer.storeSlot(initSlot)
        }
        val initialStep = initSlot as NullaryFunction
        composer.endGroup(false)
        // step comes from ComposeCompat.rememberSaveable with an empty inputs array, and its int
        // value decides which step is drawn below.
        val step = ComposeCompat.rememberSaveable(inputs, null, initialStep, composer, 0, 6) as IntValue
        composer.beginGroup(1849434622)
        var requestedSlot = composer.nextSlot()
        if (requestedSlot === empty) {
            requestedSlot = StateHelpers.valueState(false, Marker.defaultPolicy)
            composer.storeSlot(requestedSlot)
        }
        // permissionRequested starts false. It is passed to FilterLazyListBuilder and
        // PermissionRequestAction and read as musicAccessScreen's deniedOnce.
        val permissionRequested = requestedSlot as MutableValue<Any?>
        composer.endGroup(false)
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val repository: MusicRepository = vm.repository
        val folders: ObservedState<Any?> = ComposeEffects.collectState(repository.albumsFilter, composer)
        val scanning: ObservedState<Any?> = ComposeEffects.collectState(repository.scanningView, composer)
        // The launcher pairs ResultContract(2) with a FilterLazyListBuilder handler that captures
        // vm, skipWelcome, onGranted, step and permissionRequested. The handler is rebuilt when
        // vm, skipWelcome or step changes.
        val contract = ResultContract(2)
        composer.beginGroup(-1224400529)
        val handlerInputsChanged = composer.hasInstanceChanged(vm) or (skipBits == 32) or composer.hasChanged(step)
        var handlerSlot = composer.nextSlot()
        if (handlerInputsChanged || handlerSlot === empty) {
            handlerSlot = FilterLazyListBuilder(vm, skipWelcome, f3.a_2 { onGranted.invoke() }, step as G.f0_2, permissionRequested as b0_2<Any?>)
            composer.storeSlot(handlerSlot)
        }
        val onResult = handlerSlot as f3.c_2
        composer.endGroup(false)
        val launcher: ResultLauncher = ComposeEffects.rememberLauncher(contract, onResult, composer)
        // The back handler is enabled only at step 1 when the welcome page was shown, and its
        // action is StepAction(step, 0).
        val backEnabled = step.intValue() == 1 && !skipWelcome
        composer.beginGroup(5004770)
        val stepChanged = composer.hasChanged(step)
        var backSlot = composer.nextSlot()
        if (stepChanged || backSlot === empty) {
            backSlot = StepAction(step, 0)
            composer.storeSlot(backSlot)
        }
        val onBack = backSlot as NullaryFunction
        composer.endGroup(false)
        ComposeCompat.backHandler(backEnabled, onBack, composer, 0, 0)
        val emptyModifier: EmptyModifier = EmptyModifier.INSTANCE
        val screenModifier: Modifier = Modifiers.applyInsets(
            androidx.compose.foundation.a_2.a(AppTheme.screenBackground, androidx.compose.foundation.layout.a_2.b),
            InsetSpec(3, 6)
        )
        val padding = 20f
        val paddedModifier: Modifier = androidx.compose.foundation.layout.a_2.m(screenModifier, padding, padding, padding, 22f)
        val columnPolicy: ColumnPolicy = ColumnPolicies.column(Arrangements.spacedBy(16f), Alignments.centerHorizontally, composer, 6)
        val columnKey = composer.compositeKeyHash
        val columnLocals: LocalMap = composer.localMap()
        val columnContent: Modifier = Modifiers.materialize(composer, paddedModifier)
        val factory: NodeFactory = NodeSetters.constructor
        composer.beginNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.reuseNode()
        }
        val setMeasurePolicy: NodeSetter = NodeSetters.setMeasurePolicy
        StateHelpers.applySetter(composer, setMeasurePolicy, columnPolicy)
        val setLocalMap: NodeSetter = NodeSetters.setLocalMap
        StateHelpers.applySetter(composer, setLocalMap, columnLocals)
        val setCompositeKey: NodeSetter = NodeSetters.setCompositeKey
        if (composer.inserting || composer.nextSlot() != columnKey) {
            NodeKeys.updateKey(columnKey, composer, columnKey, setCompositeKey)
        }
        val setModifier: NodeSetter = NodeSetters.setModifier
        StateHelpers.applySetter(composer, setModifier, columnContent)
        val rowPolicy: RowPolicy = RowPolicies.row(Arrangements.spacedBy(6f), Alignments.centerVertically, composer, 6)
        val rowKey = composer.compositeKeyHash
        val rowLocals: LocalMap = composer.localMap()
        val rowContent: Modifier = Modifiers.materialize(composer, emptyModifier)
        composer.beginNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.reuseNode()
        }
        StateHelpers.applySetter(composer, setMeasurePolicy, rowPolicy)
        StateHelpers.applySetter(composer, setLocalMap, rowLocals)
        if (composer.inserting || composer.nextSlot() != rowKey) {
            NodeKeys.updateKey(rowKey, composer, rowKey, setCompositeKey)
        }
        StateHelpers.applySetter(composer, setModifier, rowContent)
        // One progress dot per setup step, filled up to the current one.
        composer.beginGroup(-1139014582)
        // There are four dots, one per step. Those at or before the current step use the active
        // colour, so step 2 lights the first three.
        for (index in 0 until 4) {
            val dot: Modifier = Widgets.clip(androidx.compose.foundation.layout.a_2.g(RowWeights.fill(), 4f), Shapes.circle)
            Boxes.box(
                androidx.compose.foundation.a_2.a(
                    if (index <= step.intValue()) AppTheme.activeStepColor else AppTheme.inactiveStepColor, dot
                ), composer, 0
            )
        }
        composer.endGroup(false)
        composer.endGroup(true)
        // Step 0 shows welcome, 1 music access, 2 scan progress, and any other value the folder
        // settings. The first three branches cache a StepAction built with 1, 2 or 3.
        val currentStep = step.intValue()
        if (currentStep != 0) {
            if (currentStep != 1) {
                if (currentStep != 2) {
                    composer.beginGroup(-1304974257)
                    val folderList = folders.value as List<*>
                    composer.beginGroup(-1633490746)
                    val vmChanged = composer.hasInstanceChanged(vm)
                    var doneSlot = composer.nextSlot()
                    if (vmChanged || doneSlot === empty) {
                        doneSlot = ViewModelAction(1, vm, onGranted)
                        composer.storeSlot(doneSlot)
                    }
                    val onDone = doneSlot as NullaryFunction
                    composer.endGroup(false)
                    // The done action is ViewModelAction(1, vm, onGranted), rebuilt when vm
                    // changes. The flags shift vm's pair up by 3 into renderFolderSettings' second
                    // slot, so 2 or 4 becomes 16 or 32.
                    @Suppress("UNCHECKED_CAST")
                    renderFolderSettings(vm, folderList as List<MusicFolder>, { onDone() }, composer, 6 or ((dirty shl 3) and 0x70))
                    composer.endGroup(false)
                } else {
                    composer.beginGroup(-1304976300)
                    val folderList = folders.value as List<*>
                    // folders and scanning are cast from observed repository state, so a value of
                    // another type throws ClassCastException here.
                    val isScanning = scanning.value as Boolean
                    composer.beginGroup(5004770)
                    val stepStateChanged = composer.hasChanged(step)
                    var nextSlot = composer.nextSlot()
                    if (stepStateChanged || nextSlot === empty) {
                        nextSlot = StepAction(step, 3)
                        composer.storeSlot(nextSlot)
                    }
                    val onNext = nextSlot as NullaryFunction
                    composer.endGroup(false)
                    @Suppress("UNCHECKED_CAST")
                    ColumnScopeInstance.ScanProgress(vm, folderList as List<ScanRoot>, isScanning, { onNext() })
                    composer.endGroup(false)
                }
            } else {
                composer.beginGroup(-1305001716)
                val requested = permissionRequested.value as Boolean
                // BACK is offered only when the welcome page was part of the flow. BACK runs
                // StepAction(step, 2), and the main button runs the permission request.
                val showBack = !skipWelcome
                composer.beginGroup(5004770)
                val stepStateChanged = composer.hasChanged(step)
                var nextSlot = composer.nextSlot()
                if (stepStateChanged || nextSlot === empty) {
                    nextSlot = StepAction(step, 2)
                    composer.storeSlot(nextSlot)
                }
                val onNext = nextSlot as NullaryFunction
                composer.endGroup(false)
                composer.beginGroup(-1746271574)
                val requestInputsChanged = composer.hasInstanceChanged(context) or composer.hasInstanceChanged(launcher)
                var requestSlot = composer.nextSlot()
                if (requestInputsChanged || requestSlot === empty) {
                    // The request action is rebuilt only when context or launcher changes, and it
                    // also receives permissionRequested.
                    requestSlot = PermissionRequestAction(context, launcher, permissionRequested, 0)
                    composer.storeSlot(requestSlot)
                }
                val onRequest = requestSlot as NullaryFunction
                composer.endGroup(false)
                ColumnScopeInstance.musicAccessScreen(requested, showBack, { onNext() }, { onRequest() })
                composer.endGroup(false)
            }
        } else {
            composer.beginGroup(-1305003712)
            composer.beginGroup(5004770)
            val stepStateChanged = composer.hasChanged(step)
            var nextSlot = composer.nextSlot()
            if (stepStateChanged || nextSlot === empty) {
                nextSlot = StepAction(step, 1)
                composer.storeSlot(nextSlot)
            }
            val onNext = nextSlot as NullaryFunction
            composer.endGroup(false)
            WelcomeScreen({ onNext() }, composer, 6)
            composer.endGroup(false)
        }
        composer.endGroup(true)
    }
    val scope: RestartScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.onRecompose = SetupScreenRestarter(vm, skipWelcome, onGranted, changed)
    }
}

// Packs two ints into one long, the first in the high 32 bits.
fun packInts(high: Int, low: Int): Long {
    // low is masked to 32 bits so a negative low does not fill the high half with ones.
    // packInts(1, -1) gives 0x1FFFFFFFF, and packInts(-1, 0) gives 0xFFFFFFFF00000000.
    return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
}

// Bidi direction at a line break between runs, else the paragraph direction.
fun directionAt(layout: TextLayout, offset: Int): ResolvedDirection {
    val input: LayoutInput = layout.input
    if (input.text.text.length != 0) {
        val line = layout.lineForOffset(offset)
        // The run direction is used when either neighbour, offset − 1 or offset + 1, lies on the
        // same line as offset. Offset 0 skips the left neighbour and the text end skips the right
        // one. Empty text, or an offset alone on its line, gets the paragraph direction.
        if (offset != 0 && line == layout.lineForOffset(offset - 1) ||
            offset != input.text.text.length && line == layout.lineForOffset(offset + 1)
        ) {
            return layout.bidiDirection(offset)
        }
    }
    return layout.paragraphDirection(offset)
}

// Packs an int into the high 32 bits of a long.
fun packHigh(value: Int): Long {
    val zero = TextRanges.zero
    // The low half is always 0, so packHigh(3) is 3 shl 32 = 12884901888.
    return (value.toLong() shl 32) or (0L and 0xffffffffL)
}

// Big-endian bytes of an int.
fun intToBytes(value: Int): ByteArray {
    // The most significant byte comes first: 21 gives 00 00 00 15 and -1 gives FF FF FF FF.
    // buildBox writes its size field with this.
    return byteArrayOf((value ushr 24).toByte(), (value ushr 16).toByte(), (value ushr 8).toByte(), value.toByte())
}

fun unwrapFloat(h: b0_2<*>): Float =
    h.value as Float

fun unwrapMap(h: b0_2<*>): Map<*, *> =
    h.value as Map<*, *>

fun unwrapTrack(h: b0_2<*>): PlaybackSettings =
    h.value as PlaybackSettings

fun unwrapPoint(h: b0_2<*>): SleepState =
    h.value as SleepState

fun unwrapFlag(h: b0_2<*>): Boolean =
    h.value as Boolean

@Throws(IOException::class)
fun copyRange(
    file: RandomAccessFile,
    buf: ByteArray,
    out: BufferedOutputStream,
    start: Long,
    length: Long,
) {
    file.seek(start)
    var remaining = length
    while (remaining > 0) {
        // Each read asks for at most the buffer size or what is left, whichever is smaller. A
        // 600000-byte range with the 262144-byte buffer from rewriteWithTags asks for 262144,
        // 262144 and 75712 bytes.
        val n = file.read(buf, 0, minOf(buf.size.toLong(), remaining).toInt())

        // read returns -1 at end of file, so a range that runs past the file's end fails this
        // check with IllegalStateException instead of looping.
        check(n > 0) { "file ended early" }

        out.write(buf, 0, n)

        remaining -= n
    }
}

fun unwrapLong(h: S0_2<*>): Long =
    (h.value as t_2).a

fun unwrapScalar(h: S0_2<*>): Float =
    (h.value as Number).toFloat()

fun hasFragments(file: File): Boolean {
    // Any top-level moof box counts. Every Throwable, including an unreadable file, yields false,
    // so a read failure and a file without moof give the same answer.
    return try {
        RandomAccessFile(file, "r").use { rf ->
            readMp4Boxes(rf).any { it.type == "moof" }
        }

    } catch (e: Throwable) {
        false
    }
}

/**
 * isSpaceChar adds Unicode space separators that isWhitespace leaves out, such as the no-break
 * space U+00A0. isWhitespace adds controls such as tab and newline.
 */
fun isSpace(c: Char): Boolean =
    Character.isWhitespace(c) || Character.isSpaceChar(c)

/**
 * Fills successive "%s" markers with the arguments: ("%s of %s", 3, 5) gives "3 of 5", and ("x
 * %s", 1, 2) gives "x 1 [2]". Markers left over when the arguments run out stay as literal text.
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    // The arguments are replaced in place by their string forms
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        // A null argument becomes "null". One whose toString throws is replaced by its class name,
        // '@' and identity hash, logged at WARNING, and shown as "<… threw …>", so formatting
        // itself never fails.
        values[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    // The builder starts with 16 characters per argument plus the template length and grows if
    // that is not enough.
    val builder = StringBuilder(values.size * 16 + template.length)
    var templateStart = 0
    var argIndex = 0
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        templateStart = placeholderStart + 2
        argIndex++
    }
    builder.append(template, templateStart, template.length)
    // Arguments without a placeholder are listed at the end
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (rest in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[rest])
        }
        builder.append(']')
    }
    return builder.toString()
}

fun unwrapMatrix(h: b0_2<*>): PlayerUiState =
    h.value as PlayerUiState

fun unwrapEnabled(h: b0_2<*>): Boolean =
    h.value as Boolean

fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
    return try {
        // A null descriptor from the resolver gives null, and so does any IOException, including a
        // missing file. Other exceptions propagate. The mapping stays valid after use closes the
        // stream and descriptor, because a FileChannel mapping does not depend on the channel
        // staying open.
        context.contentResolver.openFileDescriptor(uri, "r", null)?.use { pfd ->
            FileInputStream(pfd.fileDescriptor).use { fis ->
                with(fis.channel) {
                    map(FileChannel.MapMode.READ_ONLY, 0, size())
                }
            }
        }
    } catch (e: IOException) {
        null
    }
}

fun unwrapVisible(h: b0_2<*>): Boolean =
    h.value as Boolean

@Throws(IOException::class)
fun applyMetadataTags(moov: ByteArray, tags: MetadataTags): ByteArray {
    // Each level is listed with readBoxes, starting 8 bytes in to skip the parent's header. A
    // missing udta, meta or ilst leaves an empty child list, so a moov without tags gets all three
    // built from scratch.
    val moovChildren = readBoxes(moov, 8, moov.size)
    val udta = moovChildren.firstOrNull { it.first == "udta" }
    val udtaChildren = udta?.let { readBoxes(moov, it.second + 8, it.second + it.third) } ?: emptyList()

    val meta = udtaChildren.firstOrNull { it.first == "meta" }
    val metaChildren = meta?.let {
        // Without version and flags the first child ("hdlr") starts right after the header
        val noVersion = it.third >= 16 && String(moov, it.second + 12, 4, Charsets.US_ASCII) == "hdlr"
        readBoxes(moov, it.second + if (noVersion) 8 else 12, it.second + it.third)
    } ?: emptyList()

    val ilst = metaChildren.firstOrNull { it.first == "ilst" }
    // Existing ilst items are kept as whole boxes in file order, keyed by type. A repeated type
    // keeps the first one's position but the later one's bytes.
    val items = LinkedHashMap<String, ByteArray>()
    val ilstChildren = ilst?.let { readBoxes(moov, it.second + 8, it.second + it.third) }
    for (item in ilstChildren ?: emptyList()) {
        items[item.first] = sliceBox(moov, item)
    }

    for ((key, value) in tags.textTags) {
        // Blank text deletes the item. Other text is trimmed, encoded as UTF-8 and put in a data
        // box whose two four-byte fields are 1 and 0, inside a box named after the key.
        if (value.isBlank()) {
            items.remove(key)
        } else {
            val text = value.trim().toByteArray(Charsets.UTF_8)
            items[key] = buildBox(key, buildBox("data", intToBytes(1), intToBytes(0), text))
        }
        // Setting the genre text, blank or not, also drops any "gnre" item.
        if (key == "\u00a9gen") {
            items.remove("gnre")
        }
    }

    val trackNumber = tags.trackNumber
    val trackCount = tags.trackCount
    if (trackNumber != null || trackCount != null) {
        // Existing "trkn" payload: number at bytes 26-27, count at bytes 28-29
        val old = items["trkn"]?.takeIf { it.size >= 30 }
        // A value left null in tags keeps the old number or count from an existing trkn, or 0 when
        // there is none. A new track number 3 with no count and no old item writes 3 and 0.
        val number = trackNumber
            ?: old?.let { (it[26].toInt() and 0xff) shl 8 or (it[27].toInt() and 0xff) }
            ?: 0
        val count = trackCount
            ?: old?.let { (it[28].toInt() and 0xff) shl 8 or (it[29].toInt() and 0xff) }
            ?: 0
        // When both end up 0, the item is removed. Only the low 16 bits of each value are written,
        // so 65539 would be stored as 3.
        if (number == 0 && count == 0) {
            items.remove("trkn")
        } else {
            // This eight-byte payload follows 24 bytes: the trkn header, the data header and the
            // two four-byte fields. That is why an old number is read at bytes 26–27 and the count
            // at 28–29.
            val payload = byteArrayOf(
                0, 0,
                (number ushr 8).toByte(), number.toByte(),
                (count ushr 8).toByte(), count.toByte(),
                0, 0,
            )
            items["trkn"] = buildBox("trkn", buildBox("data", intToBytes(0), intToBytes(0), payload))
        }
    }

    val cover = tags.cover
    // A null cover leaves any existing covr alone. An empty array removes it, and other bytes
    // replace it in a data box whose first field is 13.
    if (cover != null) {
        if (cover.isEmpty()) {
            items.remove("covr")
        } else {
            items["covr"] = buildBox("covr", buildBox("data", intToBytes(13), intToBytes(0), cover))
        }
    }

    val hdlr = metaChildren.firstOrNull { it.first == "hdlr" }
    // An existing hdlr is copied byte for byte, and only when there is none is a new one built.
    val hdlrBytes = if (hdlr != null) {
        sliceBox(moov, hdlr)
    } else {
        buildBox(
            "hdlr",
            intToBytes(0),
            intToBytes(0),
            "mdirappl".toByteArray(Charsets.US_ASCII),
            intToBytes(0),
            intToBytes(0),
            byteArrayOf(0),
        )
    }
    // The rebuilt meta holds a zero version-and-flags word, the hdlr and the ilst. Any other
    // children of the old meta are not carried over.
    val newMeta = buildBox("meta", intToBytes(0), hdlrBytes, buildBox("ilst", *items.values.toTypedArray()))

    // Other udta children keep their order and the new meta goes last. Likewise the new udta goes
    // after every other moov child, so both can change position compared with the input.
    val newUdta = buildBox(
        "udta",
        *udtaChildren.filter { it.first != "meta" }.map { sliceBox(moov, it) }.toTypedArray(),
        newMeta,
    )
    return buildBox(
        "moov",
        *moovChildren.filter { it.first != "udta" }.map { sliceBox(moov, it) }.toTypedArray(),
        newUdta,
    )
}

@Throws(IOException::class)
fun rewriteWithTags(
    file: File,
    out: File,
    tags: MetadataTags,
): String? {
    // Returns null on success or a short reason when the file is not rewritten. IOExceptions from
    // reading or writing reach the caller.
    RandomAccessFile(file, "r").use { rf ->
        val boxes = readMp4Boxes(rf)
        // A null result from findFragmentProblem also means a moov box exists, which boxes.first
        // relies on below.
        findFragmentProblem(rf, boxes)?.let { return it }
        var covered = 0L
        for (b in boxes) covered += b.size
        // The top-level boxes must cover the file exactly. Bytes left over after the listed boxes
        // make the rewrite refuse.
        if (covered != rf.length()) return "the file ends with something unexpected"
        val bMoov = boxes.first { it.type == "moov" }
        val moovBytes = ByteArray(bMoov.size.toInt())
        rf.seek(bMoov.offset)
        rf.readFully(moovBytes)
        val newMoov = applyMetadataTags(moovBytes, tags)
        // The output is the bytes before moov, then the new moov, then everything after the old
        // moov. One 262144-byte buffer is reused for both copies.
        BufferedOutputStream(FileOutputStream(out), 8192).use { stream ->
            val copyBuffer = ByteArray(262_144)
            copyRange(rf, copyBuffer, stream, 0L, bMoov.offset)
            stream.write(newMoov)

            val resumeFrom = bMoov.offset + bMoov.size
            copyRange(rf, copyBuffer, stream, resumeFrom, rf.length() - resumeFrom)
        }
        // For a 10000000-byte input whose moov grows from 50000 to 52000 bytes, the output must be
        // 10002000 bytes. Any other length deletes the output and reports the mismatch.
        if (out.length() == rf.length() - bMoov.size + newMoov.size) return null
        out.delete()
        return "the rewritten file came out the wrong size"
    }
}

@Throws(IOException::class)
fun findFragmentProblem(rf: RandomAccessFile, boxes: ArrayList<BoxHeader>): String? {
    // Checks run in this order and the first failure is returned: no moov, no moof, moov after the
    // first moof, moov over 32 MiB, an mfra box, then the per-fragment checks. Only a file that
    // passes them all gets null.
    val moov = boxes.firstOrNull { it.type == "moov" }
        ?: return "no header found in the file"

    val moof = boxes.firstOrNull { it.type == "moof" }
        ?: return "not a fragmented file"

    if (moov.offset > moof.offset) {
        return "its header is in an unusual place"
    }
    if (moov.size > 32 * 1024 * 1024L) {
        return "its header is unusually large"
    }
    if (boxes.any { it.type == "mfra" }) {
        return "it has an index of absolute positions that would break"
    }
    // Only the last four moof boxes are read, and each must be at most 4 MiB, so the amount read
    // stays bounded however many fragments the file has.
    for (m in boxes.filter { it.type == "moof" }.takeLast(4)) {
        if (m.size > 4 * 1024 * 1024L) return "a fragment is unusually large"

        val data = ByteArray(m.size.toInt())
        rf.seek(m.offset)
        rf.readFully(data)

        val traf = readBoxes(data, 8, data.size)
            .filter { it.first == "traf" }
        for (t in traf) {
            val hit = readBoxes(data, t.second + 8, t.second + t.third)
                .firstOrNull { it.first == "tfhd" } ?: continue
            // Lowest "tfhd" flag bit: the fragment carries an explicit base data offset
            val flags = readUInt32BigEndian(hit.second + 8, data)
            // The word read at offset 8 includes the version byte ahead of the flags, so only the
            // masked low bit decides. A traf without a tfhd is skipped by the continue above.
            if (flags and 0x000001L != 0L) return "its audio is addressed by absolute positions"
        }
    }
    return null
}
