// Stand-in for Compose's snapshot state: State, MutableState, primitive states, derivedStateOf; a write that changes a value recomposes the tree.
package androidx.compose.runtime

import kotlin.reflect.KProperty

/**
 * The one mutable state class: a value, a policy, and a recomposition request when the value changes.
 * It is a MutableState<Any?> under every state name; the factories hand it out as MutableState<T>.
 */
class SnapshotMutableStateImpl(initial: Any?, val policy: SnapshotMutationPolicy<Any?>) : G.b0_2<Any?> {
    @Volatile private var current: Any? = initial
    override fun getValue(): Any? = current
    override fun setValue(value: Any?) {
        if (!policy.equivalent(current, value)) { current = value; Recomposer.invalidate() }
    }
    /** Sets the value without asking for a recomposition (a write the running pass already accounts for). */
    fun setQuietly(v: Any?) { current = v }
    override fun toString() = "MutableState(value=$current)"
}

class SnapshotMutableFloatStateImpl(initial: Float) : G.e0_2 {
    @Volatile private var current = initial
    override fun getFloatValue(): Float = current
    override fun setFloatValue(value: Float) { if (current != value) { current = value; Recomposer.invalidate() } }
    override fun getValue(): Float = current
    override fun setValue(value: Float) = setFloatValue(value)
    override fun toString() = "MutableFloatState(value=$current)"
}

class SnapshotMutableIntStateImpl(initial: Int) : G.f0_2 {
    @Volatile private var current = initial
    override fun getIntValue(): Int = current
    override fun setIntValue(value: Int) { if (current != value) { current = value; Recomposer.invalidate() } }
    override fun getValue(): Int = current
    override fun setValue(value: Int) = setIntValue(value)
    override fun toString() = "MutableIntState(value=$current)"
}

class SnapshotMutableLongStateImpl(initial: Long) : G.g0_2 {
    @Volatile private var current = initial
    override fun getLongValue(): Long = current
    override fun setLongValue(value: Long) { if (current != value) { current = value; Recomposer.invalidate() } }
    override fun getValue(): Long = current
    override fun setValue(value: Long) = setLongValue(value)
    override fun toString() = "MutableLongState(value=$current)"
}

/** derivedStateOf: the calculation runs at every read (reads are cheap in a stand-in that never skips). */
class DerivedStateImpl<T>(private val calculation: () -> T) : G.E_2<T> {
    override fun getValue(): T = calculation()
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
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = getValue()
@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { setValue(value) }
@Suppress("NOTHING_TO_INLINE")
inline operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = getFloatValue()
@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) { setFloatValue(value) }
@Suppress("NOTHING_TO_INLINE")
inline operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = getIntValue()
@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) { setIntValue(value) }

/** The receiver of produceState's producer. */
interface ProduceStateScope<T> : MutableState<T>, kotlinx.coroutines.CoroutineScope
