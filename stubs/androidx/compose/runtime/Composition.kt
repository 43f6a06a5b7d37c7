// Stand-in for Compose's composition and recomposer: one slot table per setContent, recomposed whole from the root on the main looper.
package androidx.compose.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.LayoutNode

/** A remembered value that wants to know when it enters and leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

/** A group of the slot table: its remembered slots and its child groups, keyed by (key, occurrence). */
class SlotGroup(val key: Int) {
    val slots = ArrayList<Any?>()
    var children: LinkedHashMap<Long, SlotGroup> = LinkedHashMap()

    /** Forgets every remembered value of this group and of all its children. */
    fun forgetAll(composition: Composition) {
        for (i in slots.indices.reversed()) composition.forget(slots[i])
        slots.clear()
        for (c in children.values.reversed()) c.forgetAll(composition)
        children.clear()
    }
}

/**
 * One composition: the content, its slot table, its node tree and the values the locals provide.
 * [recompose] runs the whole content from the root; a state write calls [Recomposer.invalidate].
 */
class Composition(val context: Context?, val content: (runtime.ComposerCore) -> Unit) {
    val rootGroup = SlotGroup(0)
    var root = LayoutNode("Root")
        private set
    val locals = HashMap<CompositionLocal<*>, Any?>()
    /** Back handlers registered in the last pass, in composition order; the last enabled one wins. */
    val backHandlers = ArrayList<BackCallback>()
    /** SideEffect bodies of the running pass, run once it ends. */
    val sideEffects = ArrayList<() -> Unit>()
    var disposed = false
        private set
    var composing = false
        internal set
    var passes = 0
        private set
    private val toRemember = ArrayList<RememberObserver>()
    private val toForget = ArrayList<RememberObserver>()

    class BackCallback(val enabled: Boolean, val onBack: () -> Unit)

    init {
        if (context != null) locals[androidx.compose.ui.platform.LocalContext] = context
        Recomposer.register(this)
    }

    internal fun remembered(value: Any?) {
        if (value is RememberObserver) toRemember.add(value)
    }

    internal fun forget(value: Any?) {
        if (value is RememberObserver) {
            if (!toRemember.remove(value)) toForget.add(value)
        }
    }

    /** Runs the whole content once from the root, then dispatches forgotten and remembered values. */
    fun recompose() {
        if (disposed) return
        if (composing) { Recomposer.invalidate(); return }
        val composer = runtime.ComposerCore(this)
        val newRoot = LayoutNode("Root")
        backHandlers.clear()
        sideEffects.clear()
        composing = true
        val previous = CurrentComposer.value
        CurrentComposer.value = composer
        try {
            composer.beginPass(rootGroup, newRoot)
            content(composer)
            composer.endPass()
        } finally {
            CurrentComposer.value = previous
            composing = false
        }
        root = newRoot
        passes++
        dispatchObservers()
        val effects = ArrayList(sideEffects); sideEffects.clear()
        for (e in effects) e()
    }

    private fun dispatchObservers() {
        val forget = ArrayList(toForget); toForget.clear()
        for (o in forget.reversed()) o.onForgotten()
        val remember = ArrayList(toRemember); toRemember.clear()
        for (o in remember) o.onRemembered()
    }

    /** Leaves the composition: every remembered value is forgotten (effects cancelled, onDispose run). */
    fun dispose() {
        if (disposed) return
        rootGroup.forgetAll(this)
        disposed = true
        dispatchObservers()
        Recomposer.unregister(this)
    }
}

/** Schedules one whole-tree recomposition on the main looper when any state changes. */
object Recomposer {
    private val compositions = ArrayList<Composition>()
    private var scheduled = false
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val pass = Runnable { runPending() }
    private val lock = Any()

    /** Number of state writes that asked for a recomposition, as a flow: snapshotFlow reads its block again on each. */
    val writes = kotlinx.coroutines.flow.MutableStateFlow(0)
    val invalidations: Int get() = writes.value

    fun register(c: Composition) = synchronized(lock) { prune(); compositions.add(c) }
    fun unregister(c: Composition) = synchronized(lock) { compositions.remove(c) }

    /** Drops compositions of an application that is no longer the running one (a finished test's activity). */
    private fun prune() {
        val app = currentApplication() ?: return
        compositions.removeAll { c -> (c.context?.applicationContext)?.let { it !== app } ?: false }
    }

    private fun currentApplication(): android.content.Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context?
    } catch (e: Throwable) { null }

    fun invalidate() {
        synchronized(lock) {
            writes.value++
            if (compositions.isEmpty()) return
            // A pass posted earlier may have been dropped with the looper's queue (a new test): post again then.
            if (scheduled && handler.hasCallbacks(pass)) return
            scheduled = true
        }
        handler.post(pass)
    }

    /** Recomposes now if a recomposition is pending. */
    fun runPending() {
        val list = synchronized(lock) {
            if (!scheduled) return
            scheduled = false
            handler.removeCallbacks(pass)
            prune()
            ArrayList(compositions)
        }
        for (c in list) c.recompose()
    }

    val hasPending: Boolean get() = synchronized(lock) { scheduled }
}

/** The composer of the pass running on this thread (plain-Kotlin composables use it). */
object CurrentComposer {
    @JvmStatic var value: runtime.ComposerCore? = null

    @JvmStatic fun get(): runtime.ComposerCore =
        value ?: throw IllegalStateException("A composable was called outside a composition")
}

/** The composer of the running pass. */
val currentComposer: runtime.ComposerCore get() = CurrentComposer.get()
