package android.support.v4.media.session

import actions.IndexedAction
import activity.ResultLauncher
import android.content.Context
import android.graphics.Bitmap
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
import functions.BinaryFunction
import functions.NullaryFunction
import functions.OneArgFunction
import functions.ResultFunction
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
import node.NodeSetters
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
import screens.PermissionRequestAction
import screens.PermissionResultHandler
import screens.SetupScreenRestarter
import screens.StepAction
import shapes.Shapes
import textdirection.ResolvedDirection
import textlayout.LayoutInput
import textlayout.TextLayout
import textmetrics.EllipsisHelper
import textmetrics.EllipsisHelpers
import theme.AppTheme
import theme.TextSizes
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.Modifiers
import viewmodel.MainViewModel
import viewmodel.ViewModelAction
import widgets.Widgets

// Full-screen editor that lets the user frame a bitmap as a square and confirm the crop.
fun CropScreen(
    bitmap: Bitmap, onDismiss: NullaryFunction,
    onCropped: ResultFunction, composer: UiComposer, changed: Int
) {
    composer.beginRestartGroup(311551719)
    val dirty = changed or (if (composer.hasInstanceChanged(bitmap)) 4 else 2) or
        (if (composer.hasInstanceChanged(onCropped)) 256 else 128)
    // Mask 0x93 reads bits 0, 1, 4 and 7. The value 146 needs four things: bitmap reported the
    // same (2), bit 16 set by the caller, onCropped the same (128), and bit 0 clear. Only then may
    // the whole body be skipped.
    if ((dirty and 0x93) == 146 && composer.canSkip()) {
        composer.skipGroup()
    } else {
        composer.beginGroup(1849434622)
        // zoom, pan and fitScale are remembered without keys, so they keep their values when a new
        // bitmap arrives. Only image is rebuilt for it.
        var zoomSlot = composer.nextSlot()
        val empty: Marker = Slots.empty
        if (zoomSlot === empty) {
            zoomSlot = StateHelpers.floatState(1.0f)
            composer.storeSlot(zoomSlot)
        }
        val zoom = zoomSlot as FloatValue
        var panSlot = GroupSteps.nextInNewGroup(composer, false, 1849434622)
        if (panSlot === empty) {
            panSlot = StateHelpers.valueState(PackedOffset(0L), Marker.defaultPolicy)
            composer.storeSlot(panSlot)
        }
        val pan = panSlot as MutableValue
        var fitSlot = GroupSteps.nextInNewGroup(composer, false, 1849434622)
        if (fitSlot === empty) {
            fitSlot = StateHelpers.floatState(1.0f)
            composer.storeSlot(fitSlot)
        }
        val fitScale = fitSlot as FloatValue
        composer.endGroup(false)
        composer.beginGroup(5004770)
        val bitmapChanged = composer.hasChanged(bitmap)
        var imageSlot = composer.nextSlot()
        // hasChanged compares against the stored bitmap. A different bitmap, or the first pass,
        // builds a new BitmapImage.
        if (bitmapChanged || imageSlot === empty) {
            imageSlot = BitmapImage(bitmap)
            composer.storeSlot(imageSlot)
        }
        val image = imageSlot as BitmapImage
        composer.endGroup(false)
        // The crop square's side is the shorter edge, so a 4000×3000 bitmap gives 3000.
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
            // This is built once, so the clickable background gets the same handler instance on
            // every pass.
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
        // The composite key is written on insert, or when the slot's value differs from the
        // current hash. A reused node with the same key skips the setter.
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
        // zoom, pan and fitScale are state holders kept in slots. That leaves bitmap and side
        // alone to decide whether the gesture block is rebuilt.
        val gestureInputsChanged = composer.hasInstanceChanged(bitmap) or composer.hasFloatChanged(side)
        val gestureSlot = composer.nextSlot()
        val gestureBlock: Any?
        if (!gestureInputsChanged && gestureSlot !== empty) {
            gestureBlock = gestureSlot
        } else {
            gestureBlock = CropGestureBlock(zoom, pan, bitmap, side, fitScale, null)
            composer.storeSlot(gestureBlock)
        }
        val onGesture = gestureBlock as BinaryFunction
        composer.endGroup(false)
        // bitmap is passed here as the pointer-input key alongside the handler.
        val gestureArea: Modifier = PointerInputs.pointerInput(cropArea, bitmap, onGesture)
        composer.beginGroup(-1224400529)
        // The drawer is rebuilt when bitmap, side or the cached image changes. Otherwise the
        // stored one is reused.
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
        // This closes the box node opened for the crop area. The buttons that follow belong to the
        // column.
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
    // The lowercase pass catches pairs whose uppercase forms differ but whose lowercase forms
    // match. For example, 'İ' (U+0130) and 'i' uppercase to 'İ' and 'I', yet both lowercase to
    // 'i'.
    return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
}

fun createDensity(context: Context): DensityImpl {
    val fontScale = context.resources.configuration.fontScale
    return DensityImpl(
        context.resources.displayMetrics.density, fontScale,
        FontScaleConverters.forScale(fontScale) ?: LinearFontScale(fontScale)
    )
}

// Shift for an ellipsized left-to-right line whose left edge lies before zero.
fun ltrEllipsisShift(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    val layoutHelper: EllipsisHelper = EllipsisHelpers.instance
    // Only a left-to-right paragraph (direction 1) that is ellipsized and starts at a negative x
    // gets a shift. Every other line returns 0.
    if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
        val lineStart = layout.getLineStart(line)
        // This is measured from the line's left edge, so it is the width of the kept text before
        // the ellipsis.
        val ellipsisX = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
        val visibleWidth = paint.measureText("\u2026") + ellipsisX
        val abs: Float
        val target: Float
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
        // Example: width 100, lineLeft -20, ellipsis start at x 50 and an ellipsis 10 wide give
        // visibleWidth 80. Non-centred alignment gives 20 + 20 = 40; centred gives 10 + 20 = 30.
        return target + abs
    }
    return 0.0f
}

// Shift for an ellipsized right-to-left line whose right edge lies past the layout width.
fun rtlEllipsisShift(layout: Layout, line: Int, paint: Paint): Float {
    val layoutHelper: EllipsisHelper = EllipsisHelpers.instance
    if (layout.getEllipsisCount(line) > 0) {
        val paragraphDirection = layout.getParagraphDirection(line)
        // Only an ellipsized right-to-left paragraph (direction -1) whose right edge passes the
        // layout width is shifted. Every other line returns 0.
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
            // Example: width 100, lineRight 120, ellipsis start at x 70 and an ellipsis 10 wide
            // give visibleWidth 60. Non-centred alignment gives -20 - 40 = -60; centred gives -20
            // - 20 = -40.
            return overflow - target
        }
    }
    return 0.0f
}

// Setup flow: welcome, music access, scan progress, then folder settings.
fun SetupScreen(vm: MainViewModel, skipWelcome: Boolean, onGranted: NullaryFunction, composer: UiComposer, changed: Int) {
    composer.beginRestartGroup(-695671114)
    val dirty = changed or (if (composer.hasInstanceChanged(vm)) 4 else 2) or
        (if (composer.hasBooleanChanged(skipWelcome)) 32 else 16)
    // Skipping needs vm the same (2), skipWelcome the same (16), bit 128 from the caller and bit 0
    // clear. Any other combination runs the body.
    if ((dirty and 0x93) == 146 && composer.canSkip()) {
        composer.skipGroup()
    } else {
        val inputs = arrayOf<Any?>()
        composer.beginGroup(5004770)
        val skipBits = dirty and 0x70
        val skipChanged = if (skipBits == 32) 1 else 0
        var initSlot = composer.nextSlot()
        val empty: Marker = Slots.empty
        if (skipChanged != 0 || initSlot === empty) {
            // This is rebuilt only on the first pass or when skipWelcome changed (skipBits equals
            // 32).
            initSlot = NullaryFunction { StateHelpers.intState(if (skipWelcome) 1 else 0) }
            composer.storeSlot(initSlot)
        }
        val initialStep = initSlot as NullaryFunction
        composer.endGroup(false)
        // With no inputs, the init block only runs when nothing is saved yet. A saved step wins,
        // so skipWelcome only decides the first step: 1 when true, 0 otherwise.
        val step = ComposeCompat.rememberSaveable(inputs, null, initialStep, composer, 0, 6) as IntValue
        composer.beginGroup(1849434622)
        var requestedSlot = composer.nextSlot()
        if (requestedSlot === empty) {
            requestedSlot = StateHelpers.valueState(false, Marker.defaultPolicy)
            composer.storeSlot(requestedSlot)
        }
        val permissionRequested = requestedSlot as MutableValue
        composer.endGroup(false)
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val repository: MusicRepository = vm.repository
        val folders: ObservedState = ComposeEffects.collectState(repository.albumsFilter, composer)
        val scanning: ObservedState = ComposeEffects.collectState(repository.scanningView, composer)
        val contract = ResultContract(2)
        composer.beginGroup(-1224400529)
        // When skipBits equals 32, skipWelcome changed, so the handler that captures it is rebuilt
        // along with vm or step changes.
        val handlerInputsChanged = composer.hasInstanceChanged(vm) or (skipBits == 32) or composer.hasChanged(step)
        var handlerSlot = composer.nextSlot()
        if (handlerInputsChanged || handlerSlot === empty) {
            handlerSlot = PermissionResultHandler(vm, skipWelcome, onGranted, step, permissionRequested)
            composer.storeSlot(handlerSlot)
        }
        val onResult = handlerSlot as OneArgFunction
        composer.endGroup(false)
        val launcher: ResultLauncher = ComposeEffects.rememberLauncher(contract, onResult, composer)
        // Back is intercepted only on step 1, and only when the welcome step was shown. In every
        // other case backEnabled is false.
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
        // Four dots are drawn, filled while index <= step. Step 0 fills one, step 2 fills three,
        // and step 3 or higher fills all four.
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
        val currentStep = step.intValue()
        // Step 0 shows welcome, 1 music access and 2 scan progress. Any other value, including 3,
        // shows folder settings. Each branch opens its own group key, so their remembered slots
        // never mix.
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
                    // The flags passed on are 6 plus dirty bits 1..3 shifted into bits 4..6. For
                    // example, vm the same (2) becomes 16 here.
                    renderFolderSettings(vm, folderList, onDone, composer, 6 or ((dirty shl 3) and 0x70))
                    composer.endGroup(false)
                } else {
                    composer.beginGroup(-1304976300)
                    val folderList = folders.value as List<*>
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
                    ScanProgress(vm, folderList, isScanning, onNext, composer, 6 or ((dirty shl 3) and 0x70))
                    composer.endGroup(false)
                }
            } else {
                composer.beginGroup(-1305001716)
                val requested = permissionRequested.value as Boolean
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
                    requestSlot = PermissionRequestAction(context, launcher, permissionRequested, 0)
                    composer.storeSlot(requestSlot)
                }
                val onRequest = requestSlot as NullaryFunction
                composer.endGroup(false)
                MusicAccessScreen(requested, showBack, onNext, onRequest, composer, 6)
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
            WelcomeScreen(onNext, composer, 6)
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
    // Masking low stops a negative value from sign-extending over the high half. packInts(1, -1)
    // is 0x1_FFFFFFFF, not -1.
    return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
}

// Bidi direction at a line break between runs, else the paragraph direction.
fun directionAt(layout: TextLayout, offset: Int): ResolvedDirection {
    val input: LayoutInput = layout.input
    if (input.text.text.length != 0) {
        val line = layout.lineForOffset(offset)
        // An offset counts as inside a line when the character before or after it sits on the same
        // line, and only then is the bidi direction used. Empty text, or an offset whose
        // neighbours both lie on other lines, gets the paragraph direction.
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
    // The low half is always zero, so packHigh(2) is 0x2_00000000.
    return (value.toLong() shl 32) or (0L and 0xffffffffL)
}

// Big-endian bytes of an int.
fun intToBytes(value: Int): ByteArray {
    // Each toByte keeps only the low 8 bits. 0x01020304 becomes [1, 2, 3, 4], and -1 becomes four
    // 0xFF bytes.
    return byteArrayOf((value ushr 24).toByte(), (value ushr 16).toByte(), (value ushr 8).toByte(), value.toByte())
}
