// The device's screen and touch for the Compose stand-in: dumps the node tree as text and drives it (click, long-click, type, drag, back, activity results, clock).
package device

import androidx.compose.runtime.Fn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.ToggleableElement
import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.PhoneScreen
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputElement
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.input.pointer.RecordingPointerInputScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.semanticsOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/** What the screen knows about one node: its semantics and the touch targets on it. */
class NodeInfo(val node: LayoutNode, val depth: Int) {
    val semantics: SemanticsConfiguration = semanticsOf(node.modifier)
    private val elements = node.modifier.elements()

    val text: String? get() = node.text
    @Suppress("UNCHECKED_CAST")
    val contentDescription: String?
        get() = (semantics["ContentDescription"] as? List<String>)?.joinToString(", ")
            ?: node.extra["contentDescription"] as String?
    val stateDescription: String? get() = semantics["StateDescription"] as String?
    val role: Any? get() = semantics["Role"] ?: clickable?.role ?: toggleable?.role
    val selected: Boolean? get() = semantics["Selected"] as Boolean? ?: toggleable?.takeIf { it.selectable }?.value
    val toggled: Boolean? get() = toggleable?.takeIf { !it.selectable }?.value
    val progress: ProgressBarRangeInfo? get() = semantics["ProgressBarRangeInfo"] as ProgressBarRangeInfo?

    val clickable: ClickableElement? get() = elements.lastOrNull { it is ClickableElement } as ClickableElement?
    val toggleable: ToggleableElement? get() = elements.lastOrNull { it is ToggleableElement } as ToggleableElement?
    val draggable: DraggableElement? get() = elements.lastOrNull { it is DraggableElement } as DraggableElement?
    val pointerInputs: List<PointerInputElement> get() = elements.filterIsInstance<PointerInputElement>()
    val isTextField: Boolean get() = node.kind == "TextField"
    val enabled: Boolean get() = clickable?.enabled ?: toggleable?.enabled ?: (node.extra["enabled"] as Boolean? ?: true)

    /** What the node's pointerInput blocks listen for (their detectors run once on a recording scope). */
    val gestures: List<androidx.compose.ui.input.pointer.GestureHandlers> by lazy { probeGestures(pointerInputs) }
    private val tapGesture: Boolean get() = gestures.any { it.onTap != null || it.onDoubleTap != null }
    private val longPressGesture: Boolean get() = gestures.any { it.onLongPress != null }
    private val dragGesture: Boolean get() = gestures.any { it.onDrag != null }

    val canClick: Boolean get() = (clickable?.let { it.enabled && it.onClick != null } ?: false) || (toggleable?.enabled ?: false) ||
        semantics.contains("OnClick") || tapGesture
    val canLongClick: Boolean get() = (clickable?.let { it.enabled && it.onLongClick != null } ?: false) || longPressGesture
    val canDrag: Boolean get() = draggable != null || dragGesture || semantics.contains("SetProgress")

    fun matches(query: String): Boolean =
        listOfNotNull(text, contentDescription, stateDescription).any { it.contains(query, ignoreCase = false) }

    fun line(): String {
        val sb = StringBuilder()
        repeat(depth) { sb.append("  ") }
        sb.append(node.kind)
        text?.let { sb.append(" \"").append(it).append('"') }
        contentDescription?.let { sb.append(" desc=\"").append(it).append('"') }
        role?.let { sb.append(" role=").append(it) }
        selected?.let { if (it) sb.append(" selected") else sb.append(" unselected") }
        toggled?.let { sb.append(if (it) " on" else " off") }
        stateDescription?.let { sb.append(" state=\"").append(it).append('"') }
        (semantics["CustomActions"] as? List<*>)?.filterIsInstance<androidx.compose.ui.semantics.CustomAccessibilityAction>()
            ?.takeIf { it.isNotEmpty() }?.let { a -> sb.append(" actions=").append(a.joinToString("|") { it.label }) }
        progress?.let { sb.append(" progress=").append(it) }
        if (canClick) sb.append(" [click]")
        if (canLongClick) sb.append(" [long-click]")
        if (isTextField) sb.append(" [type]")
        if (canDrag) sb.append(" [drag]")
        if (!enabled) sb.append(" [disabled]")
        return sb.toString()
    }
}

/** Runs each pointerInput block on a recording scope and returns the callbacks its detectors registered. */
internal fun probeGestures(inputs: List<PointerInputElement>): List<androidx.compose.ui.input.pointer.GestureHandlers> {
    if (inputs.isEmpty()) return emptyList()
    val size = IntSize(PhoneScreen.widthPx, (48 * PhoneScreen.density).toInt())
    return inputs.map { p ->
        val scope = RecordingPointerInputScope(size, PhoneScreen.density)
        val job = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        job.launch(start = CoroutineStart.UNDISPATCHED) { androidx.compose.runtime.callSuspend(p.block, scope) }
        job.cancel()
        scope.handlers
    }
}

/**
 * The phone's screen over one composition (usually the activity's setContent). From a Robolectric test:
 * `Screen.of(activity).dump()` prints the tree; `click("Start")`, `longClick(..)`, `type("Name", "Ann")`,
 * `drag("Sheet", 0f, 300f)`, `tapAt("Seek bar", 0.5f)`, `setProgress(..)`, `action(query, label)`, `back()`,
 * `answerResult(resultCode, data)`, `answerPermissions()`, `advance(ms)` drive it. A query matches a node whose
 * text, description or state contains it (exact matches first; `index` picks among several); a touch goes to the
 * matched node or its nearest ancestor that takes it. Every action then lets the main looper run and recomposes.
 */
class Screen private constructor(private val activity: Activity?, private val fixed: Composition?) {

    companion object {
        @JvmStatic fun of(activity: Activity): Screen = Screen(activity, null)
        @JvmStatic fun of(composition: Composition): Screen = Screen(null, composition)

        /** Runs the main looper's due tasks (Robolectric), then any pending recomposition, until quiet. */
        @JvmStatic fun settle() {
            repeat(50) {
                idleMainLooper(0)
                if (!Recomposer.hasPending) { idleMainLooper(0); if (!Recomposer.hasPending) return }
                Recomposer.runPending()
            }
        }

        /** Moves the clock on by [millis], running what falls due (Robolectric's paused main looper). */
        @JvmStatic fun advanceClock(millis: Long) {
            if (!idleMainLooper(millis)) SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + millis)
            settle()
        }

        private fun idleMainLooper(millis: Long): Boolean = try {
            val shadow = Class.forName("org.robolectric.shadows.ShadowLooper")
            if (millis > 0) shadow.getMethod("idleMainLooper", Long::class.javaPrimitiveType, TimeUnit::class.java)
                .invoke(null, millis, TimeUnit.MILLISECONDS)
            else shadow.getMethod("idleMainLooper").invoke(null)
            true
        } catch (e: ClassNotFoundException) {
            Recomposer.runPending(); false
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }

    val composition: Composition
        get() = fixed ?: (activity as? ComponentActivity)?.composition
            ?: throw IllegalStateException("The activity has no content (setContent was not called)")

    /** Every node in tree order with its depth. */
    fun nodes(): List<NodeInfo> {
        settle()
        val out = ArrayList<NodeInfo>()
        fun walk(n: LayoutNode, depth: Int) { out.add(NodeInfo(n, depth)); for (c in n.children) walk(c, depth + 1) }
        for (c in composition.root.children) walk(c, 0)
        return out
    }

    /** The screen as indented text: one line per node with its text, description, role, state and touch markers. */
    fun dump(): String = nodes().joinToString("\n") { it.line() }

    override fun toString() = dump()

    /** The texts and descriptions on screen, in order. */
    fun texts(): List<String> = nodes().flatMap { listOfNotNull(it.text, it.contentDescription) }

    fun exists(query: String): Boolean = nodes().any { it.matches(query) }

    /** The [index]-th node whose text, description or state contains [query] (exact matches first). Like a user
     *  looking at the phone, it gives the screen up to five seconds to show the node (background work finishing). */
    fun find(query: String, index: Int = 0): NodeInfo {
        for (i in 0 until 50) {
            if (findNow(query, index) != null) break
            Thread.sleep(100)
            settle()
        }
        return findNow(query, index) ?: throw NoSuchElementException("No node matches \"$query\" (#$index) on screen:\n${dump()}")
    }

    private fun findNow(query: String, index: Int): NodeInfo? {
        val all = nodes()
        val exact = all.filter { n -> listOfNotNull(n.text, n.contentDescription, n.stateDescription).any { it == query } }
        val found = exact + all.filter { it.matches(query) && it !in exact }
        return found.getOrNull(index)
    }

    private fun ancestors(n: NodeInfo): Sequence<NodeInfo> {
        val infos = nodes().associateBy { it.node }
        return generateSequence(n.node) { it.parent }.mapNotNull { infos[it] }
    }

    private fun target(query: String, index: Int, what: String, test: (NodeInfo) -> Boolean): NodeInfo {
        // A node that background work recomposes away between finding it and reaching its parents is looked for again.
        repeat(10) {
            val n = find(query, index)
            (ancestors(n).firstOrNull(test) ?: n.node.walk().map { NodeInfo(it, 0) }.firstOrNull(test))?.let { return it }
            Thread.sleep(50)
            settle()
        }
        val n = find(query, index)
        return ancestors(n).firstOrNull(test) ?: n.node.walk().map { NodeInfo(it, 0) }.firstOrNull(test)
            ?: throw IllegalStateException(
                if (ancestors(n).any { !it.enabled }) "\"$query\" is disabled:\n${dump()}" else "\"$query\" has nothing to $what:\n${dump()}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun call0(f: Any?) { Fn.call0(f) }

    /** Taps the node (or its nearest clickable ancestor) whose text or description contains [query]. */
    @JvmOverloads
    fun click(query: String, index: Int = 0): Screen {
        val t = target(query, index, "click") { it.canClick }
        val c = t.clickable
        val tg = t.toggleable
        when {
            c != null && c.enabled && c.onClick != null -> {
                val source = c.interactionSource as? MutableInteractionSource
                val press = PressInteraction.Press()
                source?.tryEmit(press)
                call0(c.onClick)
                source?.tryEmit(PressInteraction.Release(press))
            }
            tg != null && tg.enabled -> {
                @Suppress("UNCHECKED_CAST")
                if (tg.onValueChange != null) Fn.call1(tg.onValueChange, !tg.value) else call0(tg.onClick)
            }
            t.semantics.contains("OnClick") -> call0((t.semantics["OnClick"] as AccessibilityAction<*>).action)
            else -> tap(t, 0.5f, 0.5f)
        }
        settle()
        return this
    }

    /** Long-presses the node (or its nearest long-clickable ancestor). */
    @JvmOverloads
    fun longClick(query: String, index: Int = 0): Screen {
        val t = target(query, index, "long-click") { it.canLongClick || it.pointerInputs.isNotEmpty() }
        val c = t.clickable
        if (c?.onLongClick != null) call0(c.onLongClick)
        else withGestures(t) { h, size -> h.onLongPress?.invoke(Offset(size.width / 2f, size.height / 2f)) }
        settle()
        return this
    }

    /** Taps a pointerInput node at a fraction of its width and height (a seek bar, a canvas). */
    @JvmOverloads
    fun tapAt(query: String, fractionX: Float, fractionY: Float = 0.5f, index: Int = 0): Screen {
        val t = target(query, index, "tap") { it.pointerInputs.isNotEmpty() }
        tap(t, fractionX, fractionY)
        settle()
        return this
    }

    private fun tap(t: NodeInfo, fx: Float, fy: Float) = withGestures(t) { h, size ->
        val at = Offset(size.width * fx, size.height * fy)
        h.onPress?.let { p -> CoroutineScope(Dispatchers.Main.immediate).launch(start = CoroutineStart.UNDISPATCHED) { p(at) } }
        h.onTap?.invoke(at)
    }

    /** Replaces the text of the text field matched by [query] (or inside / next to it) with [text]. */
    @JvmOverloads
    fun type(query: String, text: String, index: Int = 0): Screen {
        val n = find(query, index)
        val field = (sequenceOf(n) + n.node.walk().map { NodeInfo(it, 0) } + ancestors(n).flatMap { a -> a.node.walk().map { NodeInfo(it, 0) } })
            .firstOrNull { it.isTextField } ?: throw IllegalStateException("\"$query\" has no text field:\n${dump()}")
        @Suppress("UNCHECKED_CAST")
        Fn.call1(field.node.extra["onValueChange"], text)
        settle()
        return this
    }

    /** Drags the node (or its nearest draggable ancestor) by (dx, dy) pixels in [steps] moves. */
    @JvmOverloads
    fun drag(query: String, dx: Float, dy: Float, steps: Int = 5, index: Int = 0): Screen {
        val t = target(query, index, "drag") { it.draggable != null || it.pointerInputs.isNotEmpty() || it.semantics.contains("SetProgress") }
        val d = t.draggable
        if (d != null) {
            val scope = CoroutineScope(Dispatchers.Main.immediate)
            scope.launch(start = CoroutineStart.UNDISPATCHED) { d.onDragStarted(this, null) }
            val total = if (d.orientation == Orientation.Vertical) dy else dx
            repeat(steps) { d.state.dispatchRawDelta(total / steps) }
            scope.launch(start = CoroutineStart.UNDISPATCHED) { d.onDragStopped(this, 0f) }
        } else if (t.pointerInputs.isNotEmpty()) {
            sendDrag(t, dx, dy, steps)
        } else {
            val p = t.progress
            val range = p?.range as? ClosedFloatingPointRange<*>
            val start = (range?.start as? Float) ?: 0f
            val end = (range?.endInclusive as? Float) ?: 1f
            val target = ((p?.current ?: 0f) + dx / PhoneScreen.widthPx * (end - start)).coerceIn(start, end)
            @Suppress("UNCHECKED_CAST")
            Fn.call1((t.semantics["SetProgress"] as AccessibilityAction<*>).action, target)
        }
        settle()
        return this
    }

    /** Sets a progress (a slider) through its SetProgress semantics action. */
    @JvmOverloads
    fun setProgress(query: String, value: Float, index: Int = 0): Screen {
        val t = target(query, index, "set progress on") { it.semantics.contains("SetProgress") }
        @Suppress("UNCHECKED_CAST")
        Fn.call1((t.semantics["SetProgress"] as AccessibilityAction<*>).action, value)
        settle()
        return this
    }

    /** Runs each pointerInput block of [t] on a recording scope, hands its gesture callbacks to [gesture], then stops it. */
    private fun withGestures(t: NodeInfo, gesture: (androidx.compose.ui.input.pointer.GestureHandlers, IntSize) -> Unit) {
        val size = IntSize(PhoneScreen.widthPx, (48 * PhoneScreen.density).toInt())
        for (p in t.pointerInputs) {
            val scope = RecordingPointerInputScope(size, PhoneScreen.density)
            val job = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            job.launch(start = CoroutineStart.UNDISPATCHED) {
                androidx.compose.runtime.callSuspend(p.block, scope)
            }
            try { gesture(scope.handlers, size) } finally { job.cancel() }
        }
    }

    /** Runs the custom accessibility action [label] of the node matched by [query] (or its nearest ancestor having it). */
    @JvmOverloads
    fun action(query: String, label: String, index: Int = 0): Screen {
        fun actions(n: NodeInfo) = (n.semantics["CustomActions"] as? List<*>)?.filterIsInstance<androidx.compose.ui.semantics.CustomAccessibilityAction>()
        val t = target(query, index, "run \"$label\" on") { n -> actions(n)?.any { it.label == label } == true }
        actions(t)!!.first { it.label == label }.action()
        settle()
        return this
    }

    /** Presses back: the last enabled BackHandler of the screen, else the activity's own back. */
    fun back(): Screen {
        settle()
        if (activity is ComponentActivity) activity.onBackPressedDispatcher.onBackPressed()
        else {
            val handler = composition.backHandlers.lastOrNull { it.enabled }
            @Suppress("DEPRECATION")
            if (handler != null) handler.onBack() else activity?.onBackPressed()
        }
        settle()
        return this
    }

    /** The activity-result launches not answered yet (their intents), oldest first. */
    fun pendingResults(): List<Intent> = (activity as? ComponentActivity)?.activityResultRegistry?.pending?.map { it.intent } ?: emptyList()

    /** Answers the oldest pending activity result with [resultCode] and [data]. */
    @JvmOverloads
    fun answerResult(resultCode: Int = Activity.RESULT_OK, data: Intent? = null): Screen {
        val registry = (activity as? ComponentActivity)?.activityResultRegistry ?: throw IllegalStateException("no activity")
        val p = registry.pending.firstOrNull() ?: throw IllegalStateException("No activity result is pending")
        if (p.intent.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) takePhoto(p.intent, data)
        registry.dispatchResult(p.requestCode, resultCode, data)
        settle()
        return this
    }

    /** The camera app: a capture answered with a picture ([data]'s URI) writes that picture to the request's output URI. */
    @Suppress("DEPRECATION")
    private fun takePhoto(request: Intent, data: Intent?) {
        val output = request.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT) ?: return
        val picture = data?.data ?: return
        val resolver = activity!!.contentResolver
        resolver.openOutputStream(output, "w")!!.use { out -> resolver.openInputStream(picture)!!.use { it.copyTo(out) } }
    }

    /** Answers a pending permission request, granting (or denying) every permission asked for. */
    @JvmOverloads
    fun answerPermissions(grant: Boolean = true): Screen {
        val registry = (activity as? ComponentActivity)?.activityResultRegistry ?: throw IllegalStateException("no activity")
        val p = registry.pending.firstOrNull { it.intent.action == androidx.activity.result.contract.ActivityResultContracts.ACTION_REQUEST_PERMISSIONS }
            ?: throw IllegalStateException("No permission request is pending")
        val names = p.intent.getStringArrayExtra(androidx.activity.result.contract.ActivityResultContracts.EXTRA_PERMISSIONS) ?: emptyArray()
        val data = Intent().putExtra(androidx.activity.result.contract.ActivityResultContracts.EXTRA_PERMISSIONS, names)
            .putExtra(androidx.activity.result.contract.ActivityResultContracts.EXTRA_PERMISSION_GRANT_RESULTS,
                IntArray(names.size) { if (grant) 0 else -1 })
        if (grant) grantOnDevice(names)
        registry.dispatchResult(p.requestCode, Activity.RESULT_OK, data)
        settle()
        return this
    }

    /** Lets [millis] of time pass on the device. */
    fun advance(millis: Long): Screen { advanceClock(millis); letBackgroundWorkRun(minOf(millis, 1500L)); return this }

    /** Runs what is due now. */
    fun idle(): Screen { settle(); return this }

    /**
     * What the phone does when the user says yes: the app holds the permissions from then on. Under the host that is
     * Robolectric's ShadowApplication.grantPermissions, reached by reflection since the stand-ins compile without it.
     */
    private fun grantOnDevice(names: Array<String>) {
        val app = activity?.application ?: return
        runCatching {
            val shadow = Class.forName("org.robolectric.Shadows").getMethod("shadowOf", android.app.Application::class.java).invoke(null, app)
            shadow.javaClass.getMethod("grantPermissions", Array<String>::class.java).invoke(shadow, names)
        }
    }

    /**
     * Time passes for the phone's other threads too (a scan, a download): up to [millis] of real time, running what they
     * hand back to the main thread as it arrives.
     */
    private fun letBackgroundWorkRun(millis: Long) {
        val end = System.nanoTime() + millis * 1_000_000L
        while (System.nanoTime() < end) {
            Thread.sleep(25)
            settle()
        }
    }

    /**
     * Drags by (dx, dy) pixels in [steps] moves the [index]-th node of [kind] (e.g. "Canvas") that listens for drags: a
     * surface with no text or description of its own, such as the crop screen's picture.
     */
    @JvmOverloads
    fun dragSurface(kind: String, dx: Float, dy: Float, steps: Int = 5, index: Int = 0): Screen {
        val t = nodes().filter { it.node.kind == kind && it.pointerInputs.isNotEmpty() }.getOrNull(index)
            ?: throw NoSuchElementException("No $kind that takes a drag (#$index) on screen:\n${dump()}")
        sendDrag(t, dx, dy, steps)
        settle()
        return this
    }

    /** A touch from the middle of [t] moved by (dx, dy) in [steps] moves, through its pointerInput blocks' drag callbacks. */
    private fun sendDrag(t: NodeInfo, dx: Float, dy: Float, steps: Int) {
        withGestures(t) { h, size ->
            var at = Offset(size.width / 2f, size.height / 2f)
            h.onDragStart?.invoke(at)
            repeat(steps) {
                val next = Offset(at.x + dx / steps, at.y + dy / steps)
                h.onDrag?.invoke(PointerInputChange(next, at, true), dx / steps, dy / steps)
                at = next
            }
            h.onDragEnd?.invoke()
        }
    }
}
