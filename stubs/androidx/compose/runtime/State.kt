// Stand-in for Compose's snapshot state: State, MutableState, primitive states, derivedStateOf; a write that changes a value recomposes the tree.
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<T> {
    val value: T
}

/** Mutable state; every mutable-state name of the code is one of its subtypes, so the concrete state passes as any of them. */
interface MutableState<T> : State<T>, G.S0_2<T>, runtime.State<T>, runtime.StateValue<T>, runtime.ValueHolder<T>,
    runtime.ObservedState<T>, app.music.ui.StateHolder<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

interface FloatState : State<Float> { val floatValue: Float }
interface IntState : State<Int> { val intValue: Int }
interface LongState : State<Long> { val longValue: Long }

interface MutableFloatState : FloatState, MutableState<Float> { override var floatValue: Float }
interface MutableIntState : IntState, MutableState<Int> { override var intValue: Int }
interface MutableLongState : LongState, MutableState<Long> { override var longValue: Long }

/**
 * The one mutable state class: a value, a policy, and a recomposition request when the value changes.
 * It is a MutableState<Any?> under every state name; the factories hand it out as MutableState<T>.
 */
class SnapshotMutableStateImpl(initial: Any?, val policy: SnapshotMutationPolicy<Any?>) : G.b0_2<Any?> {
    @Volatile private var current: Any? = initial
    override var value: Any?
        get() = current
        set(v) {
            if (!policy.equivalent(current, v)) { current = v; Recomposer.invalidate() }
        }
    /** Sets the value without asking for a recomposition (a write the running pass already accounts for). */
    fun setQuietly(v: Any?) { current = v }
    override fun toString() = "MutableState(value=$current)"
}

class SnapshotMutableFloatStateImpl(initial: Float) : G.e0_2 {
    @Volatile private var current = initial
    override var floatValue: Float
        get() = current
        set(v) { if (current != v) { current = v; Recomposer.invalidate() } }
    override var value: Float
        get() = floatValue
        set(v) { floatValue = v }
    override fun toString() = "MutableFloatState(value=$current)"
}

class SnapshotMutableIntStateImpl(initial: Int) : G.f0_2 {
    @Volatile private var current = initial
    override var intValue: Int
        get() = current
        set(v) { if (current != v) { current = v; Recomposer.invalidate() } }
    override var value: Int
        get() = intValue
        set(v) { intValue = v }
    override fun toString() = "MutableIntState(value=$current)"
}

class SnapshotMutableLongStateImpl(initial: Long) : G.g0_2 {
    @Volatile private var current = initial
    override var longValue: Long
        get() = current
        set(v) { if (current != v) { current = v; Recomposer.invalidate() } }
    override var value: Long
        get() = longValue
        set(v) { longValue = v }
    override fun toString() = "MutableLongState(value=$current)"
}

/** derivedStateOf: the calculation runs at every read (reads are cheap in a stand-in that never skips). */
class DerivedStateImpl<T>(private val calculation: () -> T) : G.E_2<T> {
    override val value: T get() = calculation()
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableStateImpl(value, policy as SnapshotMutationPolicy<Any?>) as MutableState<T>

/** The state object as every state name of the code sees it. */
fun newState(value: Any?, policy: Any? = null): SnapshotMutableStateImpl =
    @Suppress("UNCHECKED_CAST")
    SnapshotMutableStateImpl(value, (policy as? SnapshotMutationPolicy<Any?>) ?: SentinelValue.STRUCTURAL)
fun mutableFloatStateOf(value: Float): SnapshotMutableFloatStateImpl = SnapshotMutableFloatStateImpl(value)
fun mutableIntStateOf(value: Int): SnapshotMutableIntStateImpl = SnapshotMutableIntStateImpl(value)
fun mutableLongStateOf(value: Long): SnapshotMutableLongStateImpl = SnapshotMutableLongStateImpl(value)
fun <T> derivedStateOf(calculation: () -> T): DerivedStateImpl<T> = DerivedStateImpl(calculation)
fun <T> mutableStateListOf(vararg elements: T): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.SnapshotStateList<T>().also { it.addAll(elements) }

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }
@Suppress("NOTHING_TO_INLINE")
inline operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue
@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) { floatValue = value }
@Suppress("NOTHING_TO_INLINE")
inline operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) { intValue = value }

/** The receiver of produceState's producer. */
interface ProduceStateScope<T> : MutableState<T>, kotlinx.coroutines.CoroutineScope
