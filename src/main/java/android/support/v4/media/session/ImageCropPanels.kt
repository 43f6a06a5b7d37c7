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
import linear.Boxes
import linear.ColumnArea
import linear.ColumnPolicies
import linear.RowPolicies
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

abstract class ImageCropPanels {
    companion object {
        @JvmStatic
        fun readMap(state: StateHolder): Map<*, *>? {
            return state.value as Map<*, *>?
        }

        // Parses a decimal int; returns null for empty, malformed or out-of-range input.
        @JvmStatic
        fun tryParseInt(s: String): Int? {
            val parsed: Long? = run parse@{
                if (s.isEmpty()) {
                    return@parse null
                }
                var start = 0
                if (s[0] == '-') {
                    start = 1
                }
                // A lone "-" has no digits and is rejected.
                if (start == s.length) {
                    return@parse null
                }
                var index = start + 1
                val first = s[start]
                // Characters at or above 0x80 map to -1 so the table is never indexed past its
                // range. Any value outside 0..9 rejects the string.
                val firstDigit: Int = if (first < '\u0080') Digits.VALUES[first.code].toInt() else -1
                if (firstDigit < 0 || firstDigit >= 10) {
                    return@parse null
                }
                // Accumulates negatively so Long.MIN_VALUE can be represented.
                var accumulator = -firstDigit.toLong()
                val radix = 10L
                val limit = Long.MIN_VALUE / radix
                while (true) {
                    if (index >= s.length) {
                        if (start != 0) {
                            return@parse accumulator
                        }
                        // A positive input whose magnitude equals Long.MIN_VALUE's has no positive
                        // Long, so it is rejected here. Its negative form is accepted above.
                        if (accumulator == Long.MIN_VALUE) {
                            return@parse null
                        }
                        return@parse -accumulator
                    }
                    val next = s[index]
                    index++
                    val digit: Int = if (next < '\u0080') Digits.VALUES[next.code].toInt() else -1
                    // If the accumulator is already below MIN_VALUE / 10, multiplying by ten would
                    // overflow, so such input is rejected before the multiply.
                    if (digit < 0 || digit >= 10 || accumulator < limit) {
                        return@parse null
                    }
                    val scaled = accumulator * radix
                    val digitValue = digit.toLong()
                    // Checks for overflow before subtracting: scaled minus digit must not go below
                    // Long.MIN_VALUE. Writing it as scaled < digit + MIN_VALUE keeps the
                    // comparison itself from wrapping.
                    if (scaled < digitValue + Long.MIN_VALUE) {
                        return@parse null
                    }
                    accumulator = scaled - digitValue
                }
                @Suppress("UNREACHABLE_CODE")
                null
            }
            // Anything that parsed as a Long but does not survive an Int round trip is rejected.
            // For example "2147483648" gives 2147483648L, which does not fit, so the result is
            // null, while "-2147483648" fits.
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
            // Each byte is masked with 0xff so sign extension cannot leak into the high bits.
            // Example: bytes FF 00 00 01 give 4278190081. offset + 3 must be inside the array.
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
            // The class loader must be set before the bundle is unparceled. isEmpty() forces the
            // unparcel, so a BadParcelableException surfaces here and yields null instead of
            // surfacing later.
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
            // Throws if the state holds null.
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
            val map: Map<Any?, Any?>
            // An empty map is replaced with an immutable singleton map. Because the stored map may
            // be immutable, edits always build a new map instead of mutating the current value.
            // The LinkedHashMap copy keeps insertion order, and an existing key keeps its
            // position.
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
            // Nothing is saved while there is no snapshot.
            val value = snapshotState.value as TagSnapshot? ?: return
            val edits = editsState.value as Map<*, *>?
            val tags = value.tags
            val merged = TagDiffs.mergedEntries(tags, edits)
            val changes = TagDiffs.changedEntries(tags, editsState.value as Map<*, *>?)
            val targets: List<*>
            // Batch saving only goes ahead when there is something to write.
            if (batchState.value as Boolean && (!changes.isEmpty() || (artworkState.value as ArtworkEdit?) !is ArtworkUnchanged)) {
                val writable = ArrayList<Any?>()
                targets = writable
                // Batch targets keep only tracks whose source is writable. When batch mode is off,
                // or there are no tag changes and the artwork is unchanged, the target list is
                // empty.
                for (item in list) {
                    val candidate = item as Track
                    if (TagDiffs.isWritable(candidate.source)) {
                        writable.add(item)
                    }
                }
            } else {
                targets = emptyList<Any?>()
            }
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
            var numericInput = numeric
            var lineCount = lines
            composer.startRestartGroup(358548364)
            // Each parameter owns a three-bit slot in the dirty mask. In a slot, 4 means changed
            // and 2 means unchanged. A slot that the caller already filled in "changed" is kept
            // rather than compared again.
            val withText = (if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed) or
                (if (composer.changed(text)) 32 else 16)
            var dirty = (if ((changed and 0x180) == 0) withText or (if (composer.changed(placeholder)) 256 else 128) else withText) or
                (if (composer.changedBoolean(edited)) 2048 else 1024)
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            val numericDefault = defaults and 0x20
            // When the default bit is set, the parameter's slot is filled without comparing the
            // argument. The real default is substituted below, once the skip check has passed.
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
            // 0x492492 (4793490) is the value when every parameter's "changed" bit is clear. The
            // skip happens only in that case, and only when the composer allows skipping.
            if ((result and 0x492493) == 4793490 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Defaults resolve to a non-numeric, single-line field.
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
                // Node emission: a new node is created while inserting and the existing one is
                // reused otherwise. Every startReusableNode must be closed by a matching end(true)
                // in the same order.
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
                // The key hash is written only for a new node, or when the remembered hash
                // differs.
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
                val labelChanged = result and 0xe
                AppUtils.smallText(label, null, 0L, 0, composer, labelChanged, 14)
                // Dot beside the label, lit when the field has been edited.
                val dotModifier = AppUtils.clip(androidx.compose.foundation.layout.a_2.p(emptyModifier, gap), Shapes.circle)
                Boxes.box(androidx.compose.foundation.a_2.a(if (edited) Palette.accent else ColorValues.transparent, dotModifier), composer, 0)
                composer.end(true)
                val style: TextStyling
                if (numericInput) {
                    style = TextStyling.copy(Fonts.sized(22), 0L, 0L, null, TextUnits.sp(0), 0, 0L, 16777087)
                } else {
                    style = TextStyling.copy(Fonts.body, 0L, if (lineCount > 1) TextUnits.sp(14) else TextUnits.sp(16), null, 0L, 0,
                        TextUnits.sp(if (lineCount > 1) 21 else 22), 16646141)
                }
                // Multi-line fields reserve 21 per line, matching the 21sp line height of the
                // style above. Three lines gives 63. A single line gets a fixed 28.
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
                    // Shifting by 6 moves the placeholder's slot into the first parameter's
                    // position and the lines slot into 0xe000. This way styledText receives change
                    // bits for the values it is given.
                    val shifted = result shr 6
                    AppUtils.styledText(placeholder, style, null, hintColor, lineCount, null, composer,
                        (shifted and 0xe) or 0xc00 or (shifted and 0xe000), 36)
                }
                composer.end(false)
                composer.startReplaceGroup(5004770)
                // The semantics block is rebuilt only when the label changed, or on first
                // composition when nothing is remembered yet.
                val labelDirty = labelChanged == 4
                var semanticsBlock = composer.rememberedValue()
                val empty = Markers.EMPTY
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
                // The handler captures onValueChange and numericInput. It is recreated when either
                // slot reports a change, so a stale callback or mode is never kept.
                val handlerDirty = ((result and 0x70000) == 131072) or ((result and 0x1c00000) == 8388608)
                var handler = composer.rememberedValue()
                if (handlerDirty || handler === empty) {
                    handler = ValueChangeHandler(onValueChange, numericInput)
                    composer.updateRememberedValue(handler)
                }
                @Suppress("UNCHECKED_CAST")
                val valueHandler = handler as (String) -> Unit
                composer.end(false)
                TextFields.basicTextField(text, valueHandler, fieldModifier, false, fieldStyle, keyboard, null, singleLine, 0, 0,
                    null, null, cursorBrush, null, composer, (result shr 3) and 0xe, 24576, 48792)
                composer.end(true)
                composer.end(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda receives the resolved numericInput and lineCount together
                // with the original masks, so recomposition calls this function again with the
                // same inputs.
                restartScope.updateBlock = TagFieldRestart(label, text, placeholder, edited, modifier, numericInput, lineCount,
                    onValueChange, changed, defaults)
            }
        }

        @JvmStatic
        fun WelcomeScreen(onStart: () -> Unit, composer: Composer, changed: Int) {
            val column = ColumnArea.INSTANCE
            composer.startRestartGroup(-771173744)
            val result = (if (composer.changedInstance(onStart)) 32 else 16) or changed
            // 0x13 covers bit 0 and onStart's "changed" bit. The body runs unless onStart is
            // unchanged (18) and the composer permits skipping.
            if ((result and 0x13) != 18 || !composer.isSkipping()) {
                val emptyModifier = EmptyModifier.INSTANCE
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
                    for (index in 0 until row.length) {
                        val cell = row[index]
                        val cellModifier = AppUtils.clip(androidx.compose.foundation.layout.a_2.p(emptyModifier, 17f), Shapes.circle)
                        Boxes.box(androidx.compose.foundation.a_2.a(if (cell == '1') Palette.accent else ColorFactory.fromArgb(4280427042L), cellModifier),
                            composer, 0)
                    }
                    composer.end(false)
                    composer.end(true)
                }
                composer.end(false)
                composer.end(true)
                AppUtils.styledText("Your music.\nOn this phone.",
                    TextStyling.copy(Fonts.display, 0L, TextUnits.sp(34), null, 0L, 0, TextUnits.sp(37), 16646141),
                    AppUtils.appear(emptyModifier, 100, null, false, 14), 0L, 0, null, composer, 6, 56)
                AppUtils.styledText("Plays the files you already have. No account, no streaming. Nothing leaves the phone unless you ask it to find a song\u2019s lyrics.",
                    TextStyling.copy(Fonts.body, 0L, TextUnits.sp(16), null, 0L, 0, TextUnits.sp(24), 16646141),
                    AppUtils.appear(emptyModifier, 160, null, false, 14), Palette.secondary, 0, null, composer, 3078, 48)
                Boxes.box(ColumnArea.fillRemaining(column), composer, 0)
                ActionButton("Start", AppUtils.appear(emptyModifier, 220, null, false, 14), onStart, composer,
                    ((result shl 3) and 0x380) or 6, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = WelcomeScreenRestart(changed, onStart)
            }
        }

        @JvmStatic
        fun loadPictureBytes(
            viewModel: MainViewModel, bitmapState: StateHolder, cropState: StateHolder, nameState: StateHolder,
            flagState: StateHolder, bytes: ByteArray?, name: String?
        ) {
            val bitmap: Bitmap?
            if (bytes != null) {
                val options = BitmapFactory.Options()
                var sampleSize = 1
                // The first pass reads only the dimensions and allocates no pixels. An outWidth of
                // 0 or less means the bytes could not be decoded.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                if (options.outWidth > 0) {
                    // Halve the resolution until the short side would drop below 1200 pixels.
                    while (true) {
                        val shortSide = Math.min(options.outWidth, options.outHeight)
                        val doubled = sampleSize * 2
                        // Example: a 4000x3000 image has a short side of 3000. 3000/2 = 1500 is at
                        // least 1200, so the sample becomes 2. 3000/4 = 750 is below 1200, so the
                        // loop stops and the image decodes at 2000x1500. A short side under 2400
                        // keeps a sample of 1.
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
            // On a failed decode, none of the states are touched. They are written only after a
            // bitmap exists.
            if (bitmap == null) {
                viewModel.showMessage("That isn't a picture this phone can read", null, null)
                return
            }
            val cropped = AppUtils.cropSquare(bitmap, 0.5f, 0.5f, 1.0f)
            bitmapState.value = bitmap
            val size = cropped.size
            cropState.value = ByteSlice(cropped.bytes as ByteArray, size, size)
            nameState.value = name
            writeFlag(flagState, false)
        }

        @JvmStatic
        fun checkIndex(i: Int, list: List<*>) {
            val size = list.size
            if (i < 0 || i >= size) {
                throw IndexOutOfBoundsException("Index " + i + " is out of bounds. The list has " + size + " elements.")
            }
        }

        @JvmStatic
        fun readRange(from: Int, to: Int, list: List<*>) {
            val size = list.size
            // from == to is allowed and means an empty range. to may equal the list size.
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
            for (obj2 in spannableStringBuilder.getSpans(i, i2, obj.javaClass)) {
                if (spannableStringBuilder.getSpanStart(obj2) == i && spannableStringBuilder.getSpanEnd(obj2) == i2 && spannableStringBuilder.getSpanFlags(obj2) == 33) {
                    spannableStringBuilder.removeSpan(obj2)
                }
            }
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Only spans of the same class with the same
            // range and flags are removed, so repeated calls do not stack spans.
            spannableStringBuilder.setSpan(obj, i, i2, 33)
        }

        @JvmStatic
        fun addSuppressedCompat(th: Throwable, th2: Throwable) {
            // A throwable cannot suppress itself; addSuppressed throws IllegalArgumentException
            // for that case. On older runtimes with no reflective method, the second throwable is
            // dropped.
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
            if (values.size == 0) {
                // An empty input returns the shared immutable empty list.
                return Collections.EMPTY_LIST
            }
            return IntArrayList(values, 0, values.size)
        }
    }
}
